/*
 * Any click hands the held MeetNewStrangers activity to ActivityNavigator.openPurchaseScreen as
 * its context. No field of the activity changes, and the clicked view is ignored.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ActivityNavigator;

/**
 * Opens the purchase screen, not a game.
 */
class StrangersPurchaseClickListener implements View.OnClickListener {
    final MeetNewStrangers strangers;

    StrangersPurchaseClickListener(MeetNewStrangers strangers) {
        this.strangers = strangers;
    }

    @Override
    public void onClick(View v) {

        ActivityNavigator.openPurchaseScreen(strangers);

    }
}
