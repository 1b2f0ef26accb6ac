/*
 * Selects menu option 2 on MessageTextActivity: the option and the selected flag are set first, so
 * that onMenuOptionClicked, called last, acts on this option.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class ClearConversationClickListener implements View.OnClickListener {
    final MessageTextActivity activity;

    ClearConversationClickListener(MessageTextActivity ref) {
        activity = ref;
    }

    @Override
    public void onClick(View v) {
        activity.menuOption = 2;
        activity.menuOptionSelected = true;
        activity.onMenuOptionClicked();
    }
}
