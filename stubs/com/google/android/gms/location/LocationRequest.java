// Stand-in for Play services' LocationRequest (play-services-location, not served here).
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    int priority = 102;

    public static LocationRequest create() { return new LocationRequest(); }

    public LocationRequest setPriority(int priority) { this.priority = priority; return this; }

    /**
     * The interval is ignored here; Play services stores it.
     */
    public LocationRequest setInterval(long millis) { return this; }

    public LocationRequest setFastestInterval(long millis) { return this; }
}
