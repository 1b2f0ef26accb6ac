/*
 * Routes a click on whatever view it is set on to the owning TicTacToeGameActivity's
 * handleBackPress method, and keeps no state besides that activity reference.
 */
package com.norsafen.android.uncoverme.GamesPackage.TicTacToe;

import android.view.View;

class BackPressClickListener implements View.OnClickListener {
    final TicTacToeGameActivity activity;

    BackPressClickListener(TicTacToeGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.handleBackPress();
    }
}
