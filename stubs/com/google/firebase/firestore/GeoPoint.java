// Stand-in for Firebase Firestore's GeoPoint (not served here): a stored latitude/longitude pair.
package com.google.firebase.firestore;

public final class GeoPoint {
    private final double latitude, longitude;

    public GeoPoint(double latitude, double longitude) { this.latitude = latitude; this.longitude = longitude; }

    @Override public boolean equals(Object o) {
        return o instanceof GeoPoint && ((GeoPoint) o).latitude == latitude && ((GeoPoint) o).longitude == longitude;
    }

    @Override public int hashCode() { return Double.hashCode(latitude) * 31 + Double.hashCode(longitude); }
}
