/*
 * After the task succeeds, empties the activity's message input and shows its remaining-message
 * count; a failed task leaves both views unchanged.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ClearInputCompleteListener implements OnCompleteListener<Void> {
    final MessageTextActivity activity;

    ClearInputCompleteListener(MessageTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {

            activity.messageInput.setText("");

            // Adding an empty string turns the count into a String, so setText shows the value as
            // text whatever its type.
            activity.numMessagesLeftText.setText(activity.messageLeft + "");
        }
    }
}
