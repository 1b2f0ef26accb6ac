/*
 * Submit handler for a feedback dialog. Text longer than four characters after trimming goes to
 * MainActivity.submitFeedback, the open count is set according to the rating, and the dialog
 * closes. Shorter text only shows a toast and leaves the dialog open.
 */
package com.norsafen.android.uncoverme.Activities;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import app.core.ToastHelper;

class SuggestionSubmitClickListener implements View.OnClickListener {
    final MainActivity mainActivity;
    final EditText inputField;
    final Activity activity;
    final android.support.v7.app.AlertDialog dialog;

    SuggestionSubmitClickListener(MainActivity a, EditText t, Activity ac, android.support.v7.app.AlertDialog d) {
        mainActivity = a;
        inputField = t;
        activity = ac;
        dialog = d;
    }
    @Override
    public void onClick(View view) {
        // For example, "  ok  " trims to two characters and is rejected, while "great" passes. The
        // untrimmed text is what gets submitted.
        if(inputField.getText().toString().trim().length() > 4) {
            mainActivity.submitFeedback(inputField.getText().toString());
            // A rating of 4 or more also opens the store page and passes -999999999 to the
            // open-count setter. Lower ratings pass -200.
            if(mainActivity.rating >= 4) {
                MainActivity.openPlayStore(activity);
                mainActivity.session.setUserNoOfTimeOpenApp(-999999999);
            } else {
                mainActivity.session.setUserNoOfTimeOpenApp(-200);
            }
            dialog.dismiss();
        } else {
            ToastHelper.showMessage(mainActivity, "Please provide your suggestion before submit.", false);
        }
    }
}
