/*
 * Pay-with-diamonds choice in the hint dialog. If the stored diamond count is at least
 * AppConstants.retryCount it calls deductDiamonds; otherwise it shows a long toast and opens the
 * purchase screen.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ActivityNavigator;
import app.core.AppConstants;
import app.core.ToastHelper;

class DiamondPurchaseClickListener implements View.OnClickListener {
    final UserSolveQnAActivity activity;
    final android.support.v7.app.AlertDialog dialog;
    DiamondPurchaseClickListener(UserSolveQnAActivity activity, android.support.v7.app.AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        if(activity.userPrefs.getDiamondCount() >= AppConstants.retryCount) {
            activity.deductDiamonds();
        }
        else {
            ToastHelper.show(activity, "Not enough diamonds, please add some diamonds in your vault to make purchase.", true);
            ActivityNavigator.openPurchaseScreen(activity);
        }

        // The dialog closes whether or not the purchase went ahead.
        dialog.dismiss();
    }
}
