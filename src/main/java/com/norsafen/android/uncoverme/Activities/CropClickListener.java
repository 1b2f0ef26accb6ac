/*
 * Click handler that crops the image in CropImageActivity and returns it to the caller once the
 * crop has been saved.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class CropClickListener implements View.OnClickListener {
    final CropImageActivity activity;

    CropClickListener(CropImageActivity a) {
        this.activity = a;
    }

    @Override
    public void onClick(View view) {
        activity.cropAndReturnImage();
    }
}
