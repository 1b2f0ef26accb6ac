/*
 * Forwards any click to MainActivity.openUserProfile, the same call that ShowUserProfileRunnable
 * makes when it is posted. The clicked view is ignored.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

final class ShowUserProfileClickListener implements android.view.View.OnClickListener {
    final MainActivity activity;

    ShowUserProfileClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openUserProfile();
    }
}
