// Stand-in for Google Mobile Ads' RewardedVideoAd (not served here): loads at once; shown, it plays through and rewards REWARD_AMOUNT.
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    public static final int REWARD_AMOUNT = 10;
    private final Handler main = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean loaded;

    public void setRewardedVideoAdListener(RewardedVideoAdListener l) { listener = l; }

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
        main.post(() -> { if (listener != null) listener.onRewardedVideoAdLoaded(); });
    }

    public boolean isLoaded() { return loaded; }

    /**
     * The real ad plays a video; here opened through closed fire in one posted task, always
     * rewarding REWARD_AMOUNT.
     */
    public void show() {
        if (!loaded) return;
        loaded = false;
        main.post(() -> {
            RewardedVideoAdListener l = listener;
            if (l == null) return;
            l.onRewardedVideoAdOpened();
            l.onRewardedVideoStarted();
            l.onRewardedVideoCompleted();
            l.onRewarded(() -> REWARD_AMOUNT);
            l.onRewardedVideoAdClosed();
        });
    }

    public void pause(Context context) {}

    public void resume(Context context) {}

    public void destroy(Context context) { listener = null; loaded = false; }
}
