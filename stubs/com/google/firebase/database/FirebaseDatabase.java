// Stand-in for Firebase Realtime Database (not served here): one in-memory tree of nested maps, process-wide.
package com.google.firebase.database;

import com.google.firebase.FirebaseStandIn;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    static Object root;
    static final List<Query.Watch> WATCHES = new ArrayList<>();
    static final List<Object[]> ON_DISCONNECT = new ArrayList<>();

    static {
        seed();
        FirebaseStandIn.onReset(() -> { root = null; WATCHES.clear(); ON_DISCONNECT.clear(); seed(); });
    }

    // The records the backend holds from the start (seed.properties): whole numbers as Long, true/false as Boolean.
    private static void seed() {
        Properties p = new Properties();
        try (InputStream in = FirebaseDatabase.class.getResourceAsStream("seed.properties")) {
            p.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (String k : p.stringPropertyNames()) {
            String v = p.getProperty(k);
            Object value = v.matches("-?\\d+") ? Long.valueOf(v) : v.equals("true") || v.equals("false") ? Boolean.valueOf(v) : v;
            root = put(root, FirebaseStandIn.segments(k), 0, value);
        }
    }

    public static FirebaseDatabase getInstance() { return INSTANCE; }

    public DatabaseReference getReference() { return new DatabaseReference(""); }

    static Object read(String path) {
        Object v = root;
        for (String s : FirebaseStandIn.segments(path)) v = v instanceof Map ? ((Map<?, ?>) v).get(s) : null;
        return norm(v);
    }

    // Writes each {path, value} (null removes), then tells every listener to look again.
    static void write(Map<String, Object> values) {
        for (Map.Entry<String, Object> e : values.entrySet()) root = put(root, FirebaseStandIn.segments(e.getKey()), 0, norm(e.getValue()));
        for (Query.Watch w : new ArrayList<>(WATCHES)) FirebaseStandIn.post(w::check);
    }

    private static Object put(Object node, String[] segs, int i, Object value) {
        if (i == segs.length) return value;
        Map<String, Object> m = node instanceof Map ? (Map<String, Object>) node : new HashMap<>();
        Object c = put(m.get(segs[i]), segs, i + 1, value);
        if (c == null) m.remove(segs[i]);
        else m.put(segs[i], c);
        return m.isEmpty() ? null : m;
    }

    // Copies a value as the database keeps it: whole numbers as Long, ServerValue.TIMESTAMP as the time now, no empty nodes.
    static Object norm(Object v) {
        if (v instanceof Map && v.equals(ServerValue.TIMESTAMP)) return System.currentTimeMillis();
        if (v instanceof Number) {
            double d = ((Number) v).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) ((Number) v).longValue() : (Object) d;
        }
        if (v instanceof Map) {
            HashMap<String, Object> m = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                Object c = norm(e.getValue());
                if (c != null) m.put(String.valueOf(e.getKey()), c);
            }
            return m.isEmpty() ? null : m;
        }
        return v;
    }
}
