// Stand-in for Firebase Realtime Database's DatabaseReference (not served here): a path in the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseStandIn;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DatabaseReference extends Query {
    DatabaseReference(String path) { super(path); }

    /**
     * Firebase rejects keys containing '.', '#', '$', '[' or ']'; this accepts them.
     */
    public DatabaseReference child(String path) {
        if (path == null) throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        return new DatabaseReference(String.join("/", FirebaseStandIn.segments(this.path + "/" + path)));
    }

    /**
     * Writes never fail here, as no security rules apply.
     */
    public Task<Void> setValue(Object value) {
        FirebaseDatabase.write(Collections.singletonMap(path, value));
        return FirebaseStandIn.result(null);
    }

    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<String, Object> values = new HashMap<>();
        for (Map.Entry<String, Object> e : update.entrySet()) values.put(path + "/" + e.getKey(), e.getValue());
        FirebaseDatabase.write(values);
        return FirebaseStandIn.result(null);
    }

    public Task<Void> removeValue() { return setValue(null); }

    public OnDisconnect onDisconnect() { return new OnDisconnect(path); }
}
