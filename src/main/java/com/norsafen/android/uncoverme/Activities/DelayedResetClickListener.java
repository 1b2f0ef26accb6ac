/*
 * Reward-ad choice in the hint dialog: shows a reward ad, closes the dialog and resets the hint
 * count to 1 two seconds later.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Handler;
import android.view.View;

class DelayedResetClickListener implements View.OnClickListener {
    final UserSolveQnAActivity activity;
    final android.support.v7.app.AlertDialog dialog;
    DelayedResetClickListener(UserSolveQnAActivity activity, android.support.v7.app.AlertDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // Handler() binds to the clicking thread's looper, so ResetCounterRunnable runs on that
        // same thread and can update the hint label.
        new Handler().postDelayed(new ResetCounterRunnable(this),2000);

        activity.showRewardAd();
        dialog.dismiss();
    }
}
