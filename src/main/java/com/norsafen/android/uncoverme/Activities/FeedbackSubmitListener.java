/*
 * Completion callback for a feedback write started from MainActivity. A successful task is only
 * logged, and a failed one produces no message at all.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class FeedbackSubmitListener implements OnCompleteListener<Void> {

    final MainActivity activity;

    FeedbackSubmitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            Log.e("kdsfhsfsfsf", "feed back submitted successfully");
        }
    }

}
