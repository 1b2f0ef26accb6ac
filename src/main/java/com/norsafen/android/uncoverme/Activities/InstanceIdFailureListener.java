/*
 * On a failed Task, returns the login screen to idle and tells the user. It clears isSaving and
 * isUploading, hides the progress bar, shows the generic error toast from the string resource,
 * then logs the exception message.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnFailureListener;
import com.norsafen.android.uncoverme.R;

import app.core.ToastHelper;

class InstanceIdFailureListener implements OnFailureListener {
    final FirstLoginScreen screen;
    InstanceIdFailureListener(FirstLoginScreen screen) {this.screen = screen;}
    @Override
    public void onFailure(Exception e) {
        screen.isSaving = false;
        screen.progressBar.setVisibility(View.GONE);
        screen.isUploading = false;
        ToastHelper.showTypedToast(screen.getApplicationContext(),0,screen.getResources
                ().getString(R.string.SOMETHING_WENT_WRONG),false);
        Log.e("kshfsdfsd", "this is error "+e.getMessage());
    }
}
