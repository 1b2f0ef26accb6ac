package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final MainActivity mainActivity;
    final android.support.v7.app.AlertDialog dialog;

    DismissDialogClickListener(MainActivity activity, android.support.v7.app.AlertDialog dialog) {
        this.mainActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.mainActivity.session.setWelcomeOfferCancelTime(System.currentTimeMillis());
        this.dialog.dismiss();
    }
}
