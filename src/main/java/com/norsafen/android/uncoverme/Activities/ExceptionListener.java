/*
 * Logs the message of any failure passed to it from MessageTextActivity's tasks; the activity
 * reference is kept, but the handler does nothing else.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class ExceptionListener implements OnFailureListener {
    final MessageTextActivity activity;

    ExceptionListener(MessageTextActivity ref) {
        activity = ref;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.e("sdfjskldf", "this is error exception "+e.getMessage());
    }
}
