package com.norsafen.android.uncoverme.GamesPackage.TicTacToe;

import android.view.View;

/**
 * The result dialog's "play again": -1 tells both devices to reset the board.
 */
class PlayAgainClickListener implements View.OnClickListener {
    final TicTacToeGameActivity activity;

    PlayAgainClickListener(TicTacToeGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendMove(-1);
    }
}
