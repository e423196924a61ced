// Stand-in for Firebase Performance's FirebasePerfUrlConnection: no performance data can be sent, so connections are used as they are.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** The connection to use in place of the given one: the same connection. */
    public static Object instrument(Object connection) {
        return connection;
    }
}
