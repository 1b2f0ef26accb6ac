// Stand-in for Firebase Firestore (not served here): in-memory, process-wide.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseStandIn;
import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    static final Map<String, Map<String, Object>> DOCS = new HashMap<>();
    static final List<Query.Watch> WATCHES = new ArrayList<>();

    static { FirebaseStandIn.onReset(() -> { DOCS.clear(); WATCHES.clear(); }); }

    public static FirebaseFirestore getInstance() { return INSTANCE; }

    /**
     * Settings are ignored, and a late call does not throw here, as Firestore does once the
     * instance is in use.
     */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {}

    public CollectionReference collection(String path) { return new CollectionReference(path); }

    public WriteBatch batch() { return new WriteBatch(); }

    /**
     * The function runs once on the calling thread, with no retry, while Firestore may run it
     * several times on contention.
     */
    public <T> Task<T> runTransaction(Transaction.Function<T> function) {
        Transaction t = new Transaction();
        try {
            T result = function.apply(t);
            t.writes.commit();
            return FirebaseStandIn.result(result);
        } catch (Exception e) {
            return FirebaseStandIn.failure(e);
        }
    }

    static DocumentSnapshot read(DocumentReference ref) {
        Map<String, Object> d = DOCS.get(ref.path);
        return new DocumentSnapshot(ref, d == null ? null : copy(d));
    }

    // Each write is {path, fields (null = delete), merge}; all are applied, then listeners are told.
    static void apply(List<Object[]> writes) {
        for (Object[] w : writes) {
            String path = (String) w[0];
            Map<String, Object> data = copy((Map<String, Object>) w[1]);
            Map<String, Object> old = DOCS.get(path);
            if (data == null) DOCS.remove(path);
            else if ((Boolean) w[2] && old != null) merge(old, data);
            else DOCS.put(path, data);
        }
        for (Query.Watch w : new ArrayList<>(WATCHES)) FirebaseStandIn.post(w::check);
    }

    private static void merge(Map<String, Object> into, Map<String, Object> from) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            Object old = into.get(e.getKey());
            if (old instanceof Map && e.getValue() instanceof Map) merge((Map<String, Object>) old, (Map<String, Object>) e.getValue());
            else into.put(e.getKey(), e.getValue());
        }
    }

    static <T> T copy(T value) { return (T) conv(value); }

    // Copies a value as Firestore stores it: whole numbers as Long, dates and server timestamps as Timestamp.
    static Object conv(Object v) {
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Float) return ((Float) v).doubleValue();
        if (v instanceof Date) return new Timestamp((Date) v);
        // The time comes from the local clock here, where Firestore sets it on the server.
        if (v instanceof FieldValue) return new Timestamp(new Date());
        if (v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) m.put(String.valueOf(e.getKey()), conv(e.getValue()));
            return m;
        }
        if (v instanceof Collection) {
            List<Object> l = new ArrayList<>();
            for (Object o : (Collection<?>) v) l.add(conv(o));
            return l;
        }
        return v;
    }
}
