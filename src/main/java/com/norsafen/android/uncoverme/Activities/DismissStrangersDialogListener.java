/*
 * Click handler that closes a dialog shown by MeetNewStrangers; it only dismisses the dialog and
 * changes neither the search nor the activity.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class DismissStrangersDialogListener implements View.OnClickListener {
    final MeetNewStrangers strangers;
    final android.support.v7.app.AlertDialog dialog;

    DismissStrangersDialogListener(MeetNewStrangers strangers, android.support.v7.app.AlertDialog dialog) {
        this.strangers = strangers;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
