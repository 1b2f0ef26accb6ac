/*
 * Routes a click on a back view to the message activity's onBackPressed, so it behaves the same as
 * the system back key.
 */
package com.norsafen.android.uncoverme.Activities;

import android.view.View;

class MessageBackClickListener implements View.OnClickListener
{

	final MessageTextActivity activity;

	MessageBackClickListener(MessageTextActivity messageTextActivity) {

		activity = messageTextActivity;
	}
	@Override
	public void onClick(View v)
	{
		activity.onBackPressed();
	}
}
