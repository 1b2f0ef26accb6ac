/*
 * Logs the exception message when the current user's document can't be read during blocking.
 * Nothing is retried, and the completion listener still receives the failed task.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class MessageBlockFailureListener implements OnFailureListener
{

	final MessageBlockCompleteListener parent;

	MessageBlockFailureListener(MessageBlockCompleteListener messageBlockCompleteListener) {

		parent = messageBlockCompleteListener;
	}
	@Override
	public void onFailure(Exception e)
	{
		Log.e("sdjfksdfs","this is error exception "+e.getMessage());
	}
}
