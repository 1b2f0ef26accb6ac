/*
 * Receives interstitial ad callbacks for TicTacToeGameActivity. Every event is written to the
 * error log, and a successful load displays the ad at once through the activity's interstitialAd
 * field. Errors and dismissals only log, so the game carries on with no retry.
 */
package com.norsafen.android.uncoverme.GamesPackage.TicTacToe;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class TicTacToeAdListener implements InterstitialAdListener {
    final TicTacToeGameActivity activity;

    TicTacToeAdListener(TicTacToeGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("kjlsfjslkdf", "onInterstitialDisplayed");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("kjlsfjslkdf", "onInterstitialDismissed ");

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("kjlsfjslkdf", "onError " + adError.getErrorMessage());

    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("kjlsfjslkdf", "onAdLoaded   " + ad.toString());
        // Calling show inside onAdLoaded makes the ad appear as soon as loading finishes. This
        // relies on activity.interstitialAd being the same ad object whose load fired this
        // callback.
        activity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e("kjlsfjslkdf", "onAdClicked   " + ad.toString());

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
