package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class UpdateAppClickListener implements View.OnClickListener {
    final MainActivity activity;

    UpdateAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the app's store page (the update button).
     */
    public void onClick(View v) {
        MainActivity.openPlayStore(activity);
    }
}
