/*
 * Click handler that reveals MessageTextActivity's otherUserInfoView through the activity's
 * showViewWithAnimation.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class ShowUserInfoClickListener implements View.OnClickListener {
    final MessageTextActivity activity;

    ShowUserInfoClickListener(MessageTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showViewWithAnimation(this.activity.otherUserInfoView);
    }
}
