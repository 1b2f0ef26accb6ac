/*
 * Click handler that does nothing, so a view it is attached to accepts taps with no effect.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class MessageEmptyClickListener implements View.OnClickListener {

    final MessageTextActivity activity;
    MessageEmptyClickListener(MessageTextActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // Intentionally does nothing.
    }
}
