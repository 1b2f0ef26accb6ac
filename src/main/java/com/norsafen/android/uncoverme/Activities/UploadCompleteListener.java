/*
 * Receives the result of a storage upload started from the message screen and only logs on
 * success; a failed upload produces no output here.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.UploadTask;

class UploadCompleteListener implements OnCompleteListener<UploadTask.TaskSnapshot> {
    final MessageTextActivity messageActivity;

    UploadCompleteListener(MessageTextActivity activity) {
        this.messageActivity = activity;
    }

    @Override
    public void onComplete(Task<UploadTask.TaskSnapshot> task) {
        if (task.isSuccessful()) {
            Log.e("sdfdskfdsf", "complete success");
        }
    }
}
