/*
 * Click handler that passes the click straight to the main activity's closeUserProfile and keeps
 * no state apart from that activity.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

final class CloseUserProfileClickListener implements android.view.View.OnClickListener {
    final MainActivity activity;

    CloseUserProfileClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.closeUserProfile();
    }
}
