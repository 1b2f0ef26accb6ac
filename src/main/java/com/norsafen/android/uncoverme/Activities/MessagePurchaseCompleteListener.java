/*
 * After a message-pack purchase write succeeds, recomputes the remaining-message count from the
 * highest uncovered level and shows it. A failed task leaves the count and the label unchanged.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;

class MessagePurchaseCompleteListener implements OnCompleteListener<Void>
{

	final MessageTextActivity messageActivity;
	/**
	 * Raw map, read only for the log line.
	 */
	final HashMap purchaseMap;

	MessagePurchaseCompleteListener(MessageTextActivity messageTextActivity, HashMap hashMap) {

		messageActivity = messageTextActivity;
		purchaseMap = hashMap;
	}
	@Override
	public void onComplete(Task<Void> task)
	{
		if(task.isSuccessful())
		{
			Log.e("jkhdfjkfs","purchase success full "+purchaseMap);
			// Level 0 is treated as level 1, so the smallest pack is 20 messages.
			if(messageActivity.maxUncoveredLevel==0)
			{
				messageActivity.maxUncoveredLevel = 1;
			}
			// The count is 15 plus 5 per level, so level 1 gives 20 and level 4 gives 35.
			messageActivity.messageLeft = (15+ messageActivity.maxUncoveredLevel*5);
			messageActivity.numMessagesLeftText.setText(""+messageActivity.messageLeft);
			Log.e("jkhdfjkfs","purchase success full "+ messageActivity.messageLeft);
		}
	}
}
