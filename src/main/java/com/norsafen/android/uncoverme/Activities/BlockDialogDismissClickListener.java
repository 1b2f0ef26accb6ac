/*
 * Listener for MessageTextActivity's block dialog. The activity it stores is never read, and only
 * the dialog is used.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class BlockDialogDismissClickListener implements View.OnClickListener {
    final MessageTextActivity activity;
    final android.support.v7.app.AlertDialog dialog;
    BlockDialogDismissClickListener(MessageTextActivity activity, android.support.v7.app.AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }
    @Override
    public void onClick(View v) {
        // Closes the dialog only, and nothing else is changed.
        dialog.dismiss();
    }
}
