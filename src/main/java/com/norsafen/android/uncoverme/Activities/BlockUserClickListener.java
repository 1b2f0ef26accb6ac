/*
 * Sends a tap to the chat screen's menu handler as option 3.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class BlockUserClickListener implements View.OnClickListener {
    final MessageTextActivity activity;

    BlockUserClickListener(MessageTextActivity ref) {
        activity = ref;
    }

    @Override
    public void onClick(View v) {
        // Both fields are written before onMenuOptionClicked is called, so they are already set
        // when the handler runs.
        activity.menuOption = 3;
        activity.menuOptionSelected = true;
        activity.onMenuOptionClicked();
    }
}
