package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

class MessageTextFailureListener2 implements OnFailureListener
{

	final MessageTextActivity activity;

	MessageTextFailureListener2(MessageTextActivity messageTextActivity) {

		activity = messageTextActivity;
	}
	@Override
	public void onFailure(Exception e)
	{
		Log.e("firestoCommuDocError","this is error "+e.getCause());
	}
}
