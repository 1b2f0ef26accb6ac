/*
 * Posted to the activity's handler, this invalidates the game view to request a fresh draw, but
 * only while the static running flag is true.
 */
package com.norsafen.android.uncoverme.GamesPackage.ThrowDart;

class RedrawRunnable implements Runnable
{

    final RedrawTimerTask timerTask;

    RedrawRunnable(RedrawTimerTask r)
    {
        timerTask = r;
    }

    @Override
    public void run() {
        if (ThrowDartGameActivity.running)
            timerTask.activity.gameView.invalidate();
    }
}
