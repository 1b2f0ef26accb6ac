/*
 * Lets a view in MeetNewStrangers act as a back button by forwarding each click to the activity's
 * onBackPressed.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

final class BackPressClickListener implements android.view.View.OnClickListener {
    final MeetNewStrangers strangers;

    BackPressClickListener(MeetNewStrangers strangers) {
        this.strangers = strangers;
    }

    @Override
    public void onClick(View view) {
        strangers.onBackPressed();
    }
}
