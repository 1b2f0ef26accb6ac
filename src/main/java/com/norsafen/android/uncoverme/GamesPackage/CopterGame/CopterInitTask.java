/*
 * Sets the engine's obstacle width and height and the shared gap size to scaled pixel values, and
 * fixes minGap and maxGap at 10 and 14.
 */
package com.norsafen.android.uncoverme.GamesPackage.CopterGame;

class CopterInitTask implements Runnable {
    final CopterGameEngine game;

    CopterInitTask(CopterGameEngine copterGameEngine) {
        game = copterGameEngine;
    }

    @Override
    public void run() {
        game.obstacleWidth = ScaleUtil.scale(32);
        game.obstacleHeight = ScaleUtil.scale(32);
        // gapSize is static, so this write applies to every engine at once.
        CopterGameEngine.gapSize = ScaleUtil.scale(72);
        game.minGap = 10;
        game.maxGap = 14;
    }
}
