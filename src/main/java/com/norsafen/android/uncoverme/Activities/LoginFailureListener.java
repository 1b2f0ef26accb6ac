/*
 * On a failed login task, clears the screen's isSaving and isUploading flags and hides the
 * progress bar, returning the screen to its idle state. It then shows the generic error toast and
 * logs the message.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import app.core.ToastHelper;

import com.google.android.gms.tasks.OnFailureListener;
import com.norsafen.android.uncoverme.R;

class LoginFailureListener implements OnFailureListener {
    final FirstLoginScreen screen;

    LoginFailureListener(FirstLoginScreen ref) {
        screen = ref;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        screen.isSaving = false;
        screen.progressBar.setVisibility(View.GONE);
        screen.isUploading = false;
        ToastHelper.showToast(screen.getApplicationContext(), screen.getResources().getString(R.string.SOMETHING_WENT_WRONG), false);
        Log.e("sdfjdkslff", "this is error  "+ e.getMessage());
    }
}
