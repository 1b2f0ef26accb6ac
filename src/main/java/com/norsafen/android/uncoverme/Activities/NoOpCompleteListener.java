/*
 * Completion listener that ignores the task's result, success or failure alike; it holds the
 * activity but never uses it.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class NoOpCompleteListener implements OnCompleteListener<Void> {
    final MessageTextActivity activity;

    NoOpCompleteListener(MessageTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {

    }
}
