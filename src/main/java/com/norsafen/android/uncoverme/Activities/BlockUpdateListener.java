/*
 * Runs after BlockedUserUpdateListener's merge write. When that write succeeds, it fetches the
 * other user's document and passes the result to UserReportUpdateListener.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.Task;

final class BlockUpdateListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    final BlockedUserUpdateListener parentListener;

    BlockUpdateListener(BlockedUserUpdateListener parentListener) {
        this.parentListener = parentListener;
    }


    @Override
    public void onComplete(Task<Void> task) {
        // A failed write ends the chain here, with no retry and no message.
        if (task.isSuccessful()) {
            MessageTextActivity.firestore.collection("Users").document(MessageTextActivity.otherUserId).get().addOnCompleteListener(new UserReportUpdateListener(BlockUpdateListener.this));
        }
    }
}
