/*
 * Reacts to the end of a sign-in task. On success it hands the pending value it was built with to
 * FirstLoginScreen's new-user setup. On failure it only shows an "Authentication failed." toast
 * and changes nothing else on the screen.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;

import app.core.ToastHelper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;

class AuthListener implements OnCompleteListener<AuthResult> {
    final FirstLoginScreen screen;
    final String pendingValue;

    AuthListener(FirstLoginScreen ref, String pendingResponse) {
        screen = ref;
        pendingValue = pendingResponse;
    }

    @Override
    public void onComplete(@NonNull Task<AuthResult> task) {
        if (task.isSuccessful()) {
            screen.auth.getCurrentUser();
            String u = screen.auth.getUid();
            screen.firestore.collection("Users").document(u);
            FirstLoginScreen.accessSetupNewUser(screen, pendingValue);
        } else {
            ToastHelper.showToast(screen.getApplicationContext(), 0, "Authentication failed.", false);
        }
    }
}
