package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ActivityNavigator;

class MainActivityCoinsClickListener implements View.OnClickListener
{

	final MainActivity activity;

	MainActivityCoinsClickListener(MainActivity mainActivity) {

		activity = mainActivity;
	}
	@Override
	public void onClick(View v)
	{
		ActivityNavigator.openSettings(activity);
	}
}
