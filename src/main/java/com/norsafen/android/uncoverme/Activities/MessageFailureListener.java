/*
 * Logs the message of a failed message task from MessageTextActivity; the message is not resent
 * and nothing is shown to the user.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class MessageFailureListener implements OnFailureListener {
    final MessageTextActivity activity;

    MessageFailureListener(MessageTextActivity ref) {
        activity = ref;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.e("lksjfksfjsf", "this is exception error "+ e.getMessage());
    }
}
