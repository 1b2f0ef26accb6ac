/*
 * Cancel handler for an option dialog on the add-questions screen. It closes the dialog passed to
 * its constructor and leaves the activity as it was.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

/**
 * Cancel only closes the dialog; nothing entered is kept.
 */
class OptionDialogCancelClickListener implements View.OnClickListener {

    final AddQuestionsActivity activity;
    final android.support.v7.app.AlertDialog dialog;
    OptionDialogCancelClickListener(AddQuestionsActivity activity, android.support.v7.app.AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
