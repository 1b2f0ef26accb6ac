/*
 * Checks the signed-in user's Firestore profile before the profile is saved. Only a
 * user_block_type of exactly 10 changes the flow: the session is saved with a null image and age
 * 0, marked blocked, and the block screen opens. Every other case (no document, no field or
 * another value) goes on to saveUserData with the same device token.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;

import app.core.ActivityNavigator;
import app.core.SessionManager;

class UserBlockCheckListener implements OnCompleteListener<DocumentSnapshot> {

    final FirstLoginScreen screen;

    final String deviceToken;
    UserBlockCheckListener(FirstLoginScreen screen, String deviceToken) {
        this.screen = screen;
        this.deviceToken = deviceToken;
    }

    @Override
    public void onComplete(Task<DocumentSnapshot> task) {
        // A failed read is handled as a failed save: the form is reset and the error shown.
        if (task.isSuccessful()) {
            DocumentSnapshot documentSnapshot = task.getResult();
            if (documentSnapshot.exists()) {
                if (documentSnapshot.contains("user_block_type")) {
                    Long blockType = documentSnapshot.getLong("user_block_type");
                    // getLong returns a boxed Long that is unboxed for this comparison. For
                    // example, 10 blocks the account and 5 continues the sign-up.
                    if (blockType == 10) {
                        // The block screen watches and names the account from the session.
                        SessionManager session = new SessionManager(screen);
                        // The name, gender and country still come from the form, so the block
                        // screen can show them even though no profile is written.
                        session.saveLoginDetails(screen.auth.getUid(), screen.userNameInput.getText().toString(), null, 0, screen.gender, screen.country);
                        session.setBlockUserStatus(true);
                        ActivityNavigator.openBlockUser(screen);
                    } else {
                        FirstLoginScreen.accessSaveUserData(screen, deviceToken);
                    }
                } else {
                    FirstLoginScreen.accessSaveUserData(screen, deviceToken);
                }
            } else {
                FirstLoginScreen.accessSaveUserData(screen, deviceToken);
            }
        } else {
            new LoginFailureListener(screen).onFailure(task.getException());
        }
    }
}
