package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class MainActivityClickListener2 implements View.OnClickListener {
    final MainActivity activity;

    MainActivityClickListener2(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Delegates to the static feedback dialog helper with this activity.
     */
    public void onClick(View v) {
        MainActivity.showFeedbackDialog(activity);
    }
}
