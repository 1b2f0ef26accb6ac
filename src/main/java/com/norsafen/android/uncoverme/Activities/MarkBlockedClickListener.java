/*
 * Click handler for the mark-blocked dialog: it dismisses the dialog, hides the other user's info
 * view with an animation, then asks MessageTextActivity to mark the conversation as blocked.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class MarkBlockedClickListener implements View.OnClickListener {
    final MessageTextActivity activity;
    final android.support.v7.app.AlertDialog dialog;

    MarkBlockedClickListener(MessageTextActivity activity, android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        activity.hideViewWithAnimation(activity.otherUserInfoView);
        activity.markConversationBlocked();
    }
}
