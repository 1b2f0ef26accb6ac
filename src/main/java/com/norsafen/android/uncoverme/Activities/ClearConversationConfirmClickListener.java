/*
 * Confirm button of the clear-conversation dialog. It first closes the dialog, then hides the
 * other user's info panel with its animation, and only then asks the activity to mark the
 * conversation cleared.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class ClearConversationConfirmClickListener implements View.OnClickListener {
    final MessageTextActivity messageActivity;
    final android.support.v7.app.AlertDialog dialog;

    ClearConversationConfirmClickListener(MessageTextActivity activity, android.support.v7.app.AlertDialog dialog) {
        this.messageActivity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.messageActivity.hideViewWithAnimation(this.messageActivity.otherUserInfoView);
        this.messageActivity.markConversationCleared();
    }
}
