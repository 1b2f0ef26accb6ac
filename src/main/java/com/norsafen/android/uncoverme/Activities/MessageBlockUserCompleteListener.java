/*
 * After a blocked-list update succeeds, reads the other user's document from the Users collection
 * and passes it to MessageBlockFetchListener, which adds the block counters. On failure the chain
 * stops.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class MessageBlockUserCompleteListener implements OnCompleteListener<Void>
{

	/**
	 * Kept so that later listeners can walk back to the activity through their parent links.
	 */
	final BlockedListUpdateListener parent;

	MessageBlockUserCompleteListener(BlockedListUpdateListener blockedListUpdateListener) {

		parent = blockedListUpdateListener;
	}
	@Override
	public void onComplete(Task<Void> task)
	{
		if(task.isSuccessful())
		{
			MessageTextActivity.firestore.collection("Users").document(MessageTextActivity.otherUserId).get()
					.addOnCompleteListener(new MessageBlockFetchListener(this));
		}
	}
}
