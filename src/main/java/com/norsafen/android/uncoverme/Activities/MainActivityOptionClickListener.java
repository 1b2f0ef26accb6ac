package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ActivityNavigator;

class MainActivityOptionClickListener implements View.OnClickListener
{

	final MainActivity activity;

	MainActivityOptionClickListener(MainActivity mainActivity) {

		activity = mainActivity;
	}
	@Override
	public void onClick(View v)
	{
		ActivityNavigator.openUserLevelList(activity);
	}
}
