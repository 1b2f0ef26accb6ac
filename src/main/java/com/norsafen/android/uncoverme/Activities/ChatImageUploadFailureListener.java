/*
 * Failure callback for MessageTextActivity's chat image upload that only logs the exception
 * message. The stored activity is not used, and the user sees nothing.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class ChatImageUploadFailureListener implements OnFailureListener {
    final MessageTextActivity messageActivity;

    ChatImageUploadFailureListener(MessageTextActivity activity) {
        this.messageActivity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("sdfdskfdsf", "exception error " + e.getMessage());
    }
}
