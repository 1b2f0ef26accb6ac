/*
 * Click handler on the main screen that opens the meet-new-strangers screen through
 * ActivityNavigator. It keeps no state besides the activity it navigates from.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ActivityNavigator;

final class MeetStrangersClickListener implements android.view.View.OnClickListener {
    final MainActivity activity;

    MeetStrangersClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.openMeetNewStrangers(activity);
    }
}
