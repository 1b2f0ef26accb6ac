/*
 * Click listener for MainActivity whose onClick body is empty, so any click it receives has no
 * effect.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

final class NoOpClickListener implements android.view.View.OnClickListener {
    final MainActivity activity;

    NoOpClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
