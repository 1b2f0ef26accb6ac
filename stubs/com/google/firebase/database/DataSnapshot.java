// Stand-in for Firebase Realtime Database's DataSnapshot (not served here): a copy of a node's value.
package com.google.firebase.database;

import com.google.firebase.FirebaseStandIn;
import java.util.Map;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) { this.key = key; this.value = value; }

    public boolean exists() { return value != null; }

    public boolean hasChild(String path) { return child(path).exists(); }

    public DataSnapshot child(String path) {
        Object v = value;
        String k = key;
        for (String s : FirebaseStandIn.segments(path)) {
            v = v instanceof Map ? ((Map<?, ?>) v).get(s) : null;
            k = s;
        }
        return new DataSnapshot(k, v);
    }

    /**
     * Maps come back as maps even with integer keys, where Firebase may give a List.
     */
    public Object getValue() { return value; }

    @Override public String toString() { return "DataSnapshot { key = " + key + ", value = " + value + " }"; }
}
