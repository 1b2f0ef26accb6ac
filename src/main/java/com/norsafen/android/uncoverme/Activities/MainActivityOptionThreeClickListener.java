package com.norsafen.android.uncoverme.Activities;

import android.view.View;

/**
 * Passes three to updateRatingStars for the third star.
 */
class MainActivityOptionThreeClickListener implements View.OnClickListener {
    final MainActivity activity;
    MainActivityOptionThreeClickListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.updateRatingStars(3);
    }
}
