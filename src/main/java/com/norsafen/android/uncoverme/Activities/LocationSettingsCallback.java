/*
 * Acts on the outcome of FirstLoginScreen's location settings check. When the settings already
 * meet the request it fetches the last location. When the user can fix them it opens the system
 * resolution dialog, and otherwise it only logs.
 */
package com.norsafen.android.uncoverme.Activities;

import android.content.IntentSender;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;

class LocationSettingsCallback implements ResultCallback<LocationSettingsResult> {
    final FirstLoginScreen screen;

    LocationSettingsCallback(FirstLoginScreen ref) {
        screen = ref;
    }

    @Override
    public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
        final Status status = locationSettingsResult.getStatus();
        final LocationSettingsStates state = locationSettingsResult.getLocationSettingsStates();

        switch (status.getStatusCode()) {
            case LocationSettingsStatusCodes.SUCCESS:
                screen.requestLastLocation();
                Log.e("fslkdkfsf", "success state ");
                break;
            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                Log.e("fslkdkfsf", "RESOLUTION_REQUIRED state ");
                try {
                    // The dialog's answer comes back to the screen's onActivityResult with request
                    // code 2473.
                    status.startResolutionForResult(screen, 2473);
                } catch (IntentSender.SendIntentException e) {
                }
                break;
            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                Log.e("fslkdkfsf", "SETTINGS_CHANGE_UNAVAILABLE state ");
                break;
        }
    }
}
