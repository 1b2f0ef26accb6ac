/*
 * After a successful login write, reads the user's entry under user_level_set once from the
 * Realtime Database. It passes the result, with this listener and a new SessionManager, to
 * LoginDataListener.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.util.Log;

import app.core.SessionManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;

class LoginSuccessListener implements OnCompleteListener<Void> {
    final FirstLoginScreen screen;
    final String userId;

    LoginSuccessListener(FirstLoginScreen ref, String id) {
        screen = ref;
        userId = id;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // A failed task stops here: no session is created and nothing is shown.
        if (task.isSuccessful()) {
            Log.e("sdfjdkslff", "Login Success full ");
            SessionManager session = new SessionManager(screen);
            // Read once, so a later level save does not re-run the login.
            FirebaseDatabase.getInstance().getReference().child("user_level_set").child(screen.auth.getUid()).
                    addListenerForSingleValueEvent(new LoginDataListener(this, session));

        }
    }
}
