package com.norsafen.android.uncoverme.GamesPackage.CopterGame;

import java.util.HashMap;
import java.util.Map;

/**
 * running: a round is on (started or retried, not crashed); the tasks skip their work otherwise.
 */
class GameRunFlags {
    static volatile boolean running;
    /** Obstacle type 1 or 2 to its drawable. */
    static Map<Integer, Integer> obstacleImageIds = new HashMap<>();
}
