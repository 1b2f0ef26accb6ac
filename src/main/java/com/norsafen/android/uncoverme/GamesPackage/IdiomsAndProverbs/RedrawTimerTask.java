/*
 * TimerTask that runs on the Timer's thread and posts an InvalidateViewTask to the activity's
 * handler, moving the invalidate onto the main thread.
 */
package com.norsafen.android.uncoverme.GamesPackage.IdiomsAndProverbs;

import java.util.TimerTask;

class RedrawTimerTask extends TimerTask {
    final IdiomPhrasesActivity activity;

    RedrawTimerTask(IdiomPhrasesActivity idiomPhrasesActivity) {
        activity = idiomPhrasesActivity;
    }

    @Override
    public void run() {
        activity.handler.post(new InvalidateViewTask(this));
    }
}
