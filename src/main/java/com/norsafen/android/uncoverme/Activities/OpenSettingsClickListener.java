/*
 * Main-screen click handler that opens the settings screen through ActivityNavigator, with the
 * main activity as context.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ActivityNavigator;

class OpenSettingsClickListener implements View.OnClickListener
{

	final MainActivity activity;

	OpenSettingsClickListener(MainActivity mainActivity) {

		activity = mainActivity;
	}
	@Override
	public void onClick(View v)
	{
		ActivityNavigator.openSettings(activity);
	}
}
