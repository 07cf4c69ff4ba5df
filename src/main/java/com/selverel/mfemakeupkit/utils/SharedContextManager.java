/*
 * Keeps a locked list of member threads. acquireContext scans it for another member with a live
 * context and registers the caller, and releaseContext removes the caller again.
 */
package com.selverel.mfemakeupkit.utils;

import android.opengl.EGLContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Puts the GL contexts of several threads in one share group: each thread asks for the context to
 * share with (another live member's, or null for the first) and leaves the group when its context
 * is gone.
 */
public class SharedContextManager {

    private final List<GLThread> members = new ArrayList<>();

    public synchronized EGLContext acquireContext(GLThread thread) {
        EGLContext share = null;
        for (GLThread member : members) {
            EGLContext c = member.getContext();
            // Skips the caller itself and any dead context; the first live member in join order
            // wins.
            if (member != thread && c != null && c != android.opengl.EGL14.EGL_NO_CONTEXT) {
                share = c;
                break;
            }
        }
        // Acquiring again does not add a duplicate entry.
        if (!members.contains(thread)) {
            members.add(thread);
        }
        // Null means there is no live peer, which GLThread.createContext treats as starting a new
        // share group.
        return share;
    }

    public synchronized void releaseContext(GLThread thread) {
        members.remove(thread);
    }
}
