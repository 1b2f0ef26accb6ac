/*
 * On a tap, opens the rate-us dialog by calling showRateUsDialog on MainActivity, passing that
 * same activity as the argument.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class RateUsClickListener implements View.OnClickListener {
    final MainActivity activity;
    RateUsClickListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.showRateUsDialog(activity);
    }
}
