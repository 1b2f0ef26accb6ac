package com.norsafen.android.uncoverme.Activities;

import android.view.View;

final class MainActivityClickListener3 implements android.view.View.OnClickListener {
    final MainActivity activity;

    MainActivityClickListener3(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openUserProfile();
    }
}
