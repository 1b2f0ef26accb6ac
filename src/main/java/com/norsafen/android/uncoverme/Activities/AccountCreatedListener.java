/*
 * Handles the result of creating an account: on a successful completion it marks the screen's
 * gender step as done and passes the display name to the screen's save routine.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

import app.core.SessionManager;

class AccountCreatedListener implements OnCompleteListener<AuthResult> {
    final FirstLoginScreen screen;
    final String displayName;
    AccountCreatedListener(FirstLoginScreen s, String n) { screen = s; displayName = n; }
    @Override
    public void onComplete(Task<AuthResult> task) {
        if (task.isSuccessful() && !screen.genderChosen) {
            Log.v("sdfjdkslff","task success user created ");

            // The flag is set before the save, so any later successful completion on this screen
            // skips the save.
            screen.genderChosen = true;
            new SessionManager(screen);
            String user_ID = screen.auth.getUid();
            screen.firestore.collection("Users").document(user_ID);

            FirstLoginScreen.accessSaveUserData(screen, displayName);
        }
    }
}
