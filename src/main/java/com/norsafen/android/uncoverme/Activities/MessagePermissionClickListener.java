/*
 * On click, requests the read and write external storage permissions for the message activity. The
 * system delivers the result to the activity's permission-result callback with request code 2231.
 */
package com.norsafen.android.uncoverme.Activities;

import android.Manifest;
import android.view.View;

class MessagePermissionClickListener implements View.OnClickListener
{

	final MessageTextActivity activity;

	MessagePermissionClickListener(MessageTextActivity messageTextActivity) {

		activity = messageTextActivity;
	}
	@Override
	public void onClick(View v)
	{
		activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
				2231);
	}
}
