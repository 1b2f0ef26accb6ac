/*
 * Shows a toast naming the muted user once the mute-list write succeeds, using the message screen
 * reached through the updating listener as context; a failed write shows nothing.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.core.ToastHelper;

class MuteNotificationSuccessListener implements OnCompleteListener<Void> {
    final MuteListUpdateListener muteListUpdater;

    MuteNotificationSuccessListener(MuteListUpdateListener updater) {
        this.muteListUpdater = updater;
    }

    @Override
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            ToastHelper.showToast(this.muteListUpdater.messageActivity, "Notification muted for " + MessageTextActivity.otherUserName, false);
        }
    }
}
