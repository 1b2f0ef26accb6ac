/*
 * Opens OpenProfileImageFullScreen from MainActivity with a shared-element transition that starts
 * from the profile image.
 */
package com.norsafen.android.uncoverme.Activities;

import android.content.Intent;
import android.view.View;

final class OpenProfileImageClickListener implements View.OnClickListener {
    final MainActivity activity;

    OpenProfileImageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, OpenProfileImageFullScreen.class);

        // The transition name is read from the view itself, so the target screen's image must
        // carry the same name for the animation to pair the two views.
        android.support.v4.app.ActivityOptionsCompat options = android.support.v4.app.ActivityOptionsCompat.makeSceneTransitionAnimation(activity, activity.userProfileImage, android.support.v4.view.ViewCompat.getTransitionName(activity.userProfileImage));

        activity.startActivity(intent, options.toBundle());
    }
}
