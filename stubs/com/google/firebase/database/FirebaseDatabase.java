// Stand-in for Firebase Realtime Database (FirebaseDatabase): no server is reachable, so each database is an in-memory tree in this process whose listeners fire on writes.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static final String DEFAULT_URL = "https://default.firebaseio.com";
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    final String url;
    final MemoryTree tree = new MemoryTree();

    private FirebaseDatabase(String url) {
        this.url = url;
    }

    public static FirebaseDatabase getInstance() {
        return getInstance(DEFAULT_URL);
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        String key = url == null || url.isEmpty() ? DEFAULT_URL : (url.endsWith("/") ? url.substring(0, url.length() - 1) : url);
        FirebaseDatabase db = INSTANCES.get(key);
        if (db == null) {
            db = new FirebaseDatabase(key);
            INSTANCES.put(key, db);
        }
        return db;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, MemoryTree.split(path));
    }
}
