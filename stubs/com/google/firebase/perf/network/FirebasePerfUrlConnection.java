// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which the
// registry does not serve here; written from the app's callers. No metrics are recorded: the
// connection and stream are handed back as they are.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    /** Returns the connection unchanged (the real SDK wraps it to time the request). */
    public static Object instrument(Object connection) throws IOException {
        return connection;
    }

    /** Opens the URL's stream, as URL.openStream does. */
    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
