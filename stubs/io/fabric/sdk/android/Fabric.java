// Stand-in for Fabric (not served here): starts no kits; crash reporting is off.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private Fabric() {}

    public static Fabric with(Context context, Kit... kits) { return new Fabric(); }
}
