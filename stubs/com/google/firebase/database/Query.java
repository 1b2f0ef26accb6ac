// Stand-in for Firebase Realtime Database's Query (not served here): value listeners on a path of the in-memory tree.
package com.google.firebase.database;

import com.google.firebase.FirebaseStandIn;
import java.util.ArrayList;
import java.util.Objects;

public class Query {
    final String path;

    Query(String path) { this.path = path; }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        watch(listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) { watch(listener, true); }

    public void removeEventListener(ValueEventListener listener) {
        for (Watch w : new ArrayList<>(FirebaseDatabase.WATCHES)) if (w.listener == listener && w.query().path.equals(path)) w.stop();
    }

    private void watch(ValueEventListener listener, boolean once) {
        Watch w = new Watch(listener, once);
        FirebaseDatabase.WATCHES.add(w);
        FirebaseStandIn.post(w::check);
    }

    final class Watch {
        final ValueEventListener listener;
        private final boolean once;
        private boolean active = true, fired;
        private Object last;

        Watch(ValueEventListener listener, boolean once) { this.listener = listener; this.once = once; }

        Query query() { return Query.this; }

        void stop() {
            active = false;
            FirebaseDatabase.WATCHES.remove(this);
        }

        // Fires at once with the current value, then whenever the value at or below the path changes.
        void check() {
            if (!active) return;
            Object now = FirebaseDatabase.read(path);
            if (fired && Objects.equals(now, last)) return;
            fired = true;
            last = now;
            if (once) stop();
            String[] segs = FirebaseStandIn.segments(path);
            // onCancelled is never called in this stub, while the real database calls it when a
            // read is cancelled, such as when permission is denied.
            listener.onDataChange(new DataSnapshot(segs.length == 0 ? null : segs[segs.length - 1], FirebaseDatabase.read(path)));
        }
    }
}
