/*
 * Runs hair segmentation for frames and reports each result to a listener as a HairTrackingData,
 * using an AsyncWorkerThread created with the given EGL context. The tracker model is built on the
 * worker after construction and announced through onTrackerReady. processFrame validates the
 * bitmap, downscales it to the GL texture limit, reuses mask bitmaps across frames, then calls
 * trackFrame. trackFrame recognizes under the lock on the calling thread while the worker uploads
 * the frame texture, then reports the points, texture id and histogram handle. Pause, resume and
 * shutdown are posted to the worker and checked by trackFrame.
 */
package com.selverel.hairtracker.ml.hairtracking;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.os.SystemClock;

import com.selverel.hairtracker.MFEHairTrackerNCNN;
import com.selverel.hairtracker.api.MFEHairColorHistogram;
import com.selverel.hairtracker.api.MFEHairView;
import com.selverel.hairtracker.gl.AsyncWorkerThread;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class HairTracker extends AsyncWorkerThread {
    private static final String TAG = "MFEHair";
    private static final boolean verbose = true;
    /**
     * Reused as the output mask while the scaled frame size stays the same; replaced together with
     * rootRecoloringData when the size changes.
     */
    private Bitmap alphaMask;
    /**
     * Texture id from the last upload; frames that skip recognition report this earlier value.
     */
    private int textureId;
    /**
     * Rebuilt only when refresh is requested or none exists yet; its native handle goes into every
     * HairTrackingData.
     */
    private MFEHairColorHistogram histogram;
    /**
     * Guards tracker, histogram and trackerResult between trackFrame and shutdown.
     */
    private final Object lock;
    private WeakReference<Listener> listenerRef;
    /**
     * GL_MAX_TEXTURE_SIZE queried in the constructor; zero or less disables downscaling.
     */
    private int maxTextureSize;
    private boolean paused;
    private boolean recognized;
    private HairTrackingData.RootRecoloringData rootRecoloringData;
    private float scaleFactor;
    private MFEHairTrackerNCNN tracker;
    /**
     * Passed to recognizeImage as the output of each recognition and reused across frames.
     */
    private MFEHairTrackerNCNN.HairPoints trackerResult;

    public interface Listener {
        void onHairTrackingDone(HairTracker hairTracker, HairTrackingData hairTrackingData, long elapsedMillis);

        void onHairTrackingStopped(boolean useTemporal);

        void onTrackerReady();
    }

    private void clearPaused() {
        if (this.paused) {
            this.paused = false;
        }
    }

    /**
     * Returns the factor that fits the larger side within maxSize. For example, 4000x3000 with
     * maxSize 2048 gives 2048/4000 = 0.512, so the frame becomes 2048x1536. A frame already within
     * the limit, or maxSize <= 0, yields 1.
     */
    private float computeScale(int width, int height, int maxSize) {
        if (maxSize <= 0 || (maxSize >= width && maxSize >= height)) {
            return 1.0f;
        }
        float scale = (float) maxSize / Math.max(width, height);
        if (scale < 1.0f) {
            return scale;
        }
        return 1.0f;
    }

    /**
     * glGetIntegerv reads the limit from whatever GL context is current on the constructing
     * thread.
     */
    public HairTracker(final Context context, final MFEHairView.Region region, EGLContext eglContext, final Listener listener) {
        super("MFEHairTracker Thread", eglContext, false);
        this.lock = new Object();
        this.paused = false;
        this.alphaMask = null;
        this.trackerResult = new MFEHairTrackerNCNN.HairPoints();
        this.rootRecoloringData = new HairTrackingData.RootRecoloringData();
        this.recognized = false;
        this.maxTextureSize = -1;
        this.scaleFactor = 1.0f;
        this.listenerRef = new WeakReference<>(listener);
        int[] maxSize = new int[1];
        // GL_MAX_TEXTURE_SIZE
        GLES20.glGetIntegerv(3379, maxSize, 0);
        this.maxTextureSize = maxSize[0];
        // Model creation is posted to the worker, so the constructor returns at once. Until it
        // finishes, tracker is null and trackFrame reports onHairTrackingStopped.
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                HairTracker.this.initTracker(context, region, listener);
            }
        });
    }

    private void initTracker(Context context, MFEHairView.Region region, Listener listener) {
        // 10 is Thread.MAX_PRIORITY.
        Thread.currentThread().setPriority(10);
        this.tracker = new MFEHairTrackerNCNN(context, region);
        listener.onTrackerReady();
    }

    private void setPaused() {
        this.paused = true;
    }

    /**
     * Posted to the worker, so the flag changes only after tasks already queued there have run.
     */
    public void pauseAsync() {
        runAsync(new Runnable() {
            @Override
            public void run() {
                HairTracker.this.setPaused();
            }
        });
    }

    public void resumeAsync() {
        runAsync(new Runnable() {
            @Override
            public void run() {
                HairTracker.this.clearPaused();
            }
        });
    }

    @Override
    public void finalize() throws Throwable {
        close();
        super.finalize();
    }

    @Override
    public void close() {
        // Shutdown is queued to the worker before the base class is closed.
        runAsync(new Runnable() {
            @Override
            public void run() {
                HairTracker.this.shutdown();
            }
        });
        super.close();
    }

    private void shutdown() {
        synchronized (this.lock) {
            // Setting paused under the lock makes later trackFrame calls report
            // onHairTrackingStopped instead of using the closed tracker.
            this.paused = true;
            MFEHairTrackerNCNN currentTracker = this.tracker;
            if (currentTracker != null) {
                currentTracker.close();
            }
            this.tracker = null;
        }
    }

    /**
     * Holds the lock during recognition, so shutdown cannot close the tracker mid-call. With
     * refresh false and a histogram present, recognition is skipped, and the earlier points,
     * texture id and recognized flag are reported again with the new frame.
     */
    private void trackFrame(final Bitmap frame, Bitmap mask, HairTrackingData.RootRecoloringData rootData, boolean refresh, boolean useTemporal) {
        long uptimeMillis = SystemClock.uptimeMillis();
        FutureTask<Integer> futureTask = null;
        synchronized (this.lock) {
            if (this.paused || this.tracker == null) {
                Listener listener = this.listenerRef.get();
                if (listener == null) {
                    return;
                }
                listener.onHairTrackingStopped(useTemporal);
                return;
            }
            if (this.histogram == null || refresh) {
                // Upload the frame texture on the worker thread while recognition runs here.
                futureTask = new FutureTask<>(new Callable<Integer>() {
                    @Override
                    public Integer call() throws Exception {
                        return HairTracker.this.uploadTexture(frame);
                    }
                });
                runAsync(futureTask);
                MFEHairTrackerNCNN.HairPoints result = this.trackerResult;
                // origMask is passed only when root data exists.
                boolean recognizeImage = this.tracker.recognizeImage(frame, mask, rootData != null ? rootData.origMask : null, result, useTemporal);
                this.recognized = recognizeImage;
                // There are three histogram cases. Recognized with root data runs root
                // preprocessing, then builds a histogram from rootMask, the four color bins and
                // rootRatio. Recognized without root data uses frame and mask only. Otherwise the
                // no-argument constructor is used.
                if (recognizeImage && rootData != null) {
                    this.tracker.preprocessForRootRecoloring(frame, mask, this.trackerResult, rootData);
                    this.histogram = new MFEHairColorHistogram(frame, mask, rootData.rootMask, rootData.colorBinA, rootData.colorBinB, rootData.colorBinC, rootData.colorBinD, rootData.rootRatio);
                } else if (this.recognized) {
                    this.histogram = new MFEHairColorHistogram(frame, mask);
                } else {
                    this.histogram = new MFEHairColorHistogram();
                }
            }
        }
        // Awaited outside the lock; on failure the exception is printed and textureId keeps its
        // earlier value.
        if (futureTask != null) {
            try {
                this.textureId = futureTask.get();
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        synchronized (this.lock) {
            Listener listener = this.listenerRef.get();
            if (listener != null) {
                MFEHairTrackerNCNN.HairPoints result = this.trackerResult;
                // The elapsed time is evaluated before the listener call, so it covers
                // recognition, the upload wait and histogram building but not listener work.
                listener.onHairTrackingDone(this, new HairTrackingData(frame, mask, result.firstPoint, result.secondPoint, result.thirdPoint, this.textureId, this.histogram.getNativeState(), useTemporal, rootData, this.recognized), SystemClock.uptimeMillis() - uptimeMillis);
            }
        }
    }

    private Integer uploadTexture(Bitmap frame) throws Exception {
        return this.tracker.jniUploadTexture(frame);
    }

    /**
     * The checks run on the caller's bitmap before any scaling; a null, immutable or non-ARGB_8888
     * bitmap throws.
     */
    public void processFrame(Bitmap bitmap, boolean refresh, boolean useTemporal) {
        int width;
        int height;
        if (bitmap == null) {
            throw new NullPointerException("frameData must not be null");
        }
        if (!bitmap.isMutable()) {
            throw new RuntimeException("Bitmap must be mutable");
        }
        if (bitmap.getConfig() != Bitmap.Config.ARGB_8888) {
            throw new RuntimeException("Expected Bitmap format: ARGB_8888 Actual Bitmap format: " + bitmap.getConfig());
        }
        int frameWidth = bitmap.getWidth();
        int frameHeight = bitmap.getHeight();
        Bitmap mask = this.alphaMask;
        HairTrackingData.RootRecoloringData rootData = this.rootRecoloringData;
        // The masks are reallocated when the scaled frame size changes.
        float computeScale = computeScale(frameWidth, frameHeight, this.maxTextureSize);
        this.scaleFactor = computeScale;
        // computeScale never exceeds 1, so this is the only downscaling path. The int casts
        // truncate; for example, 1001 * 0.5 gives 500.
        if (computeScale < 1.0f && computeScale > 0.0f) {
            width = (int) (frameWidth * computeScale);
            height = (int) (frameHeight * computeScale);
            // Every frame larger than the limit is scaled, so it matches the reused mask.
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        } else {
            width = frameWidth;
            height = frameHeight;
        }
        // The ALPHA_8 check also replaces a mask of the wrong format. New root data is created
        // together with the new mask, so its masks match the mask size.
        if (mask == null || mask.getWidth() != width || mask.getHeight() != height || mask.getConfig() != Bitmap.Config.ALPHA_8) {
            mask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
            this.alphaMask = mask;
            rootData = new HairTrackingData.RootRecoloringData();
            rootData.origMask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
            rootData.rootMask = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
            this.rootRecoloringData = rootData;
        }
        trackFrame(bitmap, mask, rootData, refresh, useTemporal);
    }
}
