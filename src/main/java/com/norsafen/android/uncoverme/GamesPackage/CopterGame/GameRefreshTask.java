/*
 * Timer task that calls the engine's refresh on each scheduled run, but only while
 * GameRunFlags.running is set; otherwise the run does nothing.
 */
package com.norsafen.android.uncoverme.GamesPackage.CopterGame;

import java.util.TimerTask;

class GameRefreshTask extends TimerTask
{
    final CopterGameEngine game;
    GameRefreshTask(CopterGameEngine copterGameEngine)
    {
        this.game = copterGameEngine;
    }

    public void run() {
        if (GameRunFlags.running) {
            this.game.refresh();

        }
    }
}
