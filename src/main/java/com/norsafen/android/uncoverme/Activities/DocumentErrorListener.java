/*
 * Logs the cause of a failed document task in MessageTextActivity; when the exception has no
 * cause, the logged text ends in "null".
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class DocumentErrorListener implements OnFailureListener {
    final MessageTextActivity activity;

    DocumentErrorListener(MessageTextActivity ref) {
        activity = ref;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.e("firestoCommuDocError", "this is error " + e.getCause());
    }
}
