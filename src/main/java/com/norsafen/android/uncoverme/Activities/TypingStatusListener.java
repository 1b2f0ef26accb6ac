/*
 * Realtime Database listener for MessageTextActivity that shows or hides the typing indicator from
 * the is_typing child of the watched node.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class TypingStatusListener implements ValueEventListener {
    final MessageTextActivity activity;

    TypingStatusListener(MessageTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A missing node or a missing is_typing child changes nothing, so the indicator keeps its
        // current state.
        if (dataSnapshot.exists() && dataSnapshot.hasChild("is_typing")) {
            // The cast expects a Boolean; any other stored type throws ClassCastException here.
            if (((Boolean) dataSnapshot.child("is_typing").getValue()).booleanValue()) {
                this.activity.showTypingIndicator();
            } else {
                this.activity.hideTypingIndicator();
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Log.w("sfjdsdfs", "loadPost:onCancelled", databaseError.toException());
    }
}
