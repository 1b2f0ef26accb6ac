/*
 * Calls MainActivity.updateRatingStars(3) on a tap, the middle value of the five star listeners.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class ThreeStarClickListener implements View.OnClickListener {
    final MainActivity activity;
    ThreeStarClickListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.updateRatingStars(3);
    }
}
