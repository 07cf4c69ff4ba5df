// Stand-in for Firebase Performance Monitoring's Timer (com.google.firebase:firebase-perf), which
// the registry does not serve here; written from the app's callers.
package com.google.firebase.perf.util;

/** Measures the time since it was made. */
public class Timer {
    private final long startNanos = System.nanoTime();

    public long getDurationMicros() {
        return (System.nanoTime() - startNanos) / 1000L;
    }
}
