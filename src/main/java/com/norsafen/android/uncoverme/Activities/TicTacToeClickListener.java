/*
 * On click, writes a game request with is_start false under game, the user's id, tic_tac_toe and
 * the other user's id. Success continues in TicTacToeSentListener and failure in
 * GameNotificationFailureListener.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;
import android.view.View;

import java.util.HashMap;

class TicTacToeClickListener implements View.OnClickListener {
    final MessageTextActivity activity;

    TicTacToeClickListener(MessageTextActivity ref) {
        activity = ref;
    }

    @Override
    public void onClick(View v) {
        // send request
        Log.e("ksdfskfsdf", "click on play tic tac toe");
        // A fresh map is built per click, and setValue replaces the node, so each request leaves
        // only this one field at that path.
        HashMap<String, Object> map = new HashMap<>();
        map.put("is_start", false);
        // The + "" makes a String path segment whatever type getUid returns.
        activity.databaseRef.child("game").child(MessageTextActivity.userSession.getUid() + "").child("tic_tac_toe").
                child(MessageTextActivity.otherUserId).
                setValue(map).addOnCompleteListener(new TicTacToeSentListener(this)).addOnFailureListener(new GameNotificationFailureListener(this));
    }
}
