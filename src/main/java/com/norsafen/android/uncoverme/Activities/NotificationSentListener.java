/*
 * Logs when a notification write from MessageTextActivity succeeds; it changes no state, and this
 * listener passes over a failed task silently.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class NotificationSentListener implements OnCompleteListener<Void> {
    final MessageTextActivity activity;

    NotificationSentListener(MessageTextActivity ref) {
        activity = ref;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            Log.e("lksjfksfjsf", "notification sent successfully ");
        }
    }
}
