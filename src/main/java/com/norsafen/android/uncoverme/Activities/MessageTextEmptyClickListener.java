/*
 * Click handler for the message screen with an empty onClick, so a view given this listener
 * performs no action when tapped.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class MessageTextEmptyClickListener implements View.OnClickListener {
    final MessageTextActivity activity;
    MessageTextEmptyClickListener(MessageTextActivity a) { activity = a; }
    @Override
    public void onClick(View v) {
        /*
            MessageTextActivity not interested in it
         */
    }
}
