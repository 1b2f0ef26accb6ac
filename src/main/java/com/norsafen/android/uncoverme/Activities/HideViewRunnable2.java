package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class HideViewRunnable2 implements Runnable {
    final MessageTextActivity activity;

    HideViewRunnable2(MessageTextActivity activity) {
        this.activity = activity;
    }

    /**
     * The flag is cleared together with hiding the layout, so the two stay in step.
     */
    public void run() {
        activity.optionsMenuVisible = false;
        activity.extraOptionLayout.setVisibility(View.GONE);
    }
}
