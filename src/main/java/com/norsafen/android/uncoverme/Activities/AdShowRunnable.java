/*
 * Shows the activity's interstitial ad when one is loaded and still valid; otherwise it asks the
 * ad to load again so that a later run can show it.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

class AdShowRunnable implements Runnable {
    final UserSolveQnAActivity activity;
    AdShowRunnable(UserSolveQnAActivity a) {
        activity = a;
    }
    @Override
    public void run() {
        if(activity.interstitialAd != null && activity.interstitialAd.isAdLoaded()) {
            if(activity.interstitialAd.isAdInvalidated()) {
                Log.e("kjlsfjslkdf", "ad is invalidated   ");
                activity.interstitialAd.loadAd();
            } else {
                activity.interstitialAd.show();
            }
        } else {
            Log.e("kjlsfjslkdf", "ad is null or not loaded   ");
            // With no ad object there is nothing to reload, so this branch only logs.
            if (activity.interstitialAd != null) {
                activity.interstitialAd.loadAd();
            }
        }
    }
}
