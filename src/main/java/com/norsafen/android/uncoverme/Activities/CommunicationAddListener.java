/*
 * Logs a line once the add-to-communication-list task finishes; it does not check
 * task.isSuccessful(), so the same line is logged whether the task succeeded or failed.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class CommunicationAddListener implements OnCompleteListener<Boolean> {
    final MessageTextActivity activity;

    CommunicationAddListener(MessageTextActivity ref) {
        activity = ref;
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        Log.e("ksdfsdfsf", "this user added to communication list ");
    }
}
