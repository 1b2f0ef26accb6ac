/*
 * Calls MainActivity.updateRatingStars(4) on a tap; RatingSubmitClickListener later only proceeds
 * while the activity's rating is above zero.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class FourStarClickListener implements View.OnClickListener
{
    final MainActivity activity;

    FourStarClickListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.updateRatingStars(4);
    }
}
