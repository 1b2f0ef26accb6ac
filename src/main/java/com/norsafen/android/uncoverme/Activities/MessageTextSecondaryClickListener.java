package com.norsafen.android.uncoverme.Activities;

import android.view.View;

/**
 * Calls viewUserProfile with the activity as its argument.
 */
class MessageTextSecondaryClickListener implements View.OnClickListener {
    final MessageTextActivity activity;
    MessageTextSecondaryClickListener(MessageTextActivity a) { activity = a; }
    @Override
    public void onClick(View view) {
        activity.viewUserProfile(activity);
    }
}
