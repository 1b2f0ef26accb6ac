package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ActivityNavigator;

final class StartGameClickListener2 implements android.view.View.OnClickListener {
    final MainActivity activity;

    StartGameClickListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.openMeetNewStrangers(activity);
    }
}
