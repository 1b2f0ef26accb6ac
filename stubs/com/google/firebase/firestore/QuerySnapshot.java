// Stand-in for Firebase Firestore's QuerySnapshot (not served here): a query's documents and their changes.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lacks Firestore's isEmpty and metadata, giving only documents, changes and size.
 */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<QueryDocumentSnapshot> documents;
    private final List<DocumentChange> changes;

    QuerySnapshot(List<QueryDocumentSnapshot> documents, List<DocumentChange> changes) {
        this.documents = documents;
        this.changes = changes;
    }

    public List<DocumentSnapshot> getDocuments() { return new ArrayList<>(documents); }

    public List<DocumentChange> getDocumentChanges() { return changes; }

    public int size() { return documents.size(); }

    @Override public Iterator<QueryDocumentSnapshot> iterator() { return documents.iterator(); }
}
