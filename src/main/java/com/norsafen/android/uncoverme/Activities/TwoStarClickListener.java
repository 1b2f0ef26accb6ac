/*
 * Calls MainActivity.updateRatingStars(2) on a tap, one step above the single-star listener.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class TwoStarClickListener implements View.OnClickListener {
    final MainActivity activity;
    TwoStarClickListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.updateRatingStars(2);
    }
}
