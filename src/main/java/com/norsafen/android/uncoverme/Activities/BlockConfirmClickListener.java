/*
 * Click handler for the block confirmation: it closes the dialog, hides the other user's info view
 * with an animation, then asks MessageTextActivity to block that user.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class BlockConfirmClickListener implements View.OnClickListener {
    final MessageTextActivity activity;
    final android.support.v7.app.AlertDialog dialog;

    BlockConfirmClickListener(MessageTextActivity activity, android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        activity.hideViewWithAnimation(activity.otherUserInfoView);
        activity.blockUser();
    }
}
