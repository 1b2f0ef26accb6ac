/*
 * When the task succeeds, records the game session on the current user and opens the
 * request-loading screen. The bundle marks the source as meet-new-stranger and carries the session
 * id; a failed task does nothing.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Bundle;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.core.ActivityNavigator;

class MeetStrangersCompleteListener implements OnCompleteListener<Void> {
    final MeetNewStrangers strangers;
    final String gameSession;

    MeetStrangersCompleteListener(MeetNewStrangers strangers, String gameSession) {
        this.strangers = strangers;
        this.gameSession = gameSession;
    }

    @Override
    public void onComplete(Task<Void> task) {

        if (task.isSuccessful()) {
            strangers.currentUser.setGameSession(gameSession);
            Bundle bundle = new Bundle();

            bundle.putBoolean("is_from_meet_new_stranger", true);
            bundle.putString("game_session", gameSession);
            ActivityNavigator.openGameAskRequestLoading(strangers, bundle);
        }
    }
}
