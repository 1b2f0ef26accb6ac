package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class DialogActionClickListener implements View.OnClickListener {
    final MessageTextActivity activity;
    final android.support.v7.app.l dialog;
    DialogActionClickListener(MessageTextActivity activity, android.support.v7.app.l alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }
    @Override
    public void onClick(View v) {
        // The dialog closes first, then the user is reported and then muted, in that order.
        dialog.dismiss();
        activity.reportUser();
        activity.muteUser();
    }
}
