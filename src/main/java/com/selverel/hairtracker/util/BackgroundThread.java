package com.selverel.hairtracker.util;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A named thread that runs posted work in order; it starts on first use.
 */
public class BackgroundThread {
    private final String name;
    private HandlerThread thread;
    private Handler handler;

    public BackgroundThread(String name) {
        this.name = name;
    }

    public synchronized void runAsync(Runnable task) {
        if (handler == null) {
            thread = new HandlerThread(name);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        handler.post(task);
    }

    public synchronized void quit() {
        if (thread != null) {
            thread.quitSafely();
            thread = null;
            handler = null;
        }
    }
}
