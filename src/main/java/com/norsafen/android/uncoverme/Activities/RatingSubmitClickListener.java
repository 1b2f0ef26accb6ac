/*
 * Submit button of the rating dialog: moves on to the feedback dialog only once a star count has
 * been chosen.
 */
package com.norsafen.android.uncoverme.Activities;

import android.app.Activity;
import android.view.View;

import app.core.ToastHelper;

class RatingSubmitClickListener implements View.OnClickListener {
    final MainActivity mainActivity;
    final Activity activity;
    final android.support.v7.app.AlertDialog dialog;
    RatingSubmitClickListener(MainActivity a, Activity act, android.support.v7.app.AlertDialog d) {
        mainActivity = a; activity = act;
        dialog = d;
    }
    @Override
    public void onClick(View view) {
        // At 0, this dialog stays open and a toast asks for stars. With a rating of 3, for
        // example, the feedback dialog is shown on the passed activity and then this dialog is
        // dismissed.
        if(mainActivity.rating > 0) {
            mainActivity.showFeedbackDialog(activity);
            dialog.dismiss();
        } else {
            ToastHelper.showMessage(mainActivity, "Select stars before submit", false);
        }
    }
}
