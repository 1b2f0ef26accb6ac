/*
 * Runnable that, when run, clears both jumpHeld and flipHeld on the shared CopterGameEngine in one
 * step.
 */
package com.norsafen.android.uncoverme.GamesPackage.CopterGame;

class CopterFlagResetTask implements Runnable {
    final CopterGameEngine game;

    CopterFlagResetTask(CopterGameEngine copterGameEngine) {
        game = copterGameEngine;
    }

    @Override
    public void run() {
        game.jumpHeld = false;
        game.flipHeld = false;
    }
}
