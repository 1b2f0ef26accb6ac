/*
 * Claim button of a welcome offer dialog: closes the dialog, then calls showAd and
 * fetchCoinBalance on MainActivity, in that order.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class WelcomeOfferClaimClickListener implements View.OnClickListener {
    final MainActivity activity;
    final android.support.v7.app.AlertDialog dialog;
    WelcomeOfferClaimClickListener(MainActivity activity, android.support.v7.app.AlertDialog customDialog) {
        this.activity = activity;
        this.dialog = customDialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so it is already closed before showAd runs.
        dialog.dismiss();
        activity.showAd();
        activity.fetchCoinBalance();

    }
}
