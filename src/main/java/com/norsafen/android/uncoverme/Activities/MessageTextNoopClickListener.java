package com.norsafen.android.uncoverme.Activities;

import android.view.View;

/**
 * Click handler with an empty body; clicking it has no effect.
 */
class MessageTextNoopClickListener implements View.OnClickListener {
    final MessageTextActivity activity;
    MessageTextNoopClickListener(MessageTextActivity a) {
        activity = a;
    }
    @Override
    public void onClick(View view) {
        /*
            MessageTextActivity does not need to do anything here
         */
    }
}
