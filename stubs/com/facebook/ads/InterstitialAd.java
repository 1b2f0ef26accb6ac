// Stand-in for Facebook Audience Network's InterstitialAd (not served here): loads at once; shown, it is displayed and dismissed.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final Handler main = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {}

    public void setAdListener(InterstitialAdListener l) { listener = l; }

    /**
     * Loading needs no network here: the ad is loaded at once and onError never fires, unlike
     * Audience Network.
     */
    public void loadAd() {
        loaded = true;
        main.post(() -> { if (listener != null) listener.onAdLoaded(this); });
    }

    public boolean isAdLoaded() { return loaded; }

    public boolean isAdInvalidated() { return false; }

    public void destroy() { listener = null; }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        main.post(() -> {
            InterstitialAdListener l = listener;
            if (l == null) return;
            l.onInterstitialDisplayed(this);
            l.onLoggingImpression(this);
            l.onInterstitialDismissed(this);
        });
        return true;
    }
}
