/*
 * Click handler that dismisses the clear-confirmation dialog it holds; tapping it clears nothing
 * and leaves MessageTextActivity unchanged.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class ConfirmClearDialogDismissListener implements View.OnClickListener {
    final MessageTextActivity activity;
    final android.support.v7.app.AlertDialog dialog;

    ConfirmClearDialogDismissListener(MessageTextActivity activity, android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
