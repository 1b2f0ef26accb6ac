/*
 * Calls MainActivity.updateRatingStars(1) on a tap, the lowest of the five star listeners.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class OneStarClickListener implements View.OnClickListener {
    final MainActivity activity;
    OneStarClickListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.updateRatingStars(1);
    }
}
