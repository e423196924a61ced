// Part of the Firebase Realtime Database stand-in: the in-memory JSON tree one FirebaseDatabase holds, its writes, and the listeners those writes notify.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.ToNumberPolicy;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class MemoryTree {

    static final Gson GSON = new GsonBuilder()
            .serializeSpecialFloatingPointValues()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .create();

    /** Keys that read as 32-bit integers come first, in numeric order; then the rest in string order. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asInt(a), ib = asInt(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    };

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    // ---- paths ----

    static String[] split(String path) {
        if (path == null) return new String[0];
        List<String> parts = new ArrayList<>();
        for (String p : path.split("/")) {
            if (p.isEmpty()) continue;
            if (p.contains(".") || p.contains("#") || p.contains("$") || p.contains("[") || p.contains("]")) {
                throw new DatabaseException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
            parts.add(p);
        }
        return parts.toArray(new String[0]);
    }

    static String[] join(String[] base, String[] more) {
        String[] all = new String[base.length + more.length];
        System.arraycopy(base, 0, all, 0, base.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        return all;
    }

    static boolean isPrefix(String[] prefix, String[] path) {
        if (prefix.length > path.length) return false;
        for (int i = 0; i < prefix.length; i++) if (!prefix[i].equals(path[i])) return false;
        return true;
    }

    private static Integer asInt(String s) {
        if (s.isEmpty() || s.length() > 11) return null;
        try {
            long v = Long.parseLong(s);
            if (v < Integer.MIN_VALUE || v > Integer.MAX_VALUE || !String.valueOf(v).equals(s)) return null;
            return (int) v;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ---- values: the tree holds TreeMap<String,Object> nodes and String/Long/Double/Boolean leaves ----

    /** Turns what a caller writes (POJO, map, list, boxed value, ServerValue.TIMESTAMP) into tree form; null or empty means absent. */
    static Object normalize(Object value, long now) {
        if (value == null) return null;
        if (ServerValue.isTimestamp(value)) return now;
        if (value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Character) return String.valueOf(value);
        if (value instanceof Number) {
            Number n = (Number) value;
            if (value instanceof Double || value instanceof Float) {
                double d = n.doubleValue();
                if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 9.007199254740992E15) return (long) d;
                return d;
            }
            return n.longValue();
        }
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Map) {
            TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(e.getValue(), now);
                if (child != null) node.put(String.valueOf(e.getKey()), child);
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof Collection || value.getClass().isArray()) {
            TreeMap<String, Object> node = new TreeMap<>(KEY_ORDER);
            int i = 0;
            if (value instanceof Collection) {
                for (Object o : (Collection<?>) value) {
                    Object child = normalize(o, now);
                    if (child != null) node.put(String.valueOf(i), child);
                    i++;
                }
            } else {
                int len = Array.getLength(value);
                for (; i < len; i++) {
                    Object child = normalize(Array.get(value, i), now);
                    if (child != null) node.put(String.valueOf(i), child);
                }
            }
            return node.isEmpty() ? null : node;
        }
        if (value instanceof JsonElement) return fromJson((JsonElement) value, now);
        return fromJson(GSON.toJsonTree(value), now);
    }

    private static Object fromJson(JsonElement json, long now) {
        if (json == null || json.isJsonNull()) return null;
        if (json.isJsonPrimitive()) {
            JsonPrimitive p = json.getAsJsonPrimitive();
            if (p.isBoolean()) return p.getAsBoolean();
            if (p.isString()) return p.getAsString();
            return normalize(p.getAsDouble() == Math.rint(p.getAsDouble()) ? (Object) p.getAsLong() : (Object) p.getAsDouble(), now);
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray()) list.add(fromJson(e, now));
            return normalize(list, now);
        }
        JsonObject obj = json.getAsJsonObject();
        if (obj.size() == 1 && obj.has(".sv") && obj.get(".sv").isJsonPrimitive() && "timestamp".equals(obj.get(".sv").getAsString())) {
            return now;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : obj.entrySet()) map.put(e.getKey(), fromJson(e.getValue(), now));
        return normalize(map, now);
    }

    /** A deep copy of a tree value (nodes keep their order). */
    static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> src = cast(value);
        Map<String, Object> out = src instanceof TreeMap ? new TreeMap<>(KEY_ORDER) : new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : src.entrySet()) out.put(e.getKey(), copy(e.getValue()));
        return out;
    }

    /** A tree value as plain Java: nodes whose keys are 0..n-1 become lists, other nodes maps. */
    static Object toPlain(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> node = cast(value);
        boolean isList = !node.isEmpty();
        int i = 0;
        for (String k : node.keySet()) {
            if (!k.equals(String.valueOf(i++))) { isList = false; break; }
        }
        if (isList) {
            List<Object> list = new ArrayList<>();
            for (Object v : node.values()) list.add(toPlain(v));
            return list;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : node.entrySet()) out.put(e.getKey(), toPlain(e.getValue()));
        return out;
    }

    static JsonElement toJson(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof List) {
            JsonArray arr = new JsonArray();
            for (Object o : (List<?>) value) arr.add(toJson(o));
            return arr;
        }
        JsonObject obj = new JsonObject();
        for (Map.Entry<String, Object> e : MemoryTree.<Map<String, Object>>cast(value).entrySet()) obj.add(e.getKey(), toJson(e.getValue()));
        return obj;
    }

    /** A tree value read as the given class, the way getValue(Class) hands it out. */
    static <T> T convert(Object value, Class<T> type) {
        if (value == null) return null;
        Object plain = toPlain(value);
        if (type == Object.class) return type.cast(plain);
        if (type.isInstance(plain) && !(plain instanceof Map) && !(plain instanceof List)) return type.cast(plain);
        if (type == String.class && !(plain instanceof Map) && !(plain instanceof List)) return type.cast(String.valueOf(plain));
        if ((type == Map.class && plain instanceof Map) || (type == List.class && plain instanceof List)) return type.cast(plain);
        try {
            return GSON.fromJson(toJson(plain), type);
        } catch (RuntimeException e) {
            throw new DatabaseException("Failed to convert value of type " + plain.getClass().getName() + " to " + type.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T> T cast(Object o) {
        return (T) o;
    }

    // ---- reading and writing ----

    synchronized Object get(String[] path) {
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = MemoryTree.<Map<String, Object>>cast(node).get(key);
        }
        return copy(node);
    }

    void set(String[] path, Object value) {
        Object normalized = normalize(value, System.currentTimeMillis());
        synchronized (this) {
            root = put(root, path, 0, normalized);
        }
        changed(path);
    }

    void update(String[] path, Map<String, Object> values) {
        long now = System.currentTimeMillis();
        synchronized (this) {
            for (Map.Entry<String, Object> e : values.entrySet()) {
                String[] at = join(path, split(e.getKey()));
                Long delta = ServerValue.incrementOf(e.getValue());
                Object stored = delta == null ? null : get(at);
                root = put(root, at, 0, delta == null ? normalize(e.getValue(), now) : (stored instanceof Number ? ((Number) stored).longValue() : 0L) + delta);
            }
        }
        if (!values.isEmpty()) changed(path);
    }

    private static Object put(Object node, String[] path, int depth, Object value) {
        if (depth == path.length) return value;
        TreeMap<String, Object> map;
        if (node instanceof TreeMap) {
            map = cast(node);
        } else {
            if (value == null) return node;
            map = new TreeMap<>(KEY_ORDER);
        }
        Object child = put(map.get(path[depth]), path, depth + 1, value);
        if (child == null) map.remove(path[depth]);
        else map.put(path[depth], child);
        return map.isEmpty() ? null : map;
    }

    // ---- listeners ----

    static final class Registration {
        final Query query;
        final ValueEventListener valueListener;
        final ChildEventListener childListener;
        final boolean once;
        boolean delivered;
        boolean removed;
        Object last;

        Registration(Query query, ValueEventListener valueListener, ChildEventListener childListener, boolean once) {
            this.query = query;
            this.valueListener = valueListener;
            this.childListener = childListener;
            this.once = once;
        }
    }

    void addRegistration(Registration registration) {
        synchronized (this) {
            registrations.add(registration);
        }
        deliver(registration);
    }

    void remove(Query query, Object listener) {
        synchronized (this) {
            for (Iterator<Registration> it = registrations.iterator(); it.hasNext(); ) {
                Registration r = it.next();
                if ((r.valueListener == listener || r.childListener == listener) && java.util.Arrays.equals(r.query.path, query.path)) {
                    r.removed = true;
                    it.remove();
                }
            }
        }
    }

    private void changed(String[] path) {
        List<Registration> affected = new ArrayList<>();
        synchronized (this) {
            for (Registration r : registrations) {
                if (isPrefix(r.query.path, path) || isPrefix(path, r.query.path)) affected.add(r);
            }
        }
        for (Registration r : affected) deliver(r);
    }

    /** Works out what the registration sees now and posts the events for what changed since it last looked. */
    private void deliver(Registration r) {
        post(() -> {
            if (r.removed) return;
            Object now = r.query.view(get(r.query.path));
            if (r.valueListener != null) {
                if (r.delivered && Objects.equals(r.last, now)) return;
                r.delivered = true;
                r.last = now;
                if (r.once) remove(r.query, r.valueListener);
                r.valueListener.onDataChange(new DataSnapshot(r.query.getRef(), now));
                return;
            }
            Map<String, Object> before = r.last instanceof Map ? cast(r.last) : new LinkedHashMap<>();
            Map<String, Object> after = now instanceof Map ? cast(now) : new LinkedHashMap<>();
            r.last = now;
            r.delivered = true;
            DatabaseReference ref = r.query.getRef();
            for (Map.Entry<String, Object> e : before.entrySet()) {
                if (!after.containsKey(e.getKey())) {
                    r.childListener.onChildRemoved(new DataSnapshot(ref.child(e.getKey()), e.getValue()));
                }
            }
            String previous = null;
            for (Map.Entry<String, Object> e : after.entrySet()) {
                Object old = before.get(e.getKey());
                if (old == null) {
                    r.childListener.onChildAdded(new DataSnapshot(ref.child(e.getKey()), e.getValue()), previous);
                } else if (!old.equals(e.getValue())) {
                    r.childListener.onChildChanged(new DataSnapshot(ref.child(e.getKey()), e.getValue()), previous);
                }
                previous = e.getKey();
            }
        });
    }

    /** Events run on the main thread, as the real client delivers them; without a main looper they run at once. */
    static void post(Runnable runnable) {
        Looper main;
        try {
            main = Looper.getMainLooper();
        } catch (RuntimeException e) {
            main = null;
        }
        if (main == null) runnable.run();
        else new Handler(main).post(runnable);
    }
}
