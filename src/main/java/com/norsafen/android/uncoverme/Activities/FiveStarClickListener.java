/*
 * Calls MainActivity.updateRatingStars(5) on a tap. It is the highest of the five star listeners,
 * which pass 1 through 5.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class FiveStarClickListener implements View.OnClickListener {
    final MainActivity activity;

    FiveStarClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.updateRatingStars(5);
    }
}
