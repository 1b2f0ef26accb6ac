package com.norsafen.android.uncoverme.Activities;

import android.view.View;

/**
 * Opens the buy-messages dialog whatever the current allowance is.
 */
class MessageRetryClickListener implements View.OnClickListener {

    final MessageTextActivity activity;
    MessageRetryClickListener(MessageTextActivity activity){
        this.activity = activity;

    }
    @Override
    public void onClick(View v) {
        activity.showPurchaseMessageDialog(activity);

    }
}
