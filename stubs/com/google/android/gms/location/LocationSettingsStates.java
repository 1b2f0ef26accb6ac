// Stand-in for Play services' LocationSettingsStates (play-services-location, not served here): the app reads none of its states.
package com.google.android.gms.location;

public class LocationSettingsStates {}
