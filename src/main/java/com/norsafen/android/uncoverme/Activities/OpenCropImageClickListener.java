/*
 * On a tap, opens the crop-image screen through ActivityNavigator.openCropImage, passing the
 * MainActivity this listener was built with.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ActivityNavigator;

class OpenCropImageClickListener implements View.OnClickListener {
    final MainActivity activity;
    OpenCropImageClickListener(MainActivity activity){
        this.activity = activity;

    }
    @Override
    public void onClick(View v) {
        ActivityNavigator.openCropImage(activity);
    }
}
