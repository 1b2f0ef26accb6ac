/*
 * Click handler that hides the message screen's other-user info view through the activity's
 * animated hide.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class HideUserInfoClickListener implements View.OnClickListener {
    final MessageTextActivity activity;
    HideUserInfoClickListener(MessageTextActivity a) { activity = a; }
    @Override
    public void onClick(View view) {
        activity.hideViewWithAnimation(activity.otherUserInfoView);
    }
}
