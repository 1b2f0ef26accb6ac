/*
 * Click handler that reveals the activity's otherUserInfoView through the activity's
 * showViewWithAnimation, keeping no state beyond the activity reference.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class MoreOptionsClickListener implements View.OnClickListener
{
    final MessageTextActivity activity;

    MoreOptionsClickListener(MessageTextActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.showViewWithAnimation(activity.otherUserInfoView);
    }
}
