/*
 * Logs when a task update from UserSolveQnAActivity succeeds; no state is changed, and this
 * listener logs nothing for a failed update.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TaskUpdateListener implements OnCompleteListener<Void> {
    final UserSolveQnAActivity activity;

    TaskUpdateListener(UserSolveQnAActivity ref) {
        activity = ref;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            Log.e("sdfhjksdf", "task updated successfully");
        }
    }
}
