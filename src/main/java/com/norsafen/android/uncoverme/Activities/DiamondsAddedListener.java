package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.core.ToastHelper;

class DiamondsAddedListener implements OnCompleteListener<Void> {
    final MeetNewStrangers strangers;

    DiamondsAddedListener(MeetNewStrangers strangers) {
        this.strangers = strangers;
    }

    /**
     * On success, rewardAmount is reset to -1 before chat starts (UserBalanceListener has already
     * stored the new total in the session). A failed task changes nothing.
     */
    public void onComplete(Task<Void> task) {
        if (task.isSuccessful()) {
            ToastHelper.showToast(strangers, "Diamonds added into your vault.", false);
            strangers.rewardAmount = -1;
            strangers.onStartChatClicked();
        }
    }
}
