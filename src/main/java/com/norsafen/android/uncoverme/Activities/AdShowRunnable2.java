package com.norsafen.android.uncoverme.Activities;

class AdShowRunnable2 implements Runnable
{

	final InterstitialAdCallback ad;

	AdShowRunnable2(InterstitialAdCallback interstitialAdCallback) {

		ad = interstitialAdCallback;
	}
	@Override
	public void run()
	{
		ad.activity.interstitialAd.show();
	}

}
