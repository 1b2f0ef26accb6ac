/*
 * Runnable that puts the engine's baseSpeed back to 8 when run.
 */
package com.norsafen.android.uncoverme.GamesPackage.CopterGame;

class CopterSpeedResetTask implements Runnable {
    final CopterGameEngine game;

    CopterSpeedResetTask(CopterGameEngine copterGameEngine) {
        game = copterGameEngine;
    }

    @Override
    public void run() {
        game.baseSpeed = 8;
    }
}
