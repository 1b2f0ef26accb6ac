/*
 * Completion callback for clearing a conversation's messages. Only on success does it empty the
 * activity's seen-message ids and reset seenStatusSent; a failed task leaves both as they were.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ClearMessagesCompleteListener implements OnCompleteListener<Void> {
    final MessageTextActivity activity;

    ClearMessagesCompleteListener(MessageTextActivity activity) {
        this.activity = activity;
    }

    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            activity.seenMessageIds.clear();
            activity.seenStatusSent = false;
        }
    }
}
