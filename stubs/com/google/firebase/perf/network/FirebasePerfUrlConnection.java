// Stand-in for Firebase Performance Monitoring (not served by Maven Central): instrument() hands
// back the connection it is given, unwrapped, so requests run as plain URLConnections.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
