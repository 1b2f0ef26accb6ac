/*
 * Listens to an Audience Network interstitial held by MessageTextActivity and shows it as soon as
 * it finishes loading; display, dismissal, clicks and errors are only logged, and impressions are
 * ignored.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class MessageInterstitialAdListener implements InterstitialAdListener
{
    final MessageTextActivity activity;

    MessageInterstitialAdListener(MessageTextActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad)
    {
        Log.e("kjlsfjslkdf","onInterstitialDisplayed");
    }

    @Override
    public void onInterstitialDismissed(Ad ad)
    {
        Log.e("kjlsfjslkdf","onInterstitialDismissed ");

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("kjlsfjslkdf","onError "+adError.getErrorMessage());

    }

    @Override
    public void onAdLoaded(Ad ad)
    {
        Log.e("kjlsfjslkdf","onAdLoaded   "+ad.toString());

        // Because the ad is shown here, it appears right after it loads; if loading fails, onError
        // logs the message and nothing is shown.
        activity.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad)
    {
        Log.e("kjlsfjslkdf","onAdClicked   "+ad.toString());


    }

    @Override
    public void onLoggingImpression(Ad ad)
    {

    }
}
