/*
 * Starts the activity's reward ad and only then dismisses the dialog that holds the button, so
 * showRewardAd is called while the dialog is still showing.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

final class RewardAdClickListener implements View.OnClickListener {
    final MessageTextActivity activity;
    final android.support.v7.app.AlertDialog dialog;

    RewardAdClickListener(MessageTextActivity activity, android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.showRewardAd();
        dialog.dismiss();
    }
}
