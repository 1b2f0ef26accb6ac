/*
 * Cancel button of a dialog on the question-solving screen; tapping it only dismisses the dialog.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class DismissUserSolveDialogClickListener implements View.OnClickListener {
    final UserSolveQnAActivity activity;
    final android.support.v7.app.AlertDialog dialog;
    DismissUserSolveDialogClickListener(UserSolveQnAActivity activity, android.support.v7.app.AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
