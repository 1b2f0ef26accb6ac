/*
 * Completion handler for writing an image message. It reaches the chat activity through the upload
 * listener that created it.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ImageMessageSentListener implements OnCompleteListener<Void> {
    final ImageMessageUploadListener sender;
    ImageMessageSentListener(ImageMessageUploadListener sender) {this.sender = sender;}
    @Override
    public void onComplete(Task<Void> task) {
        // Only a successful commit updates both chat-list rows, as an image message.
        if (task.isSuccessful()){
            Log.e("kdjsfhksdf", "message sent successfull ");
            // A failed commit skips this step, so the last-message info is only sent after the
            // message is stored.
            sender.activity.sendLastMessageInfo(false);
        }
    }
}
