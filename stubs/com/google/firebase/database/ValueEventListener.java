// Stand-in for Firebase Realtime Database's ValueEventListener: told the whole value at a location, now and after each change.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
