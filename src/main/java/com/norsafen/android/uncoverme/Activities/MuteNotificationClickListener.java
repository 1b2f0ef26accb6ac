package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class MuteNotificationClickListener implements View.OnClickListener {
    final MessageTextActivity activity;

    MuteNotificationClickListener(MessageTextActivity ref) {
        activity = ref;
    }

    @Override
    public void onClick(View v) {
        // Both fields are set before onMenuOptionClicked is called, so it sees option 5 as
        // selected.
        activity.menuOption = 5;
        activity.menuOptionSelected = true;
        activity.onMenuOptionClicked();
    }
}
