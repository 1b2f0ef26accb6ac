/*
 * Reacts to a database node's value: when its is_blocked child is true, it marks the user blocked
 * in the session and, if the monitor holds an activity, opens the blocked-user screen.
 */
package com.norsafen.android.uncoverme.NetworkConnectivity;

import app.core.ActivityNavigator;
import app.core.SessionManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

 class BlockStatusListener implements ValueEventListener {
     final NetworkStateMonitor monitor;
     final SessionManager session;

    BlockStatusListener(NetworkStateMonitor monitor, SessionManager session) {
        this.monitor = monitor;
        this.session = session;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // A missing node, a missing child or a false value does nothing, and the session flag is
        // never reset to false here.
        if (snapshot.exists() && snapshot.hasChild("is_blocked")) {
            Boolean isBlocked = (Boolean) snapshot.child("is_blocked").getValue();
            if (isBlocked) {
                session.setBlockUserStatus(true);
                if (monitor.activity != null) {
                    ActivityNavigator.openBlockUser(monitor.activity);
                }
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
