/*
 * Logs the message of a failed image upload from MainActivity; the upload is not retried and no UI
 * state changes here.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class ImageUploadFailureListener implements OnFailureListener {
    final MainActivity activity;

    ImageUploadFailureListener(MainActivity ref) {
        activity = ref;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.e("kjdhfskfsdf", "image uplad is failed "+ e.getMessage());
    }
}
