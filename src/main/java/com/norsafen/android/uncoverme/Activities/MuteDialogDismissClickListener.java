/*
 * Dismiss button of the mute confirmation dialog on the chat screen. It only closes the dialog it
 * was built with, so the activity is left as it was and nobody is muted.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

final class MuteDialogDismissClickListener implements View.OnClickListener {
    final MessageTextActivity activity;
    final android.support.v7.app.AlertDialog dialog;

    MuteDialogDismissClickListener(MessageTextActivity activity, android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
