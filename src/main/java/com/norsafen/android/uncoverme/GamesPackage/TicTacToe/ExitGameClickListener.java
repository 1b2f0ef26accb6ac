/*
 * The game activity is stored, but onClick uses only the separate Activity argument as the
 * navigator's context. The clicked view is ignored, and nothing is sent to the other player.
 */
package com.norsafen.android.uncoverme.GamesPackage.TicTacToe;

import android.app.Activity;
import android.view.View;

import app.core.ActivityNavigator;

/**
 * Leaves the game through ActivityNavigator.openMainCleared, using the activity passed in.
 */
class ExitGameClickListener implements View.OnClickListener {
    final TicTacToeGameActivity gameActivity;
    final Activity activity;

    ExitGameClickListener(TicTacToeGameActivity gameActivity, Activity activity) {
        this.gameActivity = gameActivity;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.openMainCleared(activity);
    }
}
