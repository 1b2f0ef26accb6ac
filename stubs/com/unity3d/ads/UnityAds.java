// Stand-in for Unity Ads (not served here): ready once initialised; shown, an ad starts and finishes COMPLETED.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Counts as ready once initialize stores a listener; show plays nothing and just posts start then
 * COMPLETED, unlike Unity Ads.
 */
public class UnityAds {
    public enum FinishState { COMPLETED }
    public enum UnityAdsError {}

    static final String DEFAULT_PLACEMENT = "video";
    private static IUnityAdsListener listener;

    public static void initialize(Activity activity, String gameId, IUnityAdsListener l, boolean testMode) {
        listener = l;
        new Handler(Looper.getMainLooper()).post(() -> l.onUnityAdsReady(DEFAULT_PLACEMENT));
    }

    public static boolean isReady() { return listener != null; }

    public static boolean isReady(String placementId) { return listener != null; }

    public static void show(Activity activity) { show(activity, DEFAULT_PLACEMENT); }

    public static void show(Activity activity, String placementId) {
        IUnityAdsListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onUnityAdsStart(placementId);
            l.onUnityAdsFinish(placementId, FinishState.COMPLETED);
        });
    }
}
