package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ActivityNavigator;

class MainActivityVaultClickListener implements View.OnClickListener
{

	final MainActivity activity;

	MainActivityVaultClickListener(MainActivity mainActivity) {

		activity = mainActivity;
	}
	@Override
	public void onClick(View v)
	{
		ActivityNavigator.openMeetNewStrangers(activity);
	}
}
