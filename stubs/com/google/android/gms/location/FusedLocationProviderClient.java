// Stand-in for Play services' FusedLocationProviderClient (play-services-location, not served here): the newest last known fix of Android's LocationManager.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {
    private final Context context;

    FusedLocationProviderClient(Context context) { this.context = context; }

    public Task<Location> getLastLocation() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location gps = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Location net = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        // Newer of the GPS and network last fixes, or null if neither; Play services fuses its own
        // estimate.
        source.setResult(gps == null || (net != null && net.getTime() > gps.getTime()) ? net : gps);
        return source.getTask();
    }
}
