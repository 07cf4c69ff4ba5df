/*
 * Runs posted work on one HandlerThread that owns an EGL context. The constructor queues setupEgl
 * first, so every later task finds the context made current, or finds mEglSetupSuccessful false.
 * The context is current on a 1x1 pbuffer until setSurface binds a window. setSurface and onPause
 * block the caller until the worker has finished. close queues the release of all EGL objects and
 * then ends the thread. Through a static slot guarded by sharedLock, threads made with the sharing
 * flag can share GL objects with the last such context that was set up successfully.
 */
package com.selverel.hairtracker.gl;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.CountDownLatch;

/**
 * A worker thread with its own OpenGL ES 2 context (shared with the given context, if any). Work
 * is posted to it with runAsync / runOnGLThreadAsync or run there and waited for with
 * runOnGLThreadSync. Until a window surface is set (setSurface) the context is current on a small
 * off-screen surface.
 */
public class AsyncWorkerThread {

    private static final String TAG = "AsyncWorkerThread";

    /** Context of the last thread created with sharedEGLContextWithPreviousSurface. */
    private static EGLContext previousSharedContext = EGL14.EGL_NO_CONTEXT;
    /**
     * Guards previousSharedContext, because setupEgl and releaseEgl of different instances run on
     * different worker threads.
     */
    private static final Object sharedLock = new Object();

    private final HandlerThread thread;
    private final Handler handler;
    private final boolean sharedEGLContextWithPreviousSurface;

    /**
     * Written only on the worker thread. It is true only after eglMakeCurrent has succeeded, and
     * releaseEgl sets it back to false.
     */
    protected volatile boolean mEglSetupSuccessful;
    private EGLDisplay eglDisplay = EGL14.EGL_NO_DISPLAY;
    private EGLContext eglContext = EGL14.EGL_NO_CONTEXT;
    private EGLConfig eglConfig;
    private EGLSurface pbufferSurface = EGL14.EGL_NO_SURFACE;
    private EGLSurface windowSurface = EGL14.EGL_NO_SURFACE;
    /**
     * Once true, runAsync and runOnGLThreadSync drop new work instead of posting it.
     */
    private volatile boolean closed;

    /**
     * @param shareContext                        context to share objects with, or null
     * @param sharedEGLContextWithPreviousSurface when true and no share context is given, shares
     *                                            with the previous thread created this way
     */
    public AsyncWorkerThread(String name, final EGLContext shareContext, boolean sharedEGLContextWithPreviousSurface) {
        this.sharedEGLContextWithPreviousSurface = sharedEGLContextWithPreviousSurface;
        thread = new HandlerThread(name);
        thread.start();
        handler = new Handler(thread.getLooper());
        // Posted before any caller can queue work, so setup always runs first on the worker
        // thread.
        handler.post(() -> setupEgl(shareContext));
    }

    public Handler getHandler() {
        return handler;
    }

    public void runAsync(Runnable runnable) {
        // After close the runnable is dropped without any error, so a caller cannot tell whether
        // its work ran.
        if (!closed) {
            handler.post(runnable);
        }
    }

    public void runOnGLThreadAsync(Runnable runnable) {
        runAsync(runnable);
    }

    /** Runs the work on this thread and waits for it; on this thread itself it runs at once. */
    public void runOnGLThreadSync(final Runnable runnable) {
        // Runs inline on the worker's own looper, because posting and then waiting there would
        // block the thread on itself forever.
        if (Looper.myLooper() == handler.getLooper()) {
            runnable.run();
            return;
        }
        if (closed) {
            return;
        }
        final CountDownLatch done = new CountDownLatch(1);
        boolean posted = handler.post(() -> {
            try {
                runnable.run();
            } finally {
                // The count-down is in finally, so the waiting caller is released even if the
                // runnable throws on the worker thread.
                done.countDown();
            }
        });
        // post returns false once the looper has quit, and in that case the latch would never be
        // counted down.
        if (!posted) {
            return;
        }
        try {
            done.await();
        } catch (InterruptedException e) {
            // An interrupted caller stops waiting, but the posted runnable may still run later.
            // The interrupt flag is restored for the caller.
            Thread.currentThread().interrupt();
        }
    }

    /** Releases the GL context (after the work queued so far). */
    public void onPause() {
        // Synchronous, so the context and its surfaces are gone by the time the caller returns.
        runOnGLThreadSync(this::releaseEgl);
    }

    /** Creates the GL context again, shared with the given one. */
    public void onResume(final EGLContext shareContext) {
        runAsync(() -> {
            // Does nothing while a context still exists, so calling onResume twice never creates a
            // second context.
            if (eglContext == EGL14.EGL_NO_CONTEXT) {
                setupEgl(shareContext);
            }
        });
    }

    /**
     * Renders to the given window (Surface, SurfaceTexture or SurfaceHolder) from now on; null goes
     * back to the off-screen surface.
     */
    public void setSurface(final Object surface) {
        runOnGLThreadSync(() -> {
            if (!mEglSetupSuccessful) {
                return;
            }
            if (windowSurface != EGL14.EGL_NO_SURFACE) {
                // Switches to the pbuffer first, so the window surface is not current when it is
                // destroyed and the context stays usable.
                EGL14.eglMakeCurrent(eglDisplay, pbufferSurface, pbufferSurface, eglContext);
                EGL14.eglDestroySurface(eglDisplay, windowSurface);
                windowSurface = EGL14.EGL_NO_SURFACE;
            }
            if (surface != null) {
                int[] attribs = {EGL14.EGL_NONE};
                windowSurface = EGL14.eglCreateWindowSurface(eglDisplay, eglConfig, surface, attribs, 0);
                // On failure the context stays current on the pbuffer, and swapBuffer then returns
                // false.
                if (windowSurface == null || windowSurface == EGL14.EGL_NO_SURFACE) {
                    Log.w(TAG, "eglCreateWindowSurface failed: " + EGL14.eglGetError());
                    windowSurface = EGL14.EGL_NO_SURFACE;
                } else {
                    EGL14.eglMakeCurrent(eglDisplay, windowSurface, windowSurface, eglContext);
                }
            }
        });
    }

    /** Sets the time stamp, in nanoseconds, of the frame being drawn (for video encoders). */
    public void setPresentationTime(long nanos) {
        if (windowSurface != EGL14.EGL_NO_SURFACE) {
            EGLExt.eglPresentationTimeANDROID(eglDisplay, windowSurface, nanos);
        }
    }

    /** Shows what was drawn on the window surface. */
    public boolean swapBuffer() {
        // Returns false when no window surface exists: before setSurface, after setSurface(null),
        // or after a failed window setup.
        if (windowSurface == EGL14.EGL_NO_SURFACE) {
            return false;
        }
        return EGL14.eglSwapBuffers(eglDisplay, windowSurface);
    }

    public EGLContext getEglContext() {
        return eglContext;
    }

    /** Releases the context and ends the thread once the queued work is done. */
    public void close() {
        // A second call does nothing, so finalize can call close after the owner has already
        // closed.
        if (closed) {
            return;
        }
        // Queued behind the work already posted, so that work still runs with the context.
        // quitSafely lets messages that are already due finish.
        handler.post(() -> {
            releaseEgl();
            thread.quitSafely();
        });
        closed = true;
    }

    @Override
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }

    private void setupEgl(EGLContext shareContext) {
        eglDisplay = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        // eglInitialize writes the major version into version[0] and the minor version into
        // version[1].
        if (eglDisplay == EGL14.EGL_NO_DISPLAY || !EGL14.eglInitialize(eglDisplay, version, 0, version, 1)) {
            Log.w(TAG, "EGL display unavailable");
            mEglSetupSuccessful = false;
            return;
        }
        // RGBA 8888 with ES 2. The config allows both window and pbuffer surfaces because the same
        // config is used for both, and it is marked recordable so a window surface can feed a
        // video encoder.
        int[] configAttribs = {
                EGL14.EGL_RED_SIZE, 8, EGL14.EGL_GREEN_SIZE, 8, EGL14.EGL_BLUE_SIZE, 8, EGL14.EGL_ALPHA_SIZE, 8,
                EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT | EGL14.EGL_PBUFFER_BIT,
                EGLExt.EGL_RECORDABLE_ANDROID, 1,
                EGL14.EGL_NONE};
        EGLConfig[] configs = new EGLConfig[1];
        int[] count = new int[1];
        // Asks for at most one matching config; a count of 0 means no config matched.
        if (!EGL14.eglChooseConfig(eglDisplay, configAttribs, 0, configs, 0, 1, count, 0) || count[0] == 0) {
            Log.w(TAG, "No EGL config");
            mEglSetupSuccessful = false;
            return;
        }
        eglConfig = configs[0];
        EGLContext share = shareContext;
        // An explicit share context always wins. The previous thread's context is used only when
        // no share context is given and the flag is set.
        if (share == null || share == EGL14.EGL_NO_CONTEXT) {
            share = EGL14.EGL_NO_CONTEXT;
            if (sharedEGLContextWithPreviousSurface) {
                synchronized (sharedLock) {
                    share = previousSharedContext;
                }
            }
        }
        int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE};
        eglContext = EGL14.eglCreateContext(eglDisplay, eglConfig, share, contextAttribs, 0);
        if (eglContext == null || eglContext == EGL14.EGL_NO_CONTEXT) {
            Log.w(TAG, "eglCreateContext failed: " + EGL14.eglGetError());
            eglContext = EGL14.EGL_NO_CONTEXT;
            mEglSetupSuccessful = false;
            return;
        }
        // A 1x1 off-screen surface lets the context be current, and GL work run, before any window
        // exists.
        int[] pbufferAttribs = {EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE};
        pbufferSurface = EGL14.eglCreatePbufferSurface(eglDisplay, eglConfig, pbufferAttribs, 0);
        mEglSetupSuccessful = EGL14.eglMakeCurrent(eglDisplay, pbufferSurface, pbufferSurface, eglContext);
        // The context is published for sharing only after it became current, so a failed context
        // is never handed to the next thread.
        if (mEglSetupSuccessful && sharedEGLContextWithPreviousSurface) {
            synchronized (sharedLock) {
                previousSharedContext = eglContext;
            }
        }
    }

    private void releaseEgl() {
        // If setup failed at the display step, there is nothing to release.
        if (eglDisplay == EGL14.EGL_NO_DISPLAY) {
            return;
        }
        // Unbinds first, so the surfaces and the context are destroyed now instead of being
        // deferred while they are current.
        EGL14.eglMakeCurrent(eglDisplay, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
        if (windowSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(eglDisplay, windowSurface);
            windowSurface = EGL14.EGL_NO_SURFACE;
        }
        if (pbufferSurface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(eglDisplay, pbufferSurface);
            pbufferSurface = EGL14.EGL_NO_SURFACE;
        }
        if (eglContext != EGL14.EGL_NO_CONTEXT) {
            synchronized (sharedLock) {
                // The slot is cleared only if it still holds this context, so a newer thread's
                // context is not dropped.
                if (previousSharedContext == eglContext) {
                    previousSharedContext = EGL14.EGL_NO_CONTEXT;
                }
            }
            EGL14.eglDestroyContext(eglDisplay, eglContext);
            eglContext = EGL14.EGL_NO_CONTEXT;
        }
        mEglSetupSuccessful = false;
    }
}
