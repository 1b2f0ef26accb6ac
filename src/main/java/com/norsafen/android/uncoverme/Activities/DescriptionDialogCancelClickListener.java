/*
 * Cancel handler for a dialog on the add-questions screen. The dialog is fixed at construction, so
 * each dialog needs its own listener instance.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

/**
 * Closes the dialog only; nothing on the activity changes.
 */
class DescriptionDialogCancelClickListener implements View.OnClickListener {
    final AddQuestionsActivity activity;
    final android.support.v7.app.AlertDialog dialog;
    DescriptionDialogCancelClickListener(AddQuestionsActivity activity, android.support.v7.app.AlertDialog dialog ){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
