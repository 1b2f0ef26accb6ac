/*
 * Runs after the block record is written. On success it reads the current user's document from the
 * Users collection and hands the result to BlockedUserUpdateListener, with
 * MessageBlockFailureListener logging a failed read. A failed write stops the chain here.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class MessageBlockCompleteListener implements OnCompleteListener<Void>
{

	final MessageTextActivity activity;
	final String firstValue;
	final String secondValue;

	MessageBlockCompleteListener(MessageTextActivity messageTextActivity, String messageBlockInfo, String userInfo) {

		activity = messageTextActivity;
		firstValue = messageBlockInfo;
		secondValue = userInfo;
	}
	@Override
	public void onComplete(Task<Void> task)
	{
		if(task.isSuccessful())
		{
			// One-element arrays let the next listener update counters held by reference; both
			// start at zero.
			final long[] badResponseCounts = {0};
			final long[] blockCount = {0};
			MessageTextActivity.firestore.collection("Users").document(MessageTextActivity.userSession.getUserId()).get()
					.addOnFailureListener(new MessageBlockFailureListener(this))
					.addOnCompleteListener(new BlockedUserUpdateListener(this, badResponseCounts, blockCount));
		}
	}
}
