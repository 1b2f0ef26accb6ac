/*
 * Main-screen click handler that opens the level setup screen through ActivityNavigator, with the
 * main activity as context.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ActivityNavigator;

class QuestLevelsClickListener implements View.OnClickListener
{

	final MainActivity activity;

	QuestLevelsClickListener(MainActivity mainActivity) {

		activity = mainActivity;
	}
	@Override
	public void onClick(View v)
	{
		ActivityNavigator.openLevelSetUp(activity);
	}
}
