/*
 * Runnable that, when run, shows the interstitial ad held by the activity of the given ad
 * callback.
 */
package com.norsafen.android.uncoverme.Activities;

class LoadedAdShowRunnable implements Runnable
{

	final InterstitialAdCallback ad;

	LoadedAdShowRunnable(InterstitialAdCallback interstitialAdCallback) {

		ad = interstitialAdCallback;
	}
	@Override
	public void run()
	{
		ad.activity.interstitialAd.show();
	}

}
