// Stand-in for Firebase Firestore's QueryDocumentSnapshot (not served here): a document found by a query.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(DocumentReference ref, Map<String, Object> data) { super(ref, data); }
}
