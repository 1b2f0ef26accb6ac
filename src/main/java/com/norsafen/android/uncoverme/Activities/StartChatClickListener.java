/*
 * Forwards any click to MeetNewStrangers.onStartChatClicked, so the start-chat logic stays in that
 * activity. The view argument is unused.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

final class StartChatClickListener implements android.view.View.OnClickListener {
    final MeetNewStrangers strangers;

    StartChatClickListener(MeetNewStrangers strangers) {
        this.strangers = strangers;
    }

    @Override
    public void onClick(View view) {
        strangers.onStartChatClicked();
    }
}
