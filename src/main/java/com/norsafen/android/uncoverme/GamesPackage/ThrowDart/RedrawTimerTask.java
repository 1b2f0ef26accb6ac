/*
 * A timer callback that runs off the UI thread and hands a RedrawRunnable to the activity's
 * handler, so the invalidate runs on the handler's thread.
 */
package com.norsafen.android.uncoverme.GamesPackage.ThrowDart;

import java.util.TimerTask;

class RedrawTimerTask extends TimerTask {
    final ThrowDartGameActivity activity;
    RedrawTimerTask(ThrowDartGameActivity a)
    {
        activity = a;
    }

    @Override
    public void run() {
        activity.handler.post(new RedrawRunnable(this));
    }
};
