package com.norsafen.android.uncoverme.Activities;

import android.view.View;

/**
 * Click handler that sets the rating to four stars.
 */
class MainActivityClickListener4 implements View.OnClickListener
{
    final MainActivity activity;

    MainActivityClickListener4(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.updateRatingStars(4);
    }
}
