/*
 * Handles a failed account creation on the first login screen. If the email is already registered,
 * it signs in with the same user, password and token instead. Any other failure clears both busy
 * flags, hides the progress bar and shows a generic error toast.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.norsafen.android.uncoverme.R;
import app.core.ToastHelper;

class CreateAccountFailureListener implements OnFailureListener {
    final FirstLoginScreen loginScreen;
    final String user;
    final String pass;
    final String token;

    CreateAccountFailureListener(FirstLoginScreen screen, String user, String pass, String token) {
        this.loginScreen = screen;
        this.user = user;
        this.pass = pass;
        this.token = token;
    }

    @Override
    public void onFailure(Exception e) {
        Log.v("sdfjdkslff", "error failure " + e.getMessage());
        // The duplicate case is found by text in the exception message. The return skips the reset
        // below, so the screen stays busy while sign-in runs.
        if (e.getMessage().contains("email address is already in use by another account")) {
            this.loginScreen.signInUser(this.user, this.pass, this.token);
            return;
        }
        this.loginScreen.isUploading = false;
        this.loginScreen.isSaving = false;
        this.loginScreen.progressBar.setVisibility(View.GONE);
        ToastHelper.showTypedToast(this.loginScreen.getApplicationContext(), 0, this.loginScreen.getResources().getString(R.string.SOMETHING_WENT_WRONG), false);
    }
}
