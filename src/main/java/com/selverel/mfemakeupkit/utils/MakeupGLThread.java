/*
 * Runs a GL thread whose EGL context always comes from one static SharedContextManager. The thread
 * acquires the context when it creates one and hands it back to the manager when it destroys it.
 */
package com.selverel.mfemakeupkit.utils;

import android.opengl.EGLContext;

public class MakeupGLThread extends GLThread {

    /**
     * Static, so every instance of this thread draws from one shared manager.
     */
    private static final SharedContextManager contextFactory = new SharedContextManager();

    public MakeupGLThread(String name) {
        this(name, false);
    }

    @Override
    public void createContext(EGLContext sharedContext) {
        // A caller-supplied share context is refused because the manager alone chooses what the
        // new context shares with.
        if( sharedContext != null ) {
            throw new IllegalArgumentException("cannot create GL context with a user specified share context in MFEMakeupGLThread");
        }
        super.createContext(contextFactory.acquireContext(this));
    }

    @Override
    public void destroyContext() {
        super.destroyContext();
        // The manager gets the context back only after the base class has torn it down.
        contextFactory.releaseContext(this);
    }


    public MakeupGLThread(String name, boolean lifecycle_only) {
        // The base class always receives a null share context; createContext supplies the real
        // one.
        super(name, null, lifecycle_only);
    }

}
