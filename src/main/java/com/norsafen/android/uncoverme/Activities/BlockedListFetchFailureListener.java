/*
 * Failure callback for reading the blocked-user list on the messaging screen; it only logs the
 * exception message and leaves the activity unchanged.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class BlockedListFetchFailureListener implements OnFailureListener {
    final MessageTextActivity activity;
    BlockedListFetchFailureListener(MessageTextActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFailure(@NonNull Exception e) {
        Log.e("sdjfksdfs", "this is error exception "+e.getMessage());
    }
}
