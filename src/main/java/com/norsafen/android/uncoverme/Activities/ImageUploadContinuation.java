/*
 * One step in an image-upload task chain. When the upload to the given storage reference finishes,
 * it asks that same reference for its download URL, and that task becomes the next step.
 */
package com.norsafen.android.uncoverme.Activities;

import android.net.Uri;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

class ImageUploadContinuation implements Continuation<UploadTask.TaskSnapshot, Task<Uri>> {
    final MessageTextActivity activity;
    final StorageReference stream;
    ImageUploadContinuation(MessageTextActivity activity, StorageReference stream) {
        this.activity = activity;
        this.stream = stream;
    }
    @Override
    public Task<Uri> then(Task<UploadTask.TaskSnapshot> task) throws Exception {
        // A failed upload fails the chain, so no image message is written.
        if (!task.isSuccessful()) throw task.getException();
        // The URL is only requested after the upload has succeeded, because the file must exist at
        // this reference first.
        return stream.getDownloadUrl();
    }
}
