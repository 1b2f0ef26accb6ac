/*
 * Opens the user level list through ActivityNavigator, using the held MainActivity as the context.
 * The clicked view plays no part.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ActivityNavigator;

class SolveUserLevelsClickListener implements View.OnClickListener
{

	final MainActivity activity;

	SolveUserLevelsClickListener(MainActivity mainActivity) {

		activity = mainActivity;
	}
	@Override
	public void onClick(View v)
	{
		ActivityNavigator.openUserLevelList(activity);
	}
}
