/*
 * Logs one line when a Firebase Storage upload succeeds and changes no state on the activity it
 * holds. As an OnSuccessListener, it is never called for a failed upload.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.UploadTask;

class CompressedImageUploadListener implements OnSuccessListener<UploadTask.TaskSnapshot> {

    final MainActivity activity;

    CompressedImageUploadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(UploadTask.TaskSnapshot taskSnapshot) {
        Log.e("kjdhfsjdfsdf", "compressed image uploaded successfully");
    }

}
