/*
 * After the game request is written, sends the other user a notification of type game_tic_tac_toe
 * and opens the request loading screen. It passes along the other user's id, name, picture and
 * gender, read from MessageTextActivity's static fields.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import app.core.ActivityNavigator;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TicTacToeSentListener implements OnCompleteListener<Void> {
    final TicTacToeClickListener owner;

    TicTacToeSentListener(TicTacToeClickListener ref) {
        owner = ref;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // A failed write stops here, so no notification is sent and the screen is not opened.
        if (task.isSuccessful()) {
            Log.e("ksdfskfsdf", "game notification sent");
            owner.activity.sendNotification("Asking to play tic tac toe game with you.", "game_tic_tac_toe");

            Bundle args = new Bundle();
            args.putString("other_user_id", MessageTextActivity.otherUserId);
            args.putString("other_user_name", MessageTextActivity.otherUserName);
            args.putString("other_user_pic", MessageTextActivity.otherUserPic);
            args.putString("other_user_gender", MessageTextActivity.otherUserGender);
            ActivityNavigator.openGameAskRequestLoading(owner.activity, args);
        }
    }
}
