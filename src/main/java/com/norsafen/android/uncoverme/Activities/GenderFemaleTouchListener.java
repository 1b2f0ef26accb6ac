/*
 * Selects female on FirstLoginScreen: hides maleImage, shows femaleImage and sets gender to
 * "Female".
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.MotionEvent;
import android.view.View;

class GenderFemaleTouchListener implements View.OnTouchListener {
    final FirstLoginScreen screen;
    GenderFemaleTouchListener(FirstLoginScreen screen) {this.screen = screen;}
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        screen.maleImage.setVisibility(View.GONE);
        screen.femaleImage.setVisibility(View.VISIBLE);
        screen.gender = "Female";
        // Returning true consumes each touch event, so the view's own click handling is skipped.
        return true;
    }
}
