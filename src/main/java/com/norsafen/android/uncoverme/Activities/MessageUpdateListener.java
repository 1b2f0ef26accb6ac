/*
 * Completion callback for a Firestore write with no result value; it logs a line only when the
 * task succeeds, and a failed task produces no output.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class MessageUpdateListener implements OnCompleteListener<Void>{
    final MessageTextActivity activity;
    MessageUpdateListener(MessageTextActivity activity) {this.activity = activity;}
    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()){
            Log.e("sdfhjksdf","task updated successfully");
        }
    }
}
