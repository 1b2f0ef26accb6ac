// Stand-in for Firebase Firestore's Query (not served here): filters, orders, pages and watches the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseStandIn;
import com.google.firebase.Timestamp;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final String path;
    private final List<Object[]> wheres = new ArrayList<>(), orders = new ArrayList<>();
    private long limit = -1;
    private DocumentSnapshot after, before;

    Query(String path) { this.path = path; }

    private Query with(Consumer<Query> change) {
        Query q = new Query(path);
        q.wheres.addAll(wheres);
        q.orders.addAll(orders);
        q.limit = limit;
        q.after = after;
        q.before = before;
        change.accept(q);
        return q;
    }

    public Query whereEqualTo(String field, Object value) {
        Object v = FirebaseFirestore.conv(value);
        return with(q -> q.wheres.add(new Object[]{field, v}));
    }

    /**
     * No index is needed here, while Firestore fails a query that combines filters and orders
     * needing a composite index that does not exist.
     */
    public Query orderBy(String field, Direction direction) { return with(q -> q.orders.add(new Object[]{field, direction})); }

    /**
     * Zero and negative limits are accepted here, a negative one meaning no limit, while Firestore
     * throws for any limit that is not positive.
     */
    public Query limit(long limit) { return with(q -> q.limit = limit); }

    public Query startAfter(DocumentSnapshot snapshot) { return with(q -> q.after = snapshot); }

    public Query endBefore(DocumentSnapshot snapshot) { return with(q -> q.before = snapshot); }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> docs = run();
        List<DocumentChange> changes = new ArrayList<>();
        for (QueryDocumentSnapshot d : docs) changes.add(new DocumentChange(DocumentChange.Type.ADDED, d));
        return FirebaseStandIn.result(new QuerySnapshot(docs, changes));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        Watch w = new Watch(listener);
        FirebaseFirestore.WATCHES.add(w);
        FirebaseStandIn.post(w::check);
        return w;
    }

    private List<QueryDocumentSnapshot> run() {
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        String prefix = path + "/";
        for (Map.Entry<String, Map<String, Object>> e : FirebaseFirestore.DOCS.entrySet()) {
            String p = e.getKey();
            Map<String, Object> d = e.getValue();
            if (!p.startsWith(prefix) || p.indexOf('/', prefix.length()) >= 0) continue;
            boolean ok = true;
            for (Object[] w : wheres) ok &= d.containsKey(w[0]) && same(d.get(w[0]), w[1]);
            for (Object[] o : orders) ok &= d.containsKey(o[0]);
            if (ok) out.add(new QueryDocumentSnapshot(new DocumentReference(p), FirebaseFirestore.copy(d)));
        }
        out.sort(this::compare);
        if (after != null) out.removeIf(s -> compare(s, after) <= 0);
        if (before != null) out.removeIf(s -> compare(s, before) >= 0);
        return limit >= 0 && out.size() > limit ? new ArrayList<>(out.subList(0, (int) limit)) : out;
    }

    // Orders by each orderBy field, then by document id, the id following the last direction.
    private int compare(DocumentSnapshot a, DocumentSnapshot b) {
        Direction last = Direction.ASCENDING;
        for (Object[] o : orders) {
            last = (Direction) o[1];
            int c = cmp(a.get((String) o[0]), b.get((String) o[0]));
            if (c != 0) return last == Direction.ASCENDING ? c : -c;
        }
        int c = a.getId().compareTo(b.getId());
        return last == Direction.ASCENDING ? c : -c;
    }

    /**
     * GeoPoints, lists, maps and other values all share one rank and tie here, while Firestore
     * orders them by type and value.
     */
    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof Timestamp ? 3 : v instanceof String ? 4 : 5;
    }

    private static int cmp(Object x, Object y) {
        if (rank(x) != rank(y)) return Integer.compare(rank(x), rank(y));
        if (x instanceof Number) return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        return x instanceof Comparable ? ((Comparable<Object>) x).compareTo(y) : 0;
    }

    private static boolean same(Object x, Object y) {
        return x instanceof Number && y instanceof Number ? cmp(x, y) == 0 : x == null ? y == null : x.equals(y);
    }

    final class Watch implements ListenerRegistration {
        private final EventListener<QuerySnapshot> listener;
        private Map<String, QueryDocumentSnapshot> last;
        private boolean active = true;

        Watch(EventListener<QuerySnapshot> listener) { this.listener = listener; }

        @Override public void remove() {
            active = false;
            FirebaseFirestore.WATCHES.remove(this);
        }

        // Delivers the first result, then each result that differs from the one delivered before.
        void check() {
            if (!active) return;
            List<QueryDocumentSnapshot> docs = run();
            Map<String, QueryDocumentSnapshot> now = new LinkedHashMap<>();
            List<DocumentChange> changes = new ArrayList<>();
            for (QueryDocumentSnapshot d : docs) now.put(d.getId(), d);
            if (last != null) {
                for (QueryDocumentSnapshot d : last.values()) {
                    if (!now.containsKey(d.getId())) changes.add(new DocumentChange(DocumentChange.Type.REMOVED, d));
                }
            }
            for (QueryDocumentSnapshot d : docs) {
                QueryDocumentSnapshot before = last == null ? null : last.get(d.getId());
                if (before == null) changes.add(new DocumentChange(DocumentChange.Type.ADDED, d));
                else if (!before.data.equals(d.data)) changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, d));
            }
            if (last != null && changes.isEmpty()) return;
            last = now;
            // The error is always null here, while Firestore can pass an exception, such as a
            // denied read, with a null value.
            listener.onEvent(new QuerySnapshot(docs, changes), null);
        }
    }
}
