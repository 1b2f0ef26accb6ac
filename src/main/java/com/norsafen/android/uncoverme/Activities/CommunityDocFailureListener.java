/*
 * Failure callback for a community document request; it only logs the exception's cause, which
 * prints null when there is none, and leaves the activity unchanged.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class CommunityDocFailureListener implements OnFailureListener {
    final MessageTextActivity activity;

    CommunityDocFailureListener(MessageTextActivity activity) {
        this.activity = activity;
    }

    public void onFailure(Exception e) {
        Log.e("firestoCommuDocError", "this is error " + e.getCause());
    }
}
