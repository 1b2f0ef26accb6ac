/*
 * Keeps a MessageTextActivity reference that onClick never reads. Only the AlertDialog passed to
 * the constructor matters, and every click dismisses that one dialog.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

/**
 * Click handler that closes the given dialog.
 */
class ReportDialogDismissListener implements View.OnClickListener {
    final MessageTextActivity activity;
    final android.support.v7.app.AlertDialog dialog;

    ReportDialogDismissListener(MessageTextActivity activity, android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

    }
}
