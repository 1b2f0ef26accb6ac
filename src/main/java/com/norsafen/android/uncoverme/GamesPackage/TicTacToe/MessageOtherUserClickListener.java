/*
 * Reads the opponent fields at click time, so values the game activity sets after construction are
 * included. Besides those four strings it sends fixed extras: max level uncovered 1, messages left
 * 10, and new_message_db false.
 */
package com.norsafen.android.uncoverme.GamesPackage.TicTacToe;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import app.core.ActivityNavigator;

/**
 * Opens a message screen for the opponent, passing the opponent's id, picture, name and gender
 * from the game activity.
 */
class MessageOtherUserClickListener implements View.OnClickListener {
    final TicTacToeGameActivity hostActivity;

    MessageOtherUserClickListener(TicTacToeGameActivity hostActivity) {
        this.hostActivity = hostActivity;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("clicked_userId", hostActivity.otherUserId);
        bundle.putString("clicked_user_pic", hostActivity.otherUserPic);
        bundle.putString("clicked_userName", hostActivity.otherUserName);
        bundle.putString("clicked_user_gender", hostActivity.otherUserGender);
        bundle.putLong("max_level_uncovered", 1);
        bundle.putBoolean("new_message_db", false);
        bundle.putLong("clicked_user_message_left", 10);
        // Logs the whole bundle, including the opponent's id and name, at error level.
        Log.e("dfsdfssfsfs" , "this is bundel " + bundle);
        ActivityNavigator.openMessageText(hostActivity, bundle);
    }
}
