/*
 * Gate for another locked messaging option, keyed to AppConstants.limitCount. At or above that
 * uncovered level it shows a short coming-soon toast; below it, a long toast names the level to
 * clear.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.AppConstants;
import app.core.ToastHelper;

class FeatureComingSoonClickListener implements View.OnClickListener {
    final MessageTextActivity activity;
    FeatureComingSoonClickListener(MessageTextActivity activity){
        this.activity = activity;

    }
    @Override
    public void onClick(View v) {
        if(activity.maxUncoveredLevel >= AppConstants.limitCount)
            ToastHelper.show(activity, "This feature coming soon", false);
        else
            ToastHelper.show(activity, "You can send these messages after clearing level "+ AppConstants.limitCount +" of "+MessageTextActivity.otherUserName, true);

    }
}
