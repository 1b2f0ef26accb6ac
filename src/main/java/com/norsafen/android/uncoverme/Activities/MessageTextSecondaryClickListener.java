package com.norsafen.android.uncoverme.Activities;

import android.view.View;

/**
 * Opens the buy-messages dialog.
 */
class MessageTextSecondaryClickListener implements View.OnClickListener {
    final MessageTextActivity activity;
    MessageTextSecondaryClickListener(MessageTextActivity a) { activity = a; }
    @Override
    public void onClick(View view) {
        activity.showPurchaseMessageDialog(activity);
    }
}
