/*
 * Forwards any click to MainActivity.shareApp. The clicked view is ignored and no state is kept
 * besides the activity.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class ShareAppClickListener implements View.OnClickListener
{

	final MainActivity activity;

	ShareAppClickListener(MainActivity mainActivity) {

		activity = mainActivity;
	}
	@Override
	public void onClick(View v)
	{
		activity.shareApp();
	}
}
