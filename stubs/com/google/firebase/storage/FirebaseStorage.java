// Stand-in for Firebase Storage (not served here): in-memory bytes per path, process-wide.
package com.google.firebase.storage;

import com.google.firebase.FirebaseStandIn;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseStorage {
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    static { FirebaseStandIn.onReset(FILES::clear); }

    public static FirebaseStorage getInstance() { return INSTANCE; }

    public StorageReference getReference() { return new StorageReference(""); }
}
