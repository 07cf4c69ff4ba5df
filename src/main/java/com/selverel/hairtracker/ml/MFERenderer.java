/*
 * Drives native hair recoloring from a GLSurfaceView render thread. Setting changes are not
 * applied directly: callers enqueue runnables with postOnDrawStart or postOnDrawEnd. onDrawFrame
 * drains the start queue, renders the newest HairTrackingData through jniRenderFrame, then drains
 * the end queue, all on the GL thread. The native handle mNativeState is created lazily in
 * onDrawFrame and released by close, and most queued actions do nothing while it is zero. Results
 * go back through the weakly held RenderCallback and the capture and hair-color callbacks.
 */
package com.selverel.hairtracker.ml;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import androidx.annotation.FloatRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Size;

import com.selverel.hairtracker.api.HairColoringLook;
import com.selverel.hairtracker.api.MFEHairView;
import com.selverel.hairtracker.ml.hairtracking.HairTrackingData;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class MFERenderer implements GLSurfaceView.Renderer {
    private static final String TAG = "MFEHair";
    /**
     * Held weakly so the renderer does not keep the listener alive; setCallback replaces it.
     */
    private WeakReference<RenderCallback> mCallbackRef;
    /**
     * Used only for the package name passed to jniInit; if the context has been collected, native
     * state is never created.
     */
    private final WeakReference<Context> mContextRef;
    /**
     * Newest tracking result. updateHairTrackingData swaps it in on the GL thread, and each
     * onDrawFrame reads it.
     */
    private HairTrackingData mHairTrackingData;
    /**
     * Capture bitmaps reused across capture calls, so the bitmaps given to a callback are
     * overwritten by the next capture of the same size.
     */
    private Bitmap mInputImage;
    /**
     * Opaque native handle; zero means not yet initialized or already closed.
     */
    private long mNativeState;
    private Bitmap mOutputImage;
    private final MFEHairView.Region mRegion;
    /**
     * While true, each frame destroys the native renderer and clears the screen instead of
     * rendering.
     */
    private AtomicBoolean mTurnOffRenderer = new AtomicBoolean(false);
    /**
     * Each queue is guarded by synchronizing on itself and is drained on the GL thread at the
     * start or end of onDrawFrame.
     */
    private final Queue<Runnable> mRunOnDrawStart = new LinkedList<>();
    private final Queue<Runnable> mRunOnDrawEnd = new LinkedList<>();
    /**
     * Surface size from onSurfaceChanged, passed to jniRenderFrame as the output size; zero until
     * the surface is first sized.
     */
    private int mOutputWidth = 0;
    private int mOutputHeight = 0;
    private AtomicBoolean mHasRenderThreadStarted = new AtomicBoolean(false);
    private int mOutFrameTextureId = -1;

    @Keep
    public static native void registerNatives();

    @Keep
    private native void jniClearTargetLook();

    @Keep
    private native ByteBuffer[] jniRetrieveCapture(@Size(2) int[] widthHeight);

    @Keep
    private native void jniDestroy();

    @Keep
    private native void jniDestroyRenderer();

    @Keep
    private native void jniEnableCapture();

    @Keep
    private native void jniGetOriginalHairColor(int[] color);

    @Keep
    private native long jniInit(String packageName, MFEHairView.Region region);

    @Keep
    public native void jniGetFramebufferWidthHeight(int[] widthHeight);

    @Keep
    private native int jniRenderFrame(Bitmap frame, Bitmap mask, float[] startPoint, float[] midPoint, float[] endPoint, int frameIndex, long nativeState, int outputWidth, int outputHeight, boolean useTemporal, boolean recognized, Bitmap origMask, Bitmap rootMask, double[] colorBins, float rootRatio, int[] rootParams, float[] offsets, float scaleX, float scaleY);

    @Keep
    private native void jniSetEnableRootRecoloring(boolean enable);

    @Keep
    private native void jniSetLooks(HairColoringLook[] looks);

    @Keep
    private native void jniSetSkinSmoothingIntensity(float intensity);

    @Keep
    private native void jniSetSplitRatio(float ratio);

    /**
     * Calls the static native registerNatives, so the native library must already be loaded when
     * this runs.
     */
    public static void onLibraryLoaded() {
        registerNatives();
    }

    public void setCallback(RenderCallback renderCallback) {
        this.mCallbackRef = new WeakReference<>(renderCallback);
    }

    /**
     * Creates no native state; that happens in the first onDrawFrame that finds the context still
     * alive.
     */
    public MFERenderer(Context context, MFEHairView.Region region, RenderCallback renderCallback) {
        this.mContextRef = new WeakReference<>(context);
        this.mRegion = region;
        setCallback(renderCallback);
    }

    /**
     * Returns whatever EGL context is current on the calling thread, so it is this renderer's
     * context only when called on the GL thread.
     */
    public EGLContext getGLContext() {
        return EGL14.eglGetCurrentContext();
    }

    /**
     * Only queues the native capture request for the start of the next frame; capture reads the
     * pixels later. The request is dropped if native state does not exist when the frame runs.
     */
    public void enableCapture() {
        postOnDrawStart(new Runnable() {
            @Override
            public void run() {
                if (MFERenderer.this.mNativeState != 0) {
                    MFERenderer.this.jniEnableCapture();
                }
            }
        });
    }

    /**
     * Runs on the caller's thread and reads the native capture directly. The native call fills
     * size with width and height and returns input pixels in buffers[0] and rendered pixels in
     * buffers[1]. A null result, or any exception while copying, goes to onError instead of
     * onFrameCaptured.
     */
    public void capture(FrameCaptureCallback frameCaptureCallback) {
        int[] size = new int[2];
        try {
            ByteBuffer[] buffers = jniRetrieveCapture(size);
            if (buffers == null) {
                throw new Exception("Failed to capture frame");
            }
            Bitmap inputImage = this.mInputImage;
            // Reallocates only on a size change; for example, two 720x1280 captures in a row reuse
            // the same bitmap, so a callback must copy any pixels it wants to keep.
            if (inputImage == null || inputImage.getWidth() != size[0] || this.mInputImage.getHeight() != size[1]) {
                this.mInputImage = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888);
            }
            this.mInputImage.copyPixelsFromBuffer(buffers[0]);
            Bitmap outputImage = this.mOutputImage;
            if (outputImage == null || outputImage.getWidth() != size[0] || this.mOutputImage.getHeight() != size[1]) {
                this.mOutputImage = Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888);
            }
            this.mOutputImage.copyPixelsFromBuffer(buffers[1]);
            frameCaptureCallback.onFrameCaptured(this.mInputImage, this.mOutputImage, size[0], size[1]);
        } catch (Exception e) {
            e.printStackTrace();
            frameCaptureCallback.onError(e);
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Both surface callbacks mark the render thread as started, and onSurfaceViewDestroyed
        // clears the flag.
        this.mHasRenderThreadStarted.set(true);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.mHasRenderThreadStarted.set(true);
        // This goes through postOnDrawStart's lock. The callback fires on the GL thread with the
        // current EGL context, and it assumes setCallback's target is still alive.
        postOnDrawStart(new Runnable() {
            @Override
            public void run() {
                MFERenderer.this.mCallbackRef.get().onRenderThreadStart(EGL14.eglGetCurrentContext());
            }
        });
        // Stored for jniRenderFrame; the callback posted above runs later, during the next
        // onDrawFrame and after native init.
        this.mOutputWidth = width;
        this.mOutputHeight = height;
    }

    /**
     * Runs the action on the GL thread before the next frame renders; the queue lock orders
     * callers from any thread.
     */
    public void postOnDrawStart(Runnable runnable) {
        synchronized (this.mRunOnDrawStart) {
            this.mRunOnDrawStart.add(runnable);
        }
    }

    /**
     * Runs the action on the GL thread after the next frame has rendered.
     */
    public void postOnDrawEnd(Runnable runnable) {
        synchronized (this.mRunOnDrawEnd) {
            this.mRunOnDrawEnd.add(runnable);
        }
    }

    /**
     * Queued at frame end so the color is read after a frame has rendered. The native side fills
     * an int[3], which is handed to the callback on the GL thread. Nothing is reported while the
     * renderer is turned off.
     */
    public void getOriginalHairColor(@NonNull final OriginalHairColorCallback originalHairColorCallback) {
        postOnDrawEnd(new Runnable() {
            @Override
            public void run() {
                if (MFERenderer.this.mTurnOffRenderer.get()) {
                    return;
                }
                if (MFERenderer.this.mNativeState == 0) {
                    // Native state not ready yet; retry after the next frame.
                    final Runnable retry = this;
                    // Reposting straight to the end queue would spin, because the end-queue loop
                    // keeps polling until the queue is empty. Going through the start queue moves
                    // the retry to the end of the next frame.
                    MFERenderer.this.postOnDrawStart(new Runnable() {
                        @Override
                        public void run() {
                            MFERenderer.this.postOnDrawEnd(retry);
                        }
                    });
                    return;
                }
                int[] color = new int[3];
                MFERenderer.this.jniGetOriginalHairColor(color);
                originalHairColorCallback.onOriginalHairColorDetected(color);
            }
        });
    }

    public boolean hasRenderThreadStarted() {
        return this.mHasRenderThreadStarted.get();
    }

    @Override
    public synchronized void onDrawFrame(GL10 gl) {
        // Retried every frame while zero, so after close the next frame creates a fresh native
        // state if the context is still alive.
        if (this.mNativeState == 0) {
            Context context = this.mContextRef.get();
            if (context != null) {
                this.mNativeState = jniInit(context.getPackageName(), this.mRegion);
            }
        }
        // Actions run while the lock is held. Other threads posting here wait until the drain
        // finishes, and an action that posts to this queue from the GL thread is run in the same
        // drain.
        synchronized (this.mRunOnDrawStart) {
            while (!this.mRunOnDrawStart.isEmpty()) {
                this.mRunOnDrawStart.poll().run();
            }
        }
        if (this.mNativeState != 0) {
            // Checked every frame, so the native destroy call repeats on each frame for as long as
            // the flag stays set.
            if (this.mTurnOffRenderer.get()) {
                jniDestroyRenderer();
                // GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT
                GLES20.glClear(16640);
            } else {
                HairTrackingData hairTrackingData = this.mHairTrackingData;
                // Nothing renders until tracking data with both a frame and a mask has arrived.
                if (hairTrackingData != null && hairTrackingData.isReady()) {
                    // Without root recoloring data, these defaults are sent: null masks and
                    // zero-filled arrays and scalars.
                    Bitmap origMask = null;
                    Bitmap rootMask = null;
                    double[] colorBins = new double[4];
                    int[] rootParams = new int[4];
                    float[] offsets = new float[2];
                    float rootRatio = 0.0f;
                    float scaleX = 0.0f;
                    float scaleY = 0.0f;
                    HairTrackingData.RootRecoloringData rootRecoloringData = this.mHairTrackingData.rootData;
                    if (rootRecoloringData != null) {
                        origMask = rootRecoloringData.origMask;
                        rootMask = rootRecoloringData.rootMask;
                        colorBins[0] = rootRecoloringData.colorBinA;
                        colorBins[1] = rootRecoloringData.colorBinB;
                        colorBins[2] = rootRecoloringData.colorBinC;
                        colorBins[3] = rootRecoloringData.colorBinD;
                        rootRatio = rootRecoloringData.rootRatio;
                        // rootParams packs maskWidth, maskHeight, sampleCount and sampleStride, in
                        // that order, for the native side.
                        rootParams[0] = rootRecoloringData.maskWidth;
                        rootParams[1] = rootRecoloringData.maskHeight;
                        rootParams[2] = rootRecoloringData.sampleCount;
                        rootParams[3] = rootRecoloringData.sampleStride;
                        offsets[0] = rootRecoloringData.offsetX;
                        offsets[1] = rootRecoloringData.offsetY;
                        scaleX = rootRecoloringData.scaleX;
                        scaleY = rootRecoloringData.scaleY;
                    }
                    Bitmap frame = this.mHairTrackingData.frame;
                    Bitmap mask = this.mHairTrackingData.mask;
                    PointF startPoint = this.mHairTrackingData.startPoint;
                    PointF midPoint = this.mHairTrackingData.midPoint;
                    PointF endPoint = this.mHairTrackingData.endPoint;
                    float[] startArr = toPointArr(startPoint);
                    float[] midArr = toPointArr(midPoint);
                    float[] endArr = toPointArr(endPoint);
                    HairTrackingData currentData = this.mHairTrackingData;
                    // HairTracker stores its uploaded texture id in frameIndex and the histogram's
                    // native handle in nativeState, so both pass through here unchanged.
                    int renderResult = jniRenderFrame(frame, mask, startArr, midArr, endArr, currentData.frameIndex, currentData.nativeState, this.mOutputWidth, this.mOutputHeight, currentData.useTemporal, currentData.recognized, origMask, rootMask, colorBins, rootRatio, rootParams, offsets, scaleX, scaleY);
                    RenderCallback renderCallback = this.mCallbackRef.get();
                    // A zero result is not reported to the callback.
                    if (renderCallback != null && renderResult != 0) {
                        renderCallback.onRenderingDone(renderResult);
                    }
                }
            }
        }
        synchronized (this.mRunOnDrawEnd) {
            while (!this.mRunOnDrawEnd.isEmpty()) {
                this.mRunOnDrawEnd.poll().run();
            }
        }
    }

    public void onSurfaceViewDestroyed() {
        this.mHasRenderThreadStarted.set(false);
    }

    /**
     * Read by each onDrawFrame and by pending getOriginalHairColor actions.
     */
    public void setTurnOffRenderer(boolean turnOff) {
        this.mTurnOffRenderer.set(turnOff);
    }

    private static float[] toPointArr(PointF point) {
        return new float[]{point.x, point.y};
    }

    /**
     * The swap happens on the GL thread before rendering, so it never overlaps a jniRenderFrame
     * call. Data posted while native state is zero is dropped.
     */
    public void updateHairTrackingData(final HairTrackingData hairTrackingData) {
        postOnDrawStart(new Runnable() {
            @Override
            public void run() {
                if (MFERenderer.this.mNativeState != 0) {
                    if (MFERenderer.this.mHairTrackingData != null && MFERenderer.this.mHairTrackingData.isReady()) {
                        // Only the old object's field is cleared, and the bitmap itself is not
                        // recycled; HairTracker keeps reusing the same mask bitmap for later
                        // frames.
                        MFERenderer.this.mHairTrackingData.mask = null;
                    }
                    MFERenderer.this.mHairTrackingData = hairTrackingData;
                }
            }
        });
    }

    /**
     * Applied on the GL thread before the next frame. Like the setters below, the value is dropped
     * if native state does not exist at that point.
     */
    public void updateSplitRatio(@FloatRange(from = 0.0d, to = 1.0d) final float ratio) {
        postOnDrawStart(new Runnable() {
            @Override
            public void run() {
                if (MFERenderer.this.mNativeState != 0) {
                    MFERenderer.this.jniSetSplitRatio(ratio);
                }
            }
        });
    }

    public void setLooks(final HairColoringLook[] looks) {
        postOnDrawStart(new Runnable() {
            @Override
            public void run() {
                if (MFERenderer.this.mNativeState != 0) {
                    MFERenderer.this.jniSetLooks(looks);
                }
            }
        });
    }

    public void setEnableRootRecoloring(final boolean enable) {
        postOnDrawStart(new Runnable() {
            @Override
            public void run() {
                if (MFERenderer.this.mNativeState != 0) {
                    MFERenderer.this.jniSetEnableRootRecoloring(enable);
                }
            }
        });
    }

    public void setSkinSmoothingAmount(final float amount) {
        postOnDrawStart(new Runnable() {
            @Override
            public void run() {
                if (MFERenderer.this.mNativeState != 0) {
                    MFERenderer.this.jniSetSkinSmoothingIntensity(amount);
                }
            }
        });
    }

    public void clearTargetColor() {
        postOnDrawStart(new Runnable() {
            @Override
            public void run() {
                if (MFERenderer.this.mNativeState != 0) {
                    MFERenderer.this.jniClearTargetLook();
                }
            }
        });
    }

    /**
     * Read without synchronization; it is written on the GL thread and by close.
     */
    @Keep
    public long getNativeState() {
        return this.mNativeState;
    }

    public int getOutputWidth() {
        return this.mOutputWidth;
    }

    public int getOutputHeight() {
        return this.mOutputHeight;
    }

    /**
     * Releases native state when the renderer is collected if close was not called.
     */
    @Override
    public void finalize() throws Throwable {
        close();
        super.finalize();
    }

    /**
     * Resetting the handle makes a repeated close do nothing.
     */
    public void close() {
        if (this.mNativeState != 0) {
            jniDestroy();
            this.mNativeState = 0L;
        }
    }

    @Keep
    public interface OriginalHairColorCallback {
        void onOriginalHairColorDetected(int[] color);
    }

    @Keep
    public interface FrameCaptureCallback {
        void onError(Exception exception);

        void onFrameCaptured(Bitmap inputImage, Bitmap outputImage, int width, int height);
    }

    /**
     * onRenderThreadStart and onRenderingDone are invoked on the GL thread.
     */
    public interface RenderCallback {
        void onRenderThreadStart(EGLContext eglContext);

        void onRenderThreadStop();

        void onRenderingDone(int result);
    }
}
