// Stand-in for Firebase Firestore's ListenerRegistration (not served here).
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
