/*
 * Works out a new message allowance for UserSolveQnAActivity: current_user_message_left plus a
 * bonus of clickedPosition × 5 + 15, then passes it to updateCommunication. A missing node or
 * field counts as 0 left, and a cancelled read is only logged.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class MessageCountListener implements ValueEventListener {

    final UserSolveQnAActivity activity;

    MessageCountListener(UserSolveQnAActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Log.e("skjdfskdf", "this is error " + databaseError.getMessage());
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            long messageCount = 0;
            if (dataSnapshot.hasChild("current_user_message_left"))
                messageCount = (long) dataSnapshot.child("current_user_message_left").getValue();
            // Example: 10 messages left and clickedPosition 2 give 10 + (2 × 5 + 15) = 35.
            messageCount += ((activity.clickedPosition * 5) + 15);
            activity.updateCommunication(messageCount);
        } else {
            activity.updateCommunication(((activity.clickedPosition * 5) + 15));
        }
    }

}
