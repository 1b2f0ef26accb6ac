/*
 * Click handler for MainActivity whose onClick has no body, so a click on the view it is attached
 * to triggers no action.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class MainActivityEmptyClickListener implements View.OnClickListener
{

	final MainActivity activity;

	MainActivityEmptyClickListener(MainActivity mainActivity) {

		activity = mainActivity;
	}
	@Override
	public void onClick(View v)
	{

	}
}
