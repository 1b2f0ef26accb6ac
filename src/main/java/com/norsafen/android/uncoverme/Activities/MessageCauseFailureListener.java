/*
 * Failure callback for a communication-document write; it logs the exception's cause, not its
 * message, and that cause may be null.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class MessageCauseFailureListener implements OnFailureListener {
    final MessageTextActivity activity;
    MessageCauseFailureListener(MessageTextActivity activity){
        this.activity = activity;
    }
    @Override
    public void onFailure(@NonNull Exception e) {
        Log.e("firestoCommuDocError", "this is error "+e.getCause());
    }
}
