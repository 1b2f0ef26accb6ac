/*
 * Logs the exception message of a failed message-screen task under its own tag and leaves the
 * activity untouched.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class MessageTextFailureListener implements OnFailureListener {
    final MessageTextActivity activity;
    MessageTextFailureListener(MessageTextActivity a) { activity = a; }
    @Override
    public void onFailure(Exception e) {
        Log.e("sdfnlsdkf", "this is error " + e.getMessage());
    }
}
