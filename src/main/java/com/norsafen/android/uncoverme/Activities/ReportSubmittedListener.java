/*
 * Final step of the block-and-report chain. After the report document is stored, it walks four
 * parentListener links back to the activity and calls updateConversationStatus with both user ids
 * and status 2.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.Task;

final class ReportSubmittedListener implements com.google.android.gms.tasks.OnCompleteListener<Void> {
    final ReportDataUploadListener reportListener;

    ReportSubmittedListener(ReportDataUploadListener reportListener) {
        this.reportListener = reportListener;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            reportListener.parentListener.parentListener.parentListener.parentListener.activity.updateConversationStatus(MessageTextActivity.userSession.getUid(), MessageTextActivity.otherUserId, 2);
        }
    }
}
