/*
 * Click handler for a locked messaging option. Once the highest uncovered level reaches
 * AppConstants.maxLength it shows a short coming-soon toast; otherwise a long toast names the
 * level to clear and the other user.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.AppConstants;
import app.core.ToastHelper;

class ClearLevelLockClickListener implements View.OnClickListener {
    final MessageTextActivity activity;
    ClearLevelLockClickListener(MessageTextActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if(activity.maxUncoveredLevel >= AppConstants.maxLength)
            ToastHelper.show(activity, "This feature coming soon", false);
        else
            ToastHelper.show(activity, "You can send these messages after clearing level "+AppConstants.maxLength+ " of " +MessageTextActivity.otherUserName, true);

    }
}
