// Stand-in for Firebase Firestore's FieldValue (not served here): a server timestamp, filled in when written.
package com.google.firebase.firestore;

public final class FieldValue {
    private FieldValue() {}

    public static FieldValue serverTimestamp() { return new FieldValue(); }
}
