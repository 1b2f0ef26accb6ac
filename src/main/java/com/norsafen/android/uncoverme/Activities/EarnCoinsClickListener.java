/*
 * Earn-coins click handler on the main screen that opens the purchase screen through
 * ActivityNavigator, with the main activity as context.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ActivityNavigator;

class EarnCoinsClickListener implements View.OnClickListener
{

	final MainActivity activity;

	EarnCoinsClickListener(MainActivity mainActivity) {

		activity = mainActivity;
	}
	@Override
	public void onClick(View v)
	{
		ActivityNavigator.openPurchaseScreen(activity);
	}
}
