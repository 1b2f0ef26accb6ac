/*
 * Logs the message of an exception from the two-document level batch commit started in
 * LevelWriteListener; nothing is retried or shown to the user.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class BatchFailureListener implements OnFailureListener {
    final LevelWriteListener owner;

    BatchFailureListener(LevelWriteListener ref) {
        owner = ref;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.e("kjsdfkjasjf", "this is error "+ e.getMessage());
    }
}
