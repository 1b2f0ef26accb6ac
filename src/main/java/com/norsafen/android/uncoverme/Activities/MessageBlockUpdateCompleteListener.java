/*
 * Final step of the block chain: once the other user's document is merged, it asks the message
 * activity to update the conversation between the current and the other user, passing status 2. A
 * failed write ends the chain without any message.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class MessageBlockUpdateCompleteListener implements OnCompleteListener<Void>
{

	final MessageBlockFetchListener parent;

	MessageBlockUpdateCompleteListener(MessageBlockFetchListener messageBlockFetchListener) {

		parent = messageBlockFetchListener;
	}
	@Override
	public void onComplete(Task<Void> task)
	{
		if(task.isSuccessful())
		{
			// Three parent hops reach the activity: the fetch listener, the user-complete
			// listener, then the blocked-list listener.
			parent.parent.parent.activity.updateConversationStatus(MessageTextActivity.userSession.getUserId(), MessageTextActivity.otherUserId,2);
		}
	}
}
