/*
 * Selects menu option 4, setting the option and the selected flag before onMenuOptionClicked runs,
 * so that call sees both.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class ReportBlockClickListener implements View.OnClickListener {
    final MessageTextActivity activity;

    ReportBlockClickListener(MessageTextActivity ref) {
        activity = ref;
    }

    @Override
    public void onClick(View v) {
        activity.menuOption = 4;
        activity.menuOptionSelected = true;
        activity.onMenuOptionClicked();
    }
}
