/*
 * Timer task that advances the game by calling tick on each run while GameRunFlags.running is set
 * and does nothing on other runs.
 */
package com.norsafen.android.uncoverme.GamesPackage.CopterGame;

import java.util.TimerTask;

class GameTickTask extends TimerTask
{
    final CopterGameEngine game;
    GameTickTask(CopterGameEngine copterGameEngine)
    {
        this.game = copterGameEngine;
    }

    public void run()
    {
        if (GameRunFlags.running) {
            this.game.tick();
        }
    }
}
