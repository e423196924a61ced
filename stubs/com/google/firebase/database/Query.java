// Stand-in for Firebase Realtime Database's Query: a location in the in-memory tree, optionally ordered, filtered and limited, that listeners can watch.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {

    final FirebaseDatabase database;
    final String[] path;

    /** null orders by key; otherwise the child whose value orders the children. */
    final String orderByChild;
    final boolean hasEqualTo;
    final Object equalTo;
    final int limitToFirst;
    final int limitToLast;

    Query(FirebaseDatabase database, String[] path) {
        this(database, path, null, false, null, 0, 0);
    }

    private Query(FirebaseDatabase database, String[] path, String orderByChild, boolean hasEqualTo, Object equalTo, int limitToFirst, int limitToLast) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.hasEqualTo = hasEqualTo;
        this.equalTo = equalTo;
        this.limitToFirst = limitToFirst;
        this.limitToLast = limitToLast;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public Query orderByChild(String child) {
        return new Query(database, path, child, hasEqualTo, equalTo, limitToFirst, limitToLast);
    }

    public Query orderByKey() {
        return new Query(database, path, null, hasEqualTo, equalTo, limitToFirst, limitToLast);
    }

    public Query equalTo(String value) {
        return new Query(database, path, orderByChild, true, value, limitToFirst, limitToLast);
    }

    public Query equalTo(double value) {
        return new Query(database, path, orderByChild, true, MemoryTree.normalize(value, 0L), limitToFirst, limitToLast);
    }

    public Query equalTo(boolean value) {
        return new Query(database, path, orderByChild, true, value, limitToFirst, limitToLast);
    }

    public Query limitToFirst(int limit) {
        if (limit <= 0) throw new IllegalArgumentException("Limit must be a positive integer!");
        return new Query(database, path, orderByChild, hasEqualTo, equalTo, limit, 0);
    }

    public Query limitToLast(int limit) {
        if (limit <= 0) throw new IllegalArgumentException("Limit must be a positive integer!");
        return new Query(database, path, orderByChild, hasEqualTo, equalTo, 0, limit);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.tree.addRegistration(new MemoryTree.Registration(this, listener, null, false));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.tree.addRegistration(new MemoryTree.Registration(this, listener, null, true));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.tree.addRegistration(new MemoryTree.Registration(this, null, listener, false));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.tree.remove(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        database.tree.remove(this, listener);
    }

    /** The value here now, read once. */
    public Task<DataSnapshot> get() {
        return Tasks.forResult(new DataSnapshot(getRef(), view(database.tree.get(path))));
    }

    private boolean isFiltered() {
        return orderByChild != null || hasEqualTo || limitToFirst > 0 || limitToLast > 0;
    }

    /** What this query shows of the value at its location: the children ordered, filtered and limited. */
    Object view(Object value) {
        if (!isFiltered() || !(value instanceof Map)) return value;
        Map<String, Object> node = MemoryTree.cast(value);
        List<Map.Entry<String, Object>> entries = new ArrayList<>();
        for (Map.Entry<String, Object> e : node.entrySet()) {
            if (hasEqualTo && !Objects.equals(sortValue(e), equalTo)) continue;
            entries.add(e);
        }
        if (orderByChild != null) {
            entries.sort((a, b) -> {
                int c = compareValues(sortValue(a), sortValue(b));
                return c != 0 ? c : MemoryTree.KEY_ORDER.compare(a.getKey(), b.getKey());
            });
        }
        int from = 0, to = entries.size();
        if (limitToFirst > 0) to = Math.min(to, limitToFirst);
        if (limitToLast > 0) from = Math.max(0, to - limitToLast);
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : entries.subList(from, to)) out.put(e.getKey(), e.getValue());
        return out.isEmpty() ? null : out;
    }

    private Object sortValue(Map.Entry<String, Object> entry) {
        if (orderByChild == null) return entry.getKey();
        Object v = entry.getValue();
        for (String key : MemoryTree.split(orderByChild)) {
            if (!(v instanceof Map)) return null;
            v = MemoryTree.<Map<String, Object>>cast(v).get(key);
        }
        return v instanceof Map ? null : v;
    }

    /** Order of values: absent, false, true, numbers, strings. */
    private static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (Boolean.FALSE.equals(v)) return 1;
        if (Boolean.TRUE.equals(v)) return 2;
        if (v instanceof Number) return 3;
        return 4;
    }
}
