package com.norsafen.android.uncoverme.Activities;

import android.view.View;

/**
 * Passes two to updateRatingStars for the second star.
 */
class MainActivityOptionTwoClickListener implements View.OnClickListener {
    final MainActivity activity;
    MainActivityOptionTwoClickListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.updateRatingStars(2);
    }
}
