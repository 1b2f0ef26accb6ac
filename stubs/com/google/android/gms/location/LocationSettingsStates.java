// Stand-in for Play services' LocationSettingsStates (play-services-location, not served here): which location providers are on.
package com.google.android.gms.location;

public class LocationSettingsStates {
    final boolean gpsUsable, networkUsable;

    LocationSettingsStates(boolean gpsUsable, boolean networkUsable) { this.gpsUsable = gpsUsable; this.networkUsable = networkUsable; }
}
