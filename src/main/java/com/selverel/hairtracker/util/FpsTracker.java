package com.selverel.hairtracker.util;

import android.os.SystemClock;

/**
 * Counts rendered frames and gives the frame rate over the last second.
 */
public class FpsTracker {
    public long windowStart = -1;
    public int framesInWindow;
    public float fps;

    /** Called once per rendered frame. */
    public synchronized void tick() {
        long now = SystemClock.elapsedRealtime();
        if (windowStart < 0) {
            windowStart = now;
        }
        framesInWindow++;
        long elapsed = now - windowStart;
        if (elapsed >= 1000) {
            fps = framesInWindow * 1000f / elapsed;
            framesInWindow = 0;
            windowStart = now;
        }
    }

    public synchronized void reset() {
        windowStart = -1;
        framesInWindow = 0;
        fps = 0f;
    }

    public synchronized float getFps() {
        return fps;
    }
}
