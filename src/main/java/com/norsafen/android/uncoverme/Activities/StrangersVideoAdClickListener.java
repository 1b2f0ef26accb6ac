/*
 * Click handler that sets the screen's rewardAmount to 2 before calling showAd, so the value is in
 * place when the ad code runs. It then dismisses the dialog holding the button.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class StrangersVideoAdClickListener implements View.OnClickListener {
    final MeetNewStrangers strangers;
    final android.support.v7.app.AlertDialog dialog;

    StrangersVideoAdClickListener(MeetNewStrangers strangers, android.support.v7.app.AlertDialog dialog) {
        this.strangers = strangers;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {

        strangers.rewardAmount = 2;

        strangers.showAd();

        dialog.dismiss();
    }
}
