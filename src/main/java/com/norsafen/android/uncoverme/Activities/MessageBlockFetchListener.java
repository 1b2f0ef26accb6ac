/*
 * Takes the other user's document, read during blocking, and merges three updates into it. It
 * appends the current user's id to BlockedUserList and raises no_of_people_block_me and
 * no_of_bad_response_on_me by one each. MessageBlockUpdateCompleteListener then updates the
 * conversation once the write succeeds. The listeners form the chain
 * MessageBlockUserCompleteListener, then this one, then MessageBlockUpdateCompleteListener, and
 * each holds its predecessor as parent.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.SetOptions;
import com.norsafen.android.uncoverme.ModelClasses.UserListModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class MessageBlockFetchListener implements OnCompleteListener<DocumentSnapshot>
{

	final MessageBlockUserCompleteListener parent;

	MessageBlockFetchListener(MessageBlockUserCompleteListener messageBlockUserCompleteListener) {

		parent = messageBlockUserCompleteListener;
	}
	@Override
	public void onComplete(Task<DocumentSnapshot> task)
	{
		if(task.isSuccessful())
		{
			Map<String, Object> userBlock = new HashMap<>();

			if(task.isSuccessful())
			{
				DocumentSnapshot userDocument = task.getResult();
				// A counter absent from the document starts at zero, so the first block writes 1
				// for it; a stored 4 becomes 5.
				long noOfBadResponseOnMe = 0;
				long noOfPeopleBlockMe = 0;
				if(userDocument.contains("no_of_bad_response_on_me"))
				{
					noOfBadResponseOnMe = userDocument.getLong("no_of_bad_response_on_me");
				}
				if(userDocument.contains("no_of_people_block_me"))
				{
					noOfPeopleBlockMe = userDocument.getLong("no_of_people_block_me");
				}
				noOfBadResponseOnMe+=1;
				noOfPeopleBlockMe+=1;
				if(userDocument.contains("BlockedUserList"))
				{
					// The existing list is mapped via UserListModel and the id is appended without
					// a check, so repeated blocks by the same user add repeated entries.
					List<String> blockedUserList = userDocument.toObject(UserListModel.class).getBlockedUserList();
					blockedUserList.add(MessageTextActivity.userSession.getUserId());
					userBlock.put("BlockedUserList",blockedUserList);
				}
				else
				{
					// When the field is absent, Arrays.asList gives a one-element list holding the
					// current user's id.
					userBlock.put("BlockedUserList", Arrays.asList(MessageTextActivity.userSession.getUserId()));
				}
				userBlock.put("no_of_people_block_me", noOfPeopleBlockMe);
				userBlock.put("no_of_bad_response_on_me",noOfBadResponseOnMe);
				// The map holds three entries at this point, so the write runs on every successful
				// read.
				if(userBlock.size()>0)
				{
					// SetOptions.merge updates only these three fields and keeps the rest of the
					// other user's document.
					MessageTextActivity.firestore.collection("Users").document(MessageTextActivity.otherUserId)
							.set(userBlock, SetOptions.merge())
							.addOnCompleteListener(new MessageBlockUpdateCompleteListener(this));
				}
			}
		}
	}
}
