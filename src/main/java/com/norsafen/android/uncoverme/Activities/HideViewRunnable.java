/*
 * Clears the activity's optionsMenuShown flag and sets the given view to GONE, so it no longer
 * takes layout space.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class HideViewRunnable implements Runnable {
    final MessageTextActivity ctx;
    final View view;

    HideViewRunnable(MessageTextActivity context, View v) {
        ctx = context;
        view = v;
    }

    @Override
    public void run() {
        ctx.optionsMenuShown=false;
        view.setVisibility(View.GONE);
    }
}
