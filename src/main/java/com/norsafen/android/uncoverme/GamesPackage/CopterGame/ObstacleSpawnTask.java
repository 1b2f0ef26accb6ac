/*
 * Timer task that, while GameRunFlags.running is set, adds one CopterObstacle per run to the
 * engine's obstacles list, built with the engine's context and current scrollSpeed.
 */
package com.norsafen.android.uncoverme.GamesPackage.CopterGame;

import java.util.TimerTask;

class ObstacleSpawnTask extends TimerTask
{
    final CopterGameEngine game;

    ObstacleSpawnTask(CopterGameEngine copterGameEngine)
    {
        this.game = copterGameEngine;
    }

    public void run() {
        if (GameRunFlags.running) {
            if (this.game.alternateSpawn) {
                this.game.obstacles.add(new CopterObstacle(this.game.getContext(), GameRunFlags.obstacleImageIds.get(1), 1, false, this.game.scrollSpeed));
            } else {
                this.game.obstacles.add(new CopterObstacle(this.game.getContext(), GameRunFlags.obstacleImageIds.get(2), 2, false, this.game.scrollSpeed));
            }
            // Flipping the flag makes spawns alternate: with alternateSpawn true, this run uses
            // image entry 1 and type 1, and the next run uses entry 2 and type 2.
            this.game.alternateSpawn = !this.game.alternateSpawn;
        }
    }
}
