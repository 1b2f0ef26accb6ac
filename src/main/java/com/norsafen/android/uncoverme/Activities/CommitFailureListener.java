/*
 * Failure callback attached to a commit in the last-message flow; it logs the exception message
 * and does nothing else.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class CommitFailureListener implements OnFailureListener {
    final FetchLastMessageListener listener;
    CommitFailureListener(FetchLastMessageListener listener){
        this.listener = listener;
    }
    @Override
    public void onFailure(@NonNull Exception e) {
        Log.e("skdjfhsjkfs", "this is error "+e.getMessage());
    }
}
