// Stand-in for Firebase Firestore's CollectionReference (not served here): a path in the in-memory store.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseStandIn;
import java.util.Random;

public class CollectionReference extends Query {
    private static final Random RANDOM = new Random();

    CollectionReference(String path) { super(path); }

    public DocumentReference document(String id) { return new DocumentReference(path + "/" + id); }

    public DocumentReference document() { return document(FirebaseStandIn.id(RANDOM, 20)); }
}
