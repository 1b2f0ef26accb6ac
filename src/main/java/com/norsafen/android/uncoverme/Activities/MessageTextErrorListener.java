/*
 * Failure callback for message-screen tasks that logs the exception's message under its tag and
 * changes no activity state.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class MessageTextErrorListener implements OnFailureListener {
    final MessageTextActivity activity;
    MessageTextErrorListener(MessageTextActivity a) {
        activity = a;
    }
    @Override
    public void onFailure(Exception e) {
        Log.e("skdjfklsfsf", "this is error " + e.getMessage());
    }
}
