package com.norsafen.android.uncoverme.GamesPackage.TicTacToe;

import android.view.View;

// The replay and play-again buttons: -1 tells both devices to reset the board.
class ReplayClickListener implements View.OnClickListener {
    final TicTacToeGameActivity activity;

    ReplayClickListener(TicTacToeGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendMove(-1);
    }
}
