package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class MainActivityPlayClickListener implements View.OnClickListener
{

	final MainActivity activity;

	MainActivityPlayClickListener(MainActivity mainActivity) {

		activity = mainActivity;
	}
	@Override
	public void onClick(View v)
	{
		activity.shareApp();
	}
}
