package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class MuteConfirmClickListener implements View.OnClickListener {
    final MessageTextActivity activity;
    final android.support.v7.app.AlertDialog dialog;
    MuteConfirmClickListener(MessageTextActivity activity, android.support.v7.app.AlertDialog alertDialog) {
        this.activity = activity;
        this.dialog = alertDialog;
    }
    @Override
    public void onClick(View v) {
        // The dialog closes first, then the options panel, then the user is muted.
        dialog.dismiss();
        activity.hideViewWithAnimation(activity.otherUserInfoView);
        activity.muteUser();
    }
}
