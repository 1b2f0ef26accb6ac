/*
 * Closing the welcome offer stores the current epoch time in milliseconds as the session's welcome
 * offer cancel time, then dismisses the dialog. The time is saved before the dialog goes away.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class WelcomeOfferCloseClickListener implements View.OnClickListener {
    final MainActivity mainActivity;
    final android.support.v7.app.AlertDialog dialog;

    WelcomeOfferCloseClickListener(MainActivity activity, android.support.v7.app.AlertDialog dialog) {
        this.mainActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.mainActivity.session.setWelcomeOfferCancelTime(System.currentTimeMillis());
        this.dialog.dismiss();
    }
}
