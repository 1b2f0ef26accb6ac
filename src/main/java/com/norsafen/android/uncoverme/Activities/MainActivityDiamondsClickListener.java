package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ActivityNavigator;

class MainActivityDiamondsClickListener implements View.OnClickListener
{

	final MainActivity activity;

	MainActivityDiamondsClickListener(MainActivity mainActivity) {

		activity = mainActivity;
	}
	@Override
	public void onClick(View v)
	{
		ActivityNavigator.openPurchaseScreen(activity);
	}
}
