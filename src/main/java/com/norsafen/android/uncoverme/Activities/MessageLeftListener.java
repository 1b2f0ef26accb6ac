/*
 * Realtime Database listener for the chat screen. It copies the remaining-message count and the
 * highest uncovered level into the activity and shows the count, and a cancelled listen is only
 * logged.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class MessageLeftListener implements ValueEventListener {
    final MessageTextActivity ctx;

    MessageLeftListener(MessageTextActivity context) {
        ctx = context;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            // Each child is read only when it is present, so a missing child keeps the activity's
            // previous value. The cast needs the stored value to be a whole number.
            if (dataSnapshot.hasChild("current_user_message_left"))
                ctx.messageLeft = (long) dataSnapshot.child("current_user_message_left").getValue();
            if (dataSnapshot.hasChild("max_uncovered_level"))
                ctx.maxUncoveredLevel = (long) dataSnapshot.child("max_uncovered_level").getValue();
        }
        // This runs even when the snapshot does not exist, so the label still shows the current
        // value.
        ctx.numMessagesLeftText.setText(ctx.messageLeft+"");
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Log.e("skjdfskdf", "this is error " + databaseError.getMessage());
    }
}
