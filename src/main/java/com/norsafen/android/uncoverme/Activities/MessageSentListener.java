/*
 * Once a message write succeeds, logs it and calls the activity's sendLastMessageInfo(true), so
 * last-message info is updated only after the message itself is stored.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class MessageSentListener implements OnCompleteListener<Void> {
    final MessageTextActivity activity;

    MessageSentListener(MessageTextActivity ref) {
        activity = ref;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        if (task.isSuccessful()) {
            Log.e("kdjsfhksdf", "message sent successfull ");
            activity.sendLastMessageInfo(true);
        }
    }
}
