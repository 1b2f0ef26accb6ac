/*
 * Runnable that closes MessageTextActivity's extra options menu by clearing optionsMenuVisible and
 * hiding its layout, keeping the flag and the view in step.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class HideExtraOptionsRunnable implements Runnable {
    final MessageTextActivity activity;

    HideExtraOptionsRunnable(MessageTextActivity activity) {
        this.activity = activity;
    }

    public void run() {
        activity.optionsMenuVisible = false;
        activity.extraOptionLayout.setVisibility(View.GONE);
    }
}
