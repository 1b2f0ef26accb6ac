/*
 * Tapping the messages-left view opens the activity's purchase-messages dialog, passing the
 * activity itself.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class MessagesLeftClickListener implements View.OnClickListener {

    final MessageTextActivity activity;
    MessagesLeftClickListener(MessageTextActivity activity){
        this.activity = activity;

    }
    @Override
    public void onClick(View v) {
        activity.showPurchaseMessageDialog(activity);

    }
}
