/*
 * Accept button of a level-setup prompt: dismisses the dialog, stamps the session's last prompt
 * time with the current clock, then opens the level setup screen.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ActivityNavigator;

class LevelSetupAcceptClickListener implements View.OnClickListener {

    final MainActivity activity;
    final android.support.v7.app.AlertDialog dialog;
    LevelSetupAcceptClickListener(MainActivity activity, android.support.v7.app.AlertDialog dialog){

        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Written on accept as well as on dismiss, so either answer updates the same timestamp.
        activity.session.setLastPromptTime(System.currentTimeMillis());
        ActivityNavigator.openLevelSetUp(activity);
    }
}
