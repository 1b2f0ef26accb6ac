/*
 * TimerTask that adds points to the static score on each run, but only while GameRunFlags.running
 * is set.
 */
package com.norsafen.android.uncoverme.GamesPackage.CopterGame;

import java.util.TimerTask;

class CopterScoreTask extends TimerTask {
    final CopterGameEngine game;

    CopterScoreTask(CopterGameEngine copterGameEngine) {
        game = copterGameEngine;
    }

    @Override
    public void run() {
        if (GameRunFlags.running) {
            // Integer division: at speed 5, 5 / 2 is 2, so 3 points are added per run.
            CopterGameEngine.score += (CopterGameEngine.speed / 2) + 1;
        }
    }
}
