/*
 * Watches the current user's entry under block_users. When the entry reports the user as not
 * blocked, it clears the session's blocked flag and calls ActivityNavigator.openMainCleared.
 */
package com.norsafen.android.uncoverme.Activities;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.core.ActivityNavigator;

class BlockStatusListener implements ValueEventListener {
    final BlockUserScreen screen;
    BlockStatusListener(BlockUserScreen s) { screen = s; }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if(dataSnapshot.exists()) {
            // An is_blocked child of false, or an entry with no is_blocked child, counts as
            // unblocked. A missing entry changes nothing, so the user stays on the blocked screen.
            if(dataSnapshot.hasChild("is_blocked")) {
                boolean is_blocked = (Boolean) dataSnapshot.child("is_blocked").getValue();
                if(!is_blocked) {
                    screen.session.setBlockUserStatus(false);
                    ActivityNavigator.openMainCleared(screen);
                }
            } else {
                screen.session.setBlockUserStatus(false);
                ActivityNavigator.openMainCleared(screen);
            }
        }
    }
    @Override
    public void onCancelled(DatabaseError databaseError) { /* noop */ }
}
