/*
 * A second main-screen click handler that opens the same meet-new-strangers screen through
 * ActivityNavigator, with the main activity as context.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ActivityNavigator;

class NewStrangersClickListener implements View.OnClickListener
{

	final MainActivity activity;

	NewStrangersClickListener(MainActivity mainActivity) {

		activity = mainActivity;
	}
	@Override
	public void onClick(View v)
	{
		ActivityNavigator.openMeetNewStrangers(activity);
	}
}
