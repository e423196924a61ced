// Stand-in for Firebase Realtime Database's DataSnapshot: a copy of the value at one location of the in-memory tree, read as objects or walked child by child.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return value != null;
    }

    /** Same as {@link #exists()}. */
    public boolean b() {
        return exists();
    }

    /** The value as String, Long, Double, Boolean, Map or List; null when nothing is here. */
    public Object getValue() {
        return MemoryTree.toPlain(MemoryTree.copy(value));
    }

    /** Same as {@link #getValue()}. */
    public Object f() {
        return getValue();
    }

    public <T> T getValue(Class<T> valueType) {
        return MemoryTree.convert(value, valueType);
    }

    public DataSnapshot child(String path) {
        Object v = value;
        for (String key : MemoryTree.split(path)) {
            v = v instanceof Map ? MemoryTree.<Map<String, Object>>cast(v).get(key) : null;
        }
        return new DataSnapshot(ref.child(path), MemoryTree.copy(v));
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public boolean hasChildren() {
        return getChildrenCount() > 0;
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    /** The children in their order (the query's order when read through a query). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> e : MemoryTree.<Map<String, Object>>cast(value).entrySet()) {
                children.add(new DataSnapshot(ref.child(e.getKey()), MemoryTree.copy(e.getValue())));
            }
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}
