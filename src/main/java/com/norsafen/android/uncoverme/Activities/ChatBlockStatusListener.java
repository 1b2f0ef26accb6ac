/*
 * Realtime Database listener that watches a chat's block flag. When the snapshot exists and its
 * is_blocked child is true, it records the blocked status in the session and sends the activity to
 * the block screen; any other value, a missing child or a missing node leaves things as they are.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import app.core.ActivityNavigator;
import app.core.SessionManager;

class ChatBlockStatusListener implements ValueEventListener {
    final MessageTextActivity activity;
    final SessionManager userData;

    ChatBlockStatusListener(MessageTextActivity activity, SessionManager userData) {
        this.activity = activity;
        this.userData = userData;
    }

    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            if (dataSnapshot.hasChild("is_blocked"))
                if ((boolean) dataSnapshot.child("is_blocked").getValue()) {
                    userData.setBlockUserStatus(true);
                    ActivityNavigator.openBlockUser(activity);
                }
        }
    }

    /**
     * Cancelled reads are ignored, so the stored block status stays unchanged.
     */
    public void onCancelled(DatabaseError databaseError) {
    }
}
