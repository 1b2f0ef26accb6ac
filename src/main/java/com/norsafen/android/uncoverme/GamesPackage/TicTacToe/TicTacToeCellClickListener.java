/*
 * Handles a tap on one board cell: on the local player's turn it sends that cell's index as a
 * move, otherwise it only shows a toast naming the opponent.
 */
package com.norsafen.android.uncoverme.GamesPackage.TicTacToe;

import android.view.View;

import app.core.ToastHelper;

class TicTacToeCellClickListener implements View.OnClickListener {
    final TicTacToeGameActivity gameActivity;
    final int cellIndex;

    TicTacToeCellClickListener(TicTacToeGameActivity gameActivity, int cellIndex) {
        this.gameActivity = gameActivity;
        this.cellIndex = cellIndex;
    }

    @Override
    public void onClick(View v) {
        // isMyTurn is read at tap time, so one listener per cell stays valid across turns; a
        // listener built with cellIndex 4 always calls sendMove(4).
        if (gameActivity.isMyTurn) {
            gameActivity.sendMove(cellIndex);
        } else {
            ToastHelper.showToast(gameActivity, gameActivity.otherUserName + "'s turn", false);
        }
    }
}
