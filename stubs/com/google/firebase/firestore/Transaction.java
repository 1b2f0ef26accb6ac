// Stand-in for Firebase Firestore's Transaction (not served here): reads the store, applies its writes together.
package com.google.firebase.firestore;

public class Transaction {
    final WriteBatch writes = new WriteBatch();

    Transaction() {}

    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    public DocumentSnapshot get(DocumentReference ref) throws FirebaseFirestoreException { return FirebaseFirestore.read(ref); }

    public Transaction set(DocumentReference ref, Object data, SetOptions options) {
        writes.set(ref, data, options);
        return this;
    }
}
