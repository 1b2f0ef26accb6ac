/*
 * When the level load fails, calls AddQuestionsActivity.loadLevel again and logs the error, so
 * each failure starts another attempt, with no retry count kept here.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class QuestLevelLoadFailureListener implements OnFailureListener
{
    final AddQuestionsActivity activity;

    QuestLevelLoadFailureListener(AddQuestionsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e)
    {
        activity.loadLevel();
        Log.e("skjfslkdfs","this is error "+e.getMessage());

    }
}
