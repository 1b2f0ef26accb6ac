/*
 * Failure callback for the batch commit of an image message; it only logs the exception's cause
 * and leaves chat state unchanged.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class ImageMessageSendFailureListener implements OnFailureListener {
    final ImageMessageUploadListener sender;
    ImageMessageSendFailureListener(ImageMessageUploadListener imageMessageUploadListener) {
        this.sender = imageMessageUploadListener;
    }
    @Override
    public void onFailure(Exception e) {
        // A null cause is logged as "null".
        Log.e("firestoCommuDocError","this is error "+e.getCause());
    }
}
