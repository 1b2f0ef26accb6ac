/*
 * Watches a user's database record and, when it holds a true is_blocked flag, marks the session as
 * blocked and opens the blocked-user screen from the main activity.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import app.core.ActivityNavigator;
import app.core.SessionManager;

class BlockedUserListener implements ValueEventListener {
    final SessionManager blockState;
    final MainActivity mainActivity;

    BlockedUserListener(MainActivity mainActivity, SessionManager session) {
        this.mainActivity = mainActivity;
        this.blockState = session;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A missing record, a missing flag or a false flag change nothing, so this listener can
        // set the blocked status but never clears it.
        if (dataSnapshot.exists() && dataSnapshot.hasChild("is_blocked") && ((Boolean) dataSnapshot.child("is_blocked").getValue()).booleanValue()) {
            this.blockState.setBlockUserStatus(true);
            ActivityNavigator.openBlockUser(this.mainActivity);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
    }
}
