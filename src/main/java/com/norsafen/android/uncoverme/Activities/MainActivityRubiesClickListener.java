package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ActivityNavigator;

class MainActivityRubiesClickListener implements View.OnClickListener
{

	final MainActivity activity;

	MainActivityRubiesClickListener(MainActivity mainActivity) {

		activity = mainActivity;
	}
	@Override
	public void onClick(View v)
	{
		ActivityNavigator.openLevelSetUp(activity);
	}
}
