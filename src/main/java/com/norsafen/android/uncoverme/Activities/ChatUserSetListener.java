/*
 * Once a write task succeeds, starts a continuing watch on this user's node under Users in the
 * realtime database. CurrentChatUserListener applies each change to the activity; a failed task
 * starts nothing.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class ChatUserSetListener implements OnCompleteListener<Void> {

    final MessageTextActivity activity;
    final String userId;

    ChatUserSetListener(MessageTextActivity activity, String userId) {
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            activity.databaseRef.child("Users").child("" + userId).addValueEventListener(new CurrentChatUserListener(this));
        }
    }

}
