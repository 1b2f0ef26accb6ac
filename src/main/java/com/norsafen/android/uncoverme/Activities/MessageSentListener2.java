package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class MessageSentListener2 implements OnCompleteListener<Void> {
    final ImageMessageUploadListener sender;
    MessageSentListener2(ImageMessageUploadListener sender) {this.sender = sender;}
    @Override
    public void onComplete(Task<Void> task) {
        // Only a successful commit clears the image-sending flag. After a failed commit the flag
        // stays set.
        if (task.isSuccessful()){
            Log.e("kdjsfhksdf", "message sent successfull ");
            sender.activity.setImageSending(false);
        }
    }
}
