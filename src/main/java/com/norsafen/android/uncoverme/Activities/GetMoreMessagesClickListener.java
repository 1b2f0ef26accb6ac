/*
 * Click handler on the message screen that asks the activity to show its purchase-message dialog,
 * passing the activity itself as context.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

/**
 * Opens the buy-messages dialog.
 */
class GetMoreMessagesClickListener implements View.OnClickListener {
    final MessageTextActivity activity;
    GetMoreMessagesClickListener(MessageTextActivity a) { activity = a; }
    @Override
    public void onClick(View view) {
        activity.showPurchaseMessageDialog(activity);
    }
}
