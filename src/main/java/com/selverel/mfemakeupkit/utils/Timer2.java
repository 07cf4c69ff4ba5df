/*
 * Measures time against a start point taken from SystemClock.elapsedRealtime, which keeps counting
 * while the device sleeps. reset marks the start as now. startCountdown moves the start into the
 * future, so the elapsed time is negative until the countdown runs out. The log methods only
 * compute a value and return nothing.
 */
package com.selverel.mfemakeupkit.utils;

import android.os.SystemClock;

public class Timer2 {
    public static final String TAG = "r";

    private long startTime;

    public Timer2() {
        reset();
    }

    /**
     * For example, 2.5 seconds becomes an offset of 2500 ms, so elapsedMillis reads -2500 at once
     * and reaches 0 after 2.5 s.
     */
    public void startCountdown(double seconds) {
        long offset = Math.round(seconds * 1000);
        startTime = SystemClock.elapsedRealtime() + offset;
    }

    public double elapsedSeconds() {
        return (double)elapsedMillis() / 1000.0;
    }

    public void reset() {
        startTime = SystemClock.elapsedRealtime();
    }

    public long elapsedMillis() {
        return SystemClock.elapsedRealtime() - startTime;
    }

    // the log methods compute their value but produce no output
    public void logElapsed(String tag, String msg) {
        elapsedSeconds();
    }

    public void logFramesPerSecond(String tag, String msg) {
        framesPerSecond();
    }

    public void logElapsedMillis(String tag, String msg) {
        elapsedMillis();
    }

    /**
     * This is the reciprocal of the elapsed seconds, so 0.02 s gives 50. With zero elapsed time
     * the double division yields Infinity, and a countdown still running gives a negative rate.
     */
    public double framesPerSecond() {
        return 1.0 / elapsedSeconds();
    }

    public void logElapsed(String msg) {
        logElapsed(TAG, msg);
    }

    public void logFramesPerSecond(String msg) {
        logFramesPerSecond(TAG, msg);
    }

    public void logElapsedMillis(String msg) {
        // This overload passes the tag "Timer" rather than TAG.
        logElapsedMillis("Timer", msg);
    }
}
