package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class DismissMessageDialogListener2 implements View.OnClickListener {
    final MessageTextActivity activity;
    final android.support.v7.app.AlertDialog dialog;

    DismissMessageDialogListener2(MessageTextActivity activity, android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    /**
     * Only dismisses the dialog. The activity reference is stored but never used.
     */
    public void onClick(View v) {
        dialog.dismiss();
    }
}
