/*
 * Main-screen click handler that opens the game menu screen through ActivityNavigator, with the
 * main activity as context.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

import app.core.ActivityNavigator;

class PlayGamesClickListener implements View.OnClickListener
{

	final MainActivity activity;

	PlayGamesClickListener(MainActivity mainActivity) {

		activity = mainActivity;
	}
	@Override
	public void onClick(View v)
	{
		ActivityNavigator.openGameScreenMenu(activity);
	}
}
