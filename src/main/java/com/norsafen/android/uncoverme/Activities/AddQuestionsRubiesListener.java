/*
 * Adds the current level number to the user's ruby balance read from the Realtime Database and
 * mirrors the new total into the activity's userHelper. It then writes the total back under
 * user_owns/<userId>/currency, and RubyCollectedCompleteListener reports that write. A missing
 * snapshot or a missing rubies child counts as a zero balance, so the new balance equals the level
 * number.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;
import java.util.Map;

class AddQuestionsRubiesListener implements ValueEventListener
{

	final AddQuestionsActivity activity;

	AddQuestionsRubiesListener(AddQuestionsActivity addQuestionsActivity) {

		activity = addQuestionsActivity;
	}
	@Override
	public void onDataChange(DataSnapshot dataSnapshot)
	{
		Map<String, Object> userOwns = new HashMap<>();
		int levelNumber = activity.levelNumber;
		if(dataSnapshot.exists())
		{
			if(dataSnapshot.hasChild("rubies"))
			{
				// Example: a stored balance of 12 at level 3 gives 15.
				long newValue = (Long) dataSnapshot.child("rubies").getValue() + levelNumber;
				userOwns.put("rubies",newValue);
				activity.userHelper.setRubies(newValue);
			}
			else
			{
				userOwns.put("rubies",levelNumber);
				activity.userHelper.setRubies(levelNumber);
			}
		}
		else
		{
			userOwns.put("rubies",levelNumber);
			activity.userHelper.setRubies(levelNumber);
		}
		// updateChildren touches only the rubies key and leaves other currency children in place.
		FirebaseDatabase.getInstance().getReference().child("user_owns").child(activity.userHelper.getUserId()).child("currency")
				.updateChildren(userOwns)
				.addOnCompleteListener(new RubyCollectedCompleteListener(this));
	}

	/**
	 * Cancellation is ignored, so there is no write and no local change.
	 */
	@Override
	public void onCancelled(DatabaseError databaseError)
	{

	}
}
