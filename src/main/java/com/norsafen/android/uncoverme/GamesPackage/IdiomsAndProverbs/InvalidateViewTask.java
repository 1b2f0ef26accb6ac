/*
 * Runnable posted to the main thread that invalidates the activity's game view, so that it draws
 * again.
 */
package com.norsafen.android.uncoverme.GamesPackage.IdiomsAndProverbs;

class InvalidateViewTask implements Runnable {
    final RedrawTimerTask task;

    InvalidateViewTask(RedrawTimerTask redrawTimerTask) {
        task = redrawTimerTask;
    }

    @Override
    public void run() {
        task.activity.gameView.invalidate();
    }
}
