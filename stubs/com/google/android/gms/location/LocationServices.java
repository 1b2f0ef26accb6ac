// Stand-in for Play services' LocationServices (play-services-location, not served here): answers from Android's LocationManager.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class LocationServices {
    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>();

    // Settings are met when GPS is on, or a fix without high accuracy can come from the network provider;
    // otherwise the resolution opens the system's location settings.
    public static final SettingsApi SettingsApi = (client, request) -> {
        Context c = client.getContext();
        LocationManager lm = (LocationManager) c.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = lm.isProviderEnabled(LocationManager.GPS_PROVIDER), net = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        boolean needGps = false;
        for (LocationRequest r : request.requests) needGps |= r.priority == LocationRequest.PRIORITY_HIGH_ACCURACY;
        Status status = gps || (net && !needGps) ? new Status(LocationSettingsStatusCodes.SUCCESS)
                : new Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, null, PendingIntent.getActivity(c, 0,
                        new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE));
        return new PendingResult<>(new LocationSettingsResult(status, new LocationSettingsStates()));
    };

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
