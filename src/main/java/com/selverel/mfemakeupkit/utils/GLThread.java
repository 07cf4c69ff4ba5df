/*
 * A HandlerThread serialises all work for one EGL context, so posted tasks and the context's
 * creation and teardown run on that thread. createContext and destroyContext check the current
 * context state, so repeated calls do nothing. runSync blocks the caller until a task finishes,
 * which onPause relies on so the context is gone before it returns. quit queues teardown behind
 * existing work and then stops the looper.
 */
package com.selverel.mfemakeupkit.utils;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.CountDownLatch;

/**
 * A thread that owns an OpenGL ES 2 context (current on a small off-screen surface) and runs
 * posted GL work. A lifecycle-only thread makes its context in onResume and drops it in onPause;
 * otherwise the context is made when the thread starts.
 */
public class GLThread {

    private final HandlerThread thread;
    private final Handler handler;
    private final EGLContext sharedContext;
    /**
     * Handles written by createContext and destroyContext; the NO_* values mean no context is
     * live.
     */
    private EGLDisplay display = EGL14.EGL_NO_DISPLAY;
    private EGLContext context = EGL14.EGL_NO_CONTEXT;
    private EGLSurface surface = EGL14.EGL_NO_SURFACE;

    public GLThread(String name, EGLContext sharedContext, boolean lifecycleOnly) {
        this.sharedContext = sharedContext;
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
        if (!lifecycleOnly) {
            // Posted rather than called, so the context is made current on the handler thread
            // instead of the caller's thread.
            handler.post(() -> createContext(this.sharedContext));
        }
    }

    /** Makes this thread's context, sharing objects with the given one (null: a new share group). */
    public void createContext(EGLContext sharedContext) {
        // A second create while a context exists returns without changes, so onResume after the
        // constructor's create does nothing.
        if (context != EGL14.EGL_NO_CONTEXT) {
            return;
        }
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // version receives the major and minor numbers at offsets 0 and 1; they are not used
        // afterwards.
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            throw new IllegalStateException("eglInitialize failed: " + EGL14.eglGetError());
        }
        int[] attribs = {
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
                EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Asks for a single config; a false return or zero matches means no RGBA8888 ES 2 pbuffer
        // config exists.
        if (!EGL14.eglChooseConfig(display, attribs, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            throw new IllegalStateException("No EGL config");
        }
        // Objects such as textures become visible across all contexts created with the same share
        // context.
        EGLContext share = sharedContext != null ? sharedContext : EGL14.EGL_NO_CONTEXT;
        context = EGL14.eglCreateContext(display, configs[0], share,
                new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
        // Resets to NO_CONTEXT so the guard at the top does not skip a later create attempt.
        if (context == null || context == EGL14.EGL_NO_CONTEXT) {
            context = EGL14.EGL_NO_CONTEXT;
            throw new IllegalStateException("eglCreateContext failed: " + EGL14.eglGetError());
        }
        // A 1x1 pbuffer exists so that the context has a surface to be made current on.
        surface = EGL14.eglCreatePbufferSurface(display, configs[0],
                new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
        // Binds on the calling thread only; when run on the handler thread, the context stays
        // current for every later posted task.
        EGL14.eglMakeCurrent(display, surface, surface, context);
    }

    public void destroyContext() {
        if (context == EGL14.EGL_NO_CONTEXT) {
            return;
        }
        // Unbinds first, because EGL defers destroying a context while it is still current.
        EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        if (surface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(display, surface);
            surface = EGL14.EGL_NO_SURFACE;
        }
        // The display stays initialised; only the surface and the context are released.
        EGL14.eglDestroyContext(display, context);
        context = EGL14.EGL_NO_CONTEXT;
    }

    public EGLContext getContext() {
        return context;
    }

    /**
     * Asynchronous, so getContext may still return NO_CONTEXT right after this call returns.
     */
    public void onResume() {
        handler.post(() -> createContext(sharedContext));
    }

    /**
     * Synchronous, so the context has been destroyed by the time onPause returns.
     */
    public void onPause() {
        runSync(this::destroyContext);
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    /** Runs the task on this thread and waits for it. */
    public void runSync(final Runnable task) {
        // Already on the handler thread, the task runs inline, because posting it and then waiting
        // would deadlock the looper.
        if (Looper.myLooper() == handler.getLooper()) {
            task.run();
            return;
        }
        final CountDownLatch done = new CountDownLatch(1);
        // post fails once the looper has quit; the caller then returns without the task having
        // run, instead of waiting forever.
        if (!handler.post(() -> {
            try {
                task.run();
            } finally {
                // Counted down in finally, so an exception in the task still releases the waiting
                // caller.
                done.countDown();
            }
        })) {
            return;
        }
        try {
            done.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the task may still run later.
            Thread.currentThread().interrupt();
        }
    }

    /** Drops the context and ends the thread after the queued work. */
    public void quit() {
        // Posted behind pending tasks so they finish first; quitSafely then lets already-queued
        // messages run before the loop ends.
        handler.post(() -> {
            destroyContext();
            thread.quitSafely();
        });
    }
}
