/*
 * TimerTask that raises the shared static speed on each run while GameRunFlags.running is set.
 * Below 10 every run adds 2 and doubles timerBase. From 10 on, a run adds 1 and quadruples
 * timerBase only when cooldown is 0, and otherwise just counts cooldown down. Each raise sets
 * timerDuration to the old timerBase times 1000 and restarts timerRemaining from it.
 */
package com.norsafen.android.uncoverme.GamesPackage.CopterGame;

import android.util.Log;

import java.util.TimerTask;

class CopterSpeedUpTask extends TimerTask {
    final CopterGameEngine game;

    CopterSpeedUpTask(CopterGameEngine copterGameEngine) {
        game = copterGameEngine;
    }

    @Override
    public void run() {
        if (GameRunFlags.running) {
            Log.e("sdjfskfsfsf", "increasing the game speed " + CopterGameEngine.speed);
            // The fast branch can overshoot: speed 9 becomes 11, after which only the cooldown
            // branch applies.
            if (CopterGameEngine.speed < 10) {
                CopterGameEngine.speed = CopterGameEngine.speed + 2;
                int timerBase = game.timerBase;
                game.timerDuration = timerBase * 1000;
                game.timerBase = timerBase * 2;
                game.timerRemaining = game.timerDuration;
            } else if (game.cooldown == 0) {
                CopterGameEngine.speed = CopterGameEngine.speed + 1;
                int timerBase = game.timerBase;
                game.timerDuration = timerBase * 1000;
                game.timerBase = timerBase * 4;
                game.timerRemaining = game.timerDuration;
                // Example: speed going from 10 to 11 sets cooldown to 11 / 2 = 5, so the next five
                // runs only decrement it and the sixth raises speed again.
                game.cooldown = CopterGameEngine.speed / 2;
            } else {
                game.cooldown = game.cooldown - 1;
            }
        }
    }
}
