/*
 * Failure callback that holds a TicTacToeClickListener. It only logs the message of a failed
 * game-notification task and does nothing with the held listener.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class GameNotificationFailureListener implements OnFailureListener {

    final TicTacToeClickListener clickListener;

    GameNotificationFailureListener(TicTacToeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("ksdfskfsdf", "game notification error " + e.getMessage());
    }
}
