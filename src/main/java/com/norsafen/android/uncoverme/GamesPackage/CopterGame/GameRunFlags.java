package com.norsafen.android.uncoverme.GamesPackage.CopterGame;

import java.util.HashMap;
import java.util.Map;

/**
 * running: the screen is shown (not paused). isRunning: a round is on (not crashed).
 */
class GameRunFlags {
    static volatile boolean running;
    static volatile boolean isRunning;
    /** Obstacle type 1 or 2 to its drawable. */
    static Map<Integer, Integer> obstacleImageIds = new HashMap<>();
}
