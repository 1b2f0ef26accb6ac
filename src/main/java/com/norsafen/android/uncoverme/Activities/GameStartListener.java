/*
 * Watches a game node from the waiting screen and, once its is_start flag is true, detaches the
 * screen's game listener and opens the tic-tac-toe game with the same extras. A missing node, a
 * missing flag or a false flag leaves the screen waiting.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Bundle;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.core.ActivityNavigator;

class GameStartListener implements ValueEventListener {
    final GameAskRequestLoadingScreen screen;
    final Bundle extras;

    GameStartListener(GameAskRequestLoadingScreen screen, Bundle extras) {
        this.screen = screen;
        this.extras = extras;
    }

    @Override
    public void onDataChange(DataSnapshot gameDataSnapshot) {

        if (gameDataSnapshot.exists()) {

            if (gameDataSnapshot.hasChild("is_start")) {
                // The cast expects is_start to hold a boolean value.
                boolean isStart = (Boolean) gameDataSnapshot.child("is_start").getValue();
                if (isStart) {
                    // Removing the listener first stops later changes from opening the game again.
                    screen.gameRef.removeEventListener(screen.gameListener);
                    ActivityNavigator.openTicTacToeGame(screen, extras);
                }
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
