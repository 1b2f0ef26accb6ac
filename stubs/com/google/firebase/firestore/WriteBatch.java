// Stand-in for Firebase Firestore's WriteBatch (not served here): writes taken when called, applied together.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseStandIn;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WriteBatch {
    private final List<Object[]> writes = new ArrayList<>();

    WriteBatch() {}

    /**
     * Data must be a Map here, while Firestore also accepts plain objects.
     */
    public WriteBatch set(DocumentReference ref, Object data) { return write(ref, (Map<?, ?>) data, false); }

    public WriteBatch set(DocumentReference ref, Object data, SetOptions options) { return write(ref, (Map<?, ?>) data, true); }

    WriteBatch write(DocumentReference ref, Map<?, ?> data, boolean merge) {
        writes.add(new Object[]{ref.path, FirebaseFirestore.conv(data), merge});
        return this;
    }

    public Task<Void> commit() {
        FirebaseFirestore.apply(writes);
        return FirebaseStandIn.result(null);
    }
}
