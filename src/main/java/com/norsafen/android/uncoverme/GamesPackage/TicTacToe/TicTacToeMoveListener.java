/*
 * Reacts to each change of the game's database node. While the node holds a true is_start flag,
 * its next_move value either resets the board or is handed to the activity's switchTurn. When
 * is_start is absent, the exit dialog is offered. Nothing happens if the node does not exist, if
 * is_start is false, or if the read is cancelled.
 */
package com.norsafen.android.uncoverme.GamesPackage.TicTacToe;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class TicTacToeMoveListener implements ValueEventListener {
    final TicTacToeGameActivity activity;

    TicTacToeMoveListener(TicTacToeGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            if (dataSnapshot.hasChild("is_start")) {
                // is_start is read as a boolean by unboxing the Boolean that the snapshot returns.
                boolean isGameStarted = (boolean) dataSnapshot.child("is_start").getValue();
                if (isGameStarted) {
                    if (dataSnapshot.hasChild("next_move")) {
                        // The database hands back whole numbers as Long, so next_move is read as a
                        // Long.
                        Long value = (Long) dataSnapshot.child("next_move").getValue();
                        Log.e("sdjsdffskf", "this is next move value " + value);
                        // -1 is checked before switchTurn: it resets the board and returns, so -1
                        // is never passed on as a move.
                        if (value == -1){
                            activity.resetBoard();
                            return;
                        }

                        // Any other value, for example 4, is narrowed to int and becomes
                        // switchTurn(4).
                        activity.switchTurn(value.intValue());
                    }
                }
            } else {
                // The node lost "is_start": the other player left, so offer the exit dialog.
                activity.showExitDialog(activity);
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
