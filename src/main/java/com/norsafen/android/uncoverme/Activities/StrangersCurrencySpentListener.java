/*
 * After the task succeeds, it either opens the dart game when forceRefresh is set, or resets
 * searchRound to zero and fetches chat users again. A failed task does nothing.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.core.ActivityNavigator;

class StrangersCurrencySpentListener implements OnCompleteListener<Void> {
    final MeetNewStrangers strangers;
    final boolean forceRefresh;

    StrangersCurrencySpentListener(MeetNewStrangers strangers, boolean forceRefresh) {
        this.strangers = strangers;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            if (forceRefresh) {

                ActivityNavigator.openThrowDartGame(strangers);
            } else {

                // Resetting searchRound before fetchChatUsers makes the new fetch start from round
                // zero.
                strangers.searchRound = 0;

                strangers.fetchChatUsers();
            }
        }
    }
}
