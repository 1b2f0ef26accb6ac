/*
 * Selects male on FirstLoginScreen: sets gender to "Male", shows maleImage and hides femaleImage.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.MotionEvent;
import android.view.View;

class GenderMaleTouchListener implements View.OnTouchListener {
    final FirstLoginScreen screen;
    GenderMaleTouchListener(FirstLoginScreen screen) {this.screen = screen;}
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        screen.gender = "Male";
        screen.maleImage.setVisibility(View.VISIBLE);
        screen.femaleImage.setVisibility(View.GONE);
        // Returning true consumes each touch event, so the view's own click handling is skipped.
        return true;
    }
}
