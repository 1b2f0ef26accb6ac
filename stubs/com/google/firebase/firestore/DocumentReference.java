// Stand-in for Firebase Firestore's DocumentReference (not served here): a path in the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseStandIn;

public class DocumentReference {
    final String path;

    DocumentReference(String path) { this.path = path; }

    public String getId() { return path.substring(path.lastIndexOf('/') + 1); }

    public CollectionReference collection(String id) { return new CollectionReference(path + "/" + id); }

    public Task<DocumentSnapshot> get() { return FirebaseStandIn.result(FirebaseFirestore.read(this)); }

    /**
     * Options are ignored, so null is accepted here, while Firestore rejects null options.
     */
    public Task<Void> set(Object data, SetOptions options) { return new WriteBatch().set(this, data, options).commit(); }

    public Task<Void> delete() { return new WriteBatch().write(this, null, false).commit(); }
}
