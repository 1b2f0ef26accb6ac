/*
 * Click handler that opens the profile screen for the chat partner, passing the message screen's
 * static otherUserId as the user_id extra.
 */
package com.norsafen.android.uncoverme.Activities;

import android.content.Intent;
import android.view.View;

class OpenUserProfileListener implements View.OnClickListener {
    final MessageTextActivity activity;

    OpenUserProfileListener(MessageTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent myIntent = new Intent(activity, UserProfileActivity.class);
        myIntent.putExtra("user_id", MessageTextActivity.otherUserId);
        activity.startActivity(myIntent);

    }
}
