/*
 * Draws a texture onto a window surface on a dedicated GL worker thread, collecting timing and
 * size details into debug info. setSurface hands the surface to the worker thread, stores its size
 * in atomics and notifies a weakly held listener. renderFrame runs its work through the worker
 * thread's runOnGLThreadSync. It skips everything while either surface dimension is zero.
 * Otherwise it clears to black, initializes FullScreenReviewHolder on first use, draws a quad
 * built by createVertices and createTexCoords, optionally sets a presentation time, swaps buffers
 * and reports to a weakly held RenderCallback. Static getters expose the live internal objects.
 */
package com.selverel.hairtracker;

import android.opengl.EGLContext;
import android.opengl.GLES20;

import com.selverel.hairtracker.rendering.FullScreenReviewHolder;
import com.selverel.hairtracker.gl.AsyncWorkerThread;
import com.selverel.mfemakeupkit.utils.Timer2;
import com.selverel.mfemakeupkit.utils.MFEDebugInfo;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class SurfaceRenderer {

    // region Static and instance fields

    private static final String TAG = "Surface";

    /**
     * Called on whichever thread calls setSurface, after the new size has been stored.
     */
    public static interface SurfaceListener {
        void onSurfaceUpdated(SurfaceRenderer surfaceRenderer);
    }

    /**
     * getDebugInfoToPopulateOn supplies the object a frame fills in; onRenderDone receives it only
     * for frames that reach the buffer swap.
     */
    public static interface RenderCallback {
        void onRenderDone(MFEDebugInfo debugInfo);
        MFEDebugInfo getDebugInfoToPopulateOn();
    }

    /**
     * Shared by all instances, so worker threads are named MFESurfGL0, MFESurfGL1 and so on, in
     * creation order.
     */
    private static AtomicLong threadCounter = new AtomicLong(0);
    private final FullScreenReviewHolder renderer = new FullScreenReviewHolder();
    /**
     * renderFrame reads this only to record it in the debug info under "render before".
     */
    private AtomicBoolean renderRequested = new AtomicBoolean(false);
    /**
     * Zero means no surface. Written by setSurface on the caller's thread and read on the GL
     * thread, hence the atomics.
     */
    private AtomicInteger surfaceWidth = new AtomicInteger(0);
    private AtomicInteger surfaceHeight = new AtomicInteger(0);
    /**
     * Weak references: when a callback or listener is no longer strongly held elsewhere, it can be
     * collected and then simply stops being called.
     */
    private WeakReference<RenderCallback> renderCallbackRef = new WeakReference<>(null);
    private WeakReference<SurfaceListener> surfaceListenerRef = new WeakReference<>(null);
    private AsyncWorkerThread glThread;

    // endregion

    // region Constructor / destructor

    public SurfaceRenderer(EGLContext shareEglContext) {
        // Defaults to not sharing the EGL context with a previous surface.
        this(false, shareEglContext);
    }

    public SurfaceRenderer(boolean sharedEGLContextWithPreviousSurface, EGLContext shareEglContext) {
        String threadName = nextThreadName();
        glThread = new AsyncWorkerThread(threadName, shareEglContext, sharedEGLContextWithPreviousSurface);
    }

    private static String nextThreadName() {
        return "MFESurfGL" + threadCounter.getAndIncrement();
    }

    // endregion

    // region Methods

    public void setSurfaceListener(SurfaceListener listener) {
        surfaceListenerRef = new WeakReference<>(listener);
    }

    public void release() {
        glThread.runOnGLThreadSync(new Runnable() {
            @Override
            public void run() {
                renderer.release();
            }
        });
    }

    public void renderFrame(final int framebufferWidth, final int framebufferHeight, final int textureId, final Long presentationTime) {
        glThread.runOnGLThreadSync(new Runnable() {
            @Override
            public void run() {
                Timer2 timer = new Timer2();

                boolean doRenderLogic = renderRequested.get();

                RenderCallback renderCallback = renderCallbackRef.get();
                // When there is no callback, or it returns null, a fresh info tagged TAG is used.
                // With a non-null callback it is still handed to onRenderDone.
                MFEDebugInfo debugInfo = renderCallback == null ? null : renderCallback.getDebugInfoToPopulateOn();

                if (debugInfo == null)
                    debugInfo = new MFEDebugInfo(TAG);

                debugInfo.addSimpleDebugInfo("render before", doRenderLogic);

                // These locals shadow the fields of the same name, so the rest of the frame uses
                // these snapshots.
                int surfaceWidth = SurfaceRenderer.this.surfaceWidth.get();
                int surfaceHeight = SurfaceRenderer.this.surfaceHeight.get();

                debugInfo.addDetailedDebugInfo("surface width", surfaceWidth);
                debugInfo.addDetailedDebugInfo("surface height", surfaceHeight);

                // After clearSurface both sizes are 0, so the frame does nothing: no clear, no
                // swap and no callback.
                if (surfaceWidth > 0 && surfaceHeight > 0) {
                    // set the framebuffer back to the default framebuffer (window system's framebuffer in this case the surface view)
                    GLES20.glFlush();
                    // Framebuffer 0 is the window surface, and the viewport covers all of it, for
                    // example 0,0 to 1080x1920.
                    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                    GLES20.glViewport(0, 0, surfaceWidth, surfaceHeight);

                    // Opaque black, so areas the quad leaves uncovered stay black.
                    GLES20.glClearColor(0, 0, 0, 1);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

                    debugInfo.addDetailedDebugInfo("framebuffer width", framebufferWidth);
                    debugInfo.addDetailedDebugInfo("framebuffer height", framebufferHeight);

                    float[] vertices = createVertices(framebufferWidth, framebufferHeight, surfaceWidth, surfaceHeight);
                    float[] texCoords = createTexCoords(framebufferWidth, framebufferHeight, surfaceWidth, surfaceHeight);
                    // Requires four x,y pairs in each array; the versions in this class always
                    // return eight floats.
                    if (vertices != null && vertices.length == 8 && texCoords != null && texCoords.length == 8) {
                        debugInfo.addDetailedDebugInfo("vertices", Arrays.toString(vertices));
                        debugInfo.addDetailedDebugInfo("texture coordinates", Arrays.toString(texCoords));

                        // The holder is initialized lazily on the GL thread at the first drawable
                        // frame, and its setup time is recorded only then.
                        if (!renderer.isInitialized()) {
                            long samplingTime = timer.elapsedMillis();
                            renderer.initialize();
                            debugInfo.addDetailedDebugInfo("native initialization", true);
                            debugInfo.addDetailedDebugInfo("native initialization time (ms)", timer.elapsedMillis() - samplingTime);
                        }

                        // Checked again so that if initialize leaves the holder uninitialized,
                        // drawing is skipped but the buffer swap still happens.
                        if (renderer.isInitialized()) {
                            long samplingTime = timer.elapsedMillis();
                            renderer.render(textureId, vertices, texCoords, debugInfo);
                            debugInfo.addDetailedDebugInfo("native render surface time (ms)", timer.elapsedMillis() - samplingTime);
                        }

                        // This sample covers setting the presentation time plus the swap.
                        long samplingTime = timer.elapsedMillis();

                        // set the presentation time
                        if (presentationTime != null) {
                            // A null presentationTime leaves the surface's timestamp to the worker
                            // thread's default.
                            glThread.setPresentationTime(presentationTime);
                        }

                        // show the frame on the surface
                        glThread.swapBuffer();

                        debugInfo.addDetailedDebugInfo("native render surface to display time (ms)", timer.elapsedMillis() - samplingTime);

                        // set the complete performance stats
                        debugInfo.addSimpleDebugInfo("total render surface time (ms)", timer.elapsedMillis());

                        if (renderCallback != null)
                            renderCallback.onRenderDone(debugInfo);
                    }
                }
            }
        });
    }

    /**
     * Ignores all four sizes and returns the whole viewport in normalized device coordinates:
     * bottom-left, bottom-right, top-left, top-right.
     */
    public float[] createVertices(int framebufferWidth, int framebufferHeight, int surfaceWidth, int surfaceHeight) {
        return new float[]{
                -1, -1,
                1, -1,
                -1, 1,
                1, 1
        };
    }

    /**
     * These accessors return the live objects, not copies, so changes made through them alter this
     * instance's state.
     */
    public static FullScreenReviewHolder getRenderer(SurfaceRenderer instance) {
        return instance.renderer;
    }

    public static AtomicBoolean getRenderRequested(SurfaceRenderer instance) {
        return instance.renderRequested;
    }

    public static WeakReference getRenderCallbackRef(SurfaceRenderer instance) {
        return instance.renderCallbackRef;
    }

    public static AtomicInteger getSurfaceWidth(SurfaceRenderer instance) {
        return instance.surfaceWidth;
    }

    public static AtomicInteger getSurfaceHeight(SurfaceRenderer instance) {
        return instance.surfaceHeight;
    }

    public static AsyncWorkerThread getGlThread(SurfaceRenderer instance) {
        return instance.glThread;
    }

    // endregion

    // region Setters

    public void setRenderRequested(boolean renderRequested) {
        this.renderRequested.set(renderRequested);
    }

    public void setRenderCallback(RenderCallback renderCallback) {
        this.renderCallbackRef = new WeakReference<>(renderCallback);
    }

    public void setSurface(Object surface, int width, int height) {
        // The listener is read before the surface changes and is called after both dimensions are
        // stored, so it sees the new size.
        SurfaceListener surfaceListener = surfaceListenerRef.get();

        glThread.setSurface(surface);

        surfaceWidth.set(width);
        surfaceHeight.set(height);

        if (surfaceListener != null) {
            surfaceListener.onSurfaceUpdated(SurfaceRenderer.this);
        }
    }

    public void clearSurface() {
        // A zero size makes later renderFrame calls skip all drawing.
        setSurface(null, 0, 0);
    }

    /**
     * Matches createVertices point for point: vertex (-1,-1) gets (0,1) and vertex (-1,1) gets
     * (0,0), so v runs opposite to vertex y.
     */
    public float[] createTexCoords(int framebufferWidth, int framebufferHeight, int surfaceWidth, int surfaceHeight) {
        return new float[]{
                0, 1,
                1, 1,
                0, 0,
                1, 0 };
    }

    // endregion

}
