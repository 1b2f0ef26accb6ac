package com.norsafen.android.uncoverme.Activities;

import android.view.View;

final class MainActivityClickListener22 implements android.view.View.OnClickListener {
    final MainActivity activity;

    MainActivityClickListener22(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closeUserProfile();
    }
}
