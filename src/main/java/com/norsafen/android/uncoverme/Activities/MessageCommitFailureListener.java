/*
 * Failure handler for a message write on the chat screen. It only logs the exception's cause,
 * which can be null, and leaves the activity unchanged.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class MessageCommitFailureListener implements OnFailureListener
{

	final MessageTextActivity activity;

	MessageCommitFailureListener(MessageTextActivity messageTextActivity) {

		activity = messageTextActivity;
	}
	@Override
	public void onFailure(Exception e)
	{
		Log.e("firestoCommuDocError","this is error "+e.getCause());
	}
}
