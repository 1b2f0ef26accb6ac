/*
 * On each click, asks the system for fine location permission with request code 2231, which the
 * activity's permission result callback receives back.
 */
package com.norsafen.android.uncoverme.Activities;

import android.Manifest;
import android.view.View;

class LocationPermissionClickListener implements View.OnClickListener {
    final FirstLoginScreen ctx;

    LocationPermissionClickListener(FirstLoginScreen context) {
        ctx = context;
    }

    @Override
    public void onClick(View view) {
        ctx.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2231);
    }
}
