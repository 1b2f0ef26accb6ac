// Stand-in for Firebase Realtime Database's OnDisconnect (not served here): the write is kept for a disconnect that never comes here.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseStandIn;

public class OnDisconnect {
    private final String path;

    OnDisconnect(String path) { this.path = path; }

    public Task<Void> setValue(Object value) {
        FirebaseDatabase.ON_DISCONNECT.add(new Object[]{path, FirebaseDatabase.norm(value)});
        return FirebaseStandIn.result(null);
    }
}
