/*
 * Receives interstitial ad events for UserSolveQnAActivity. Display, error and click events are
 * only logged, and impressions are ignored. A loaded ad is passed to LoadedAdShowRunnable after a
 * delay. A dismissal starts another load and the activity's timeout only while bonusCounter is
 * below 1.
 */
package com.norsafen.android.uncoverme.Activities;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class InterstitialAdCallback implements InterstitialAdListener {
    final UserSolveQnAActivity activity;

    InterstitialAdCallback(UserSolveQnAActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("kjlsfjslkdf", "onInterstitialDisplayed");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("kjlsfjslkdf", "onInterstitialDismissed ");
        // Each reload raises bonusCounter by one, so starting from 0 only one extra ad is
        // requested after dismissals.
        if (this.activity.bonusCounter < 1) {
            this.activity.bonusCounter++;
            this.activity.interstitialAd.loadAd();
            this.activity.scheduleTimeout();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("kjlsfjslkdf", "onError " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("kjlsfjslkdf", "onAdLoaded   " + ad.toString());
        // The loaded ad goes to LoadedAdShowRunnable after 20000 ms (20 s), not at once. The Handler
        // posts to the current thread's looper.
        new Handler().postDelayed(new LoadedAdShowRunnable(this), 20000);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e("kjlsfjslkdf", "onAdClicked   " + ad.toString());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
