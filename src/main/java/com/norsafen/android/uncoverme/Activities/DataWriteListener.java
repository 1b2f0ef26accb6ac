/*
 * Logs when a MainActivity data write task succeeds; a failed task reaches no branch here, so this
 * listener leaves no trace of failures.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class DataWriteListener implements OnCompleteListener<Void> {
    final MainActivity activity;

    DataWriteListener(MainActivity ref) {
        activity = ref;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            Log.e("kjdhfskfsdf", "data written successfully");
        }
    }
}
