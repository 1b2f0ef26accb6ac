package com.norsafen.android.uncoverme.GamesPackage.TicTacToe;

import android.view.View;

/**
 * Sends this click to the activity's own back-press handling.
 */
class TicTacToeButtonClickListener implements View.OnClickListener {
    final TicTacToeGameActivity activity;

    TicTacToeButtonClickListener(TicTacToeGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleBackPress();
    }
}
