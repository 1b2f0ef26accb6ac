/*
 * Failure callback for deleting the other user's communication document; it only logs the
 * exception message. MessageActionCompleteListener, registered on the same task, still runs but
 * sees an unsuccessful task.
 */
package com.norsafen.android.uncoverme.Activities;

import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class DeleteDocumentFailureListener implements OnFailureListener {

    final DeleteDocumentCompleteListener listener;
    DeleteDocumentFailureListener(DeleteDocumentCompleteListener listener){

        this.listener = listener;
    }
    @Override
    public void onFailure(@NonNull Exception e) {
        Log.e("slkjfskfd", "this is error "+e.getMessage());
    }
}
