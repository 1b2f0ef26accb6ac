/*
 * Click handler that closes the clear-conversation dialog it was given and makes no other change
 * to the conversation or its messages.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class ClearConversationDialogDismissListener implements View.OnClickListener {
    final MessageTextActivity activity;
    final android.support.v7.app.AlertDialog dialog;

    ClearConversationDialogDismissListener(MessageTextActivity activity, android.support.v7.app.AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
    }
}
