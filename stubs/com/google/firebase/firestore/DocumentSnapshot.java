// Stand-in for Firebase Firestore's DocumentSnapshot (not served here): a copy of a stored document.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference ref;
    final Map<String, Object> data;

    DocumentSnapshot(DocumentReference ref, Map<String, Object> data) { this.ref = ref; this.data = data; }

    public boolean exists() { return data != null; }

    public String getId() { return ref.getId(); }

    public Map<String, Object> getData() { return FirebaseFirestore.copy(data); }

    public boolean contains(String field) { return data != null && data.containsKey(field); }

    Object get(String field) { return data == null ? null : data.get(field); }

    public String getString(String field) { return (String) get(field); }

    public Long getLong(String field) {
        Number n = (Number) get(field);
        return n == null ? null : n.longValue();
    }

    public Boolean getBoolean(String field) { return (Boolean) get(field); }

    public Timestamp getTimestamp(String field) { return (Timestamp) get(field); }

    public <T> T toObject(Class<T> type) { return data == null ? null : bind(data, type); }

    // Binds each stored key to the model's field of the same name (private ones too).
    private static <T> T bind(Map<String, Object> map, Class<T> type) {
        try {
            // Fields are set directly, private ones included, and setters are never called;
            // Firestore's mapping goes through public fields and setters instead.
            Constructor<T> c = type.getDeclaredConstructor();
            c.setAccessible(true);
            T o = c.newInstance();
            for (Class<?> k = type; k != null && k != Object.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || !map.containsKey(f.getName())) continue;
                    Object v = fit(map.get(f.getName()), f.getType());
                    if (v == null && f.getType().isPrimitive()) continue;
                    f.setAccessible(true);
                    f.set(o, v);
                }
            }
            return o;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of " + type.getName(), e);
        }
    }

    private static Object fit(Object v, Class<?> t) {
        if (v instanceof Number) {
            Number n = (Number) v;
            if (t == int.class || t == Integer.class) return n.intValue();
            if (t == long.class || t == Long.class) return n.longValue();
            if (t == double.class || t == Double.class) return n.doubleValue();
            if (t == float.class || t == Float.class) return n.floatValue();
        }
        if (v instanceof Timestamp && t == Date.class) return ((Timestamp) v).toDate();
        // Maps inside lists stay maps here, while Firestore binds list elements to the declared
        // generic type.
        if (v instanceof Map && !Map.class.isAssignableFrom(t) && t != Object.class) return bind((Map<String, Object>) v, t);
        return v;
    }
}
