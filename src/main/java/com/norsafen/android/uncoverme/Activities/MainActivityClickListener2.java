package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class MainActivityClickListener2 implements View.OnClickListener {
    final MainActivity activity;

    MainActivityClickListener2(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the app's store page (the update button).
     */
    public void onClick(View v) {
        MainActivity.openPlayStore(activity);
    }
}
