// Stand-in for Firebase Firestore's CollectionReference (not served here): a path in the in-memory store.
package com.google.firebase.firestore;

import java.util.Random;

public class CollectionReference extends Query {
    private static final Random RANDOM = new Random();

    CollectionReference(String path) { super(path); }

    public DocumentReference document(String id) { return new DocumentReference(path + "/" + id); }

    public DocumentReference document() {
        String abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) id.append(abc.charAt(RANDOM.nextInt(abc.length())));
        return document(id.toString());
    }
}
