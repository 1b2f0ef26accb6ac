/*
 * Dismiss button of the same prompt: records the current time as the last prompt time, then closes
 * the dialog without opening anything.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class LevelSetupDismissClickListener implements View.OnClickListener {
    final MainActivity activity;
    final android.support.v7.app.AlertDialog dialog;
    LevelSetupDismissClickListener(MainActivity activity, android.support.v7.app.AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // Milliseconds from System.currentTimeMillis, the same unit the accept path writes.
        activity.session.setLastPromptTime(System.currentTimeMillis());
        dialog.dismiss();
    }
}
