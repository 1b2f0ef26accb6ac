/*
 * Failure callback for a topic subscription from the main screen; it logs the exception message
 * and does not retry or tell the user.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class TopicSubscribeFailureListener implements OnFailureListener {
    final MainActivity activity;
    TopicSubscribeFailureListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFailure(@NonNull Exception e) {
        Log.e("fsdkfjsf", " topic is subscribe failed "+e.getMessage());
    }
}
