// Stand-in for Firebase Firestore's settings (not served here): cache and persistence mean nothing in memory.
package com.google.firebase.firestore;

public final class FirebaseFirestoreSettings {
    public static final long CACHE_SIZE_UNLIMITED = -1;

    private FirebaseFirestoreSettings() {}

    public static final class Builder {
        public Builder setCacheSizeBytes(long bytes) { return this; }

        public Builder setPersistenceEnabled(boolean enabled) { return this; }

        public FirebaseFirestoreSettings build() { return new FirebaseFirestoreSettings(); }
    }
}
