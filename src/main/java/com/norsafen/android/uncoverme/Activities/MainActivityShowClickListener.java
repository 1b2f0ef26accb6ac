package com.norsafen.android.uncoverme.Activities;

import android.view.View;

/**
 * Opens the rate-us dialog from the main screen.
 */
class MainActivityShowClickListener implements View.OnClickListener {
    final MainActivity activity;
    MainActivityShowClickListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.showRateUsDialog(activity);
    }
}
