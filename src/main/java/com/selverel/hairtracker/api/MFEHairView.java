package com.selverel.hairtracker.api;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import androidx.annotation.FloatRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.selverel.hairtracker.util.FpsTracker;
import com.selverel.hairtracker.util.GeometryUtils;
import com.selverel.hairtracker.video.VideoRecorder;
import com.selverel.hairtracker.ml.MFERenderer;
import com.selverel.hairtracker.ml.frame.BitmapFrameProducer;
import com.selverel.hairtracker.ml.frame.CameraFrameProducer;
import com.selverel.hairtracker.ml.frame.FrameConsumer;
import com.selverel.hairtracker.ml.frame.FrameProducer;
import com.selverel.hairtracker.ml.hairtracking.HairTracker;
import com.selverel.hairtracker.ml.hairtracking.HairTrackingData;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collection;

/**
 * View for real-time hair recoloring.
 *
 * Instances of this class create the OpenGL context for hair recoloring.
 * The work is delegated to instances of {@link MFERenderer}, which executes operations happening in
 * the render thread, and {@link HairTracker}, which tracks the hair.
 *
 * This class also exposes capture methods for taking photos and recording videos.
 * It draws frames captured from the camera or from a photo, depending on which API you use to start this class.
 */
public class MFEHairView extends GLSurfaceView implements
        HairTracker.Listener, MFERenderer.RenderCallback, FrameConsumer
{
    private static final String TAG = "MFEHair";
    @Keep
    public enum Region {
        US,
        Europe,
        China,
    }

    /**
     * Interface for the callback to be passed in {@link MFEHairView#init(Region, HairViewPrepareCallback)}
     */
    public interface HairViewPrepareCallback {
        void onHairViewReady();
    }

    public interface HairViewHairStateCallback {
        void onHairStateUpdated(Bitmap bitmap, boolean detected);
    }

    // HairView
    private Region mRegion;
    public Region serverRegion;
    private HairViewPrepareCallback mPrepareCallback;
    private WeakReference<HairViewHairStateCallback> mStateCallbackRef = new WeakReference<>(null);

    private final FpsTracker fpsTracker = new FpsTracker();

    // OpenGL draw, handled in render thread
    public MFERenderer mRenderer;
    public FrameProducer mFrameProducer;

    // hair tracking
    public HairTracker mHairTrackingThread;

    // Record video
    private VideoRecorder mVideoRecorder;
    private int[] videoFrameBufferDimension;

    // Flags
    public volatile boolean mLastDrawAlreadyFinished;
    public final Object mWaitForLastDrawToFinish = new Object();

    // Hair Dying
    public void setLooks(Collection<HairColoringLook> looks) {
        // Looks are cloned one by one, so later changes to the caller's objects do not reach the
        // renderer. A null or empty collection sends an empty array, which clears the looks.
        HairColoringLook[] _looks = new HairColoringLook[0];
        if (looks != null && looks.size() > 0) {
            HairColoringLook[] clone = looks.toArray(new HairColoringLook[0]);
            _looks = new HairColoringLook[clone.length];
            for (int i = 0; i < clone.length; i++) {
                _looks[i] = clone[i].clone();
            }
        }
        // Renderer settings are changed while holding the renderer's monitor, then a redraw is
        // requested since the view only renders when dirty.
        synchronized (mRenderer) {
            mRenderer.setLooks(_looks);
        }
        requestRender();
    }

    public void setEnableRootRecoloring(boolean shouldRecolorRoot) {
        synchronized (mRenderer) {
           mRenderer.setEnableRootRecoloring(shouldRecolorRoot);
        }
        requestRender();
    }

    public void setSkinSmoothingAmount(float smoothAmount) {
        synchronized (mRenderer) {
            mRenderer.setSkinSmoothingAmount(smoothAmount);
        }
        requestRender();
    }

    /**
     * SurfaceView initialization.
     */
    public MFEHairView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The native library must be loaded before jniInit, in both constructors.
        com.selverel.mfemakeuphairkit.NativeLibraryLoader.load();
        jniInit(context.getAssets());
    }

    public MFEHairView(Context context) {
        super(context);

        com.selverel.mfemakeuphairkit.NativeLibraryLoader.load();
        jniInit(context.getAssets());
    }

    @Keep
    public static native void registerNatives();

    public static void onLibraryLoaded() {
        registerNatives();
    }

    ///////////////////////////////////////////////////////////////////////////
    // region | Init
    ///////////////////////////////////////////////////////////////////////////

    /**
     * @param region the server region of the app.
     * @param prepareCallback called when the hair tracker is ready.
     */
    @Keep
    public void init(Region region, @NonNull final HairViewPrepareCallback prepareCallback) {
        // serverRegion is assigned before the null check, so it ends up null when a null region is
        // rejected.
        serverRegion = region;
        if (region == null) {
            throw new IllegalArgumentException("region must not be null");
        }
        mRegion = region;
        mPrepareCallback = prepareCallback;

        // Config GLSurfaceView
        setEGLContextClientVersion(2);
        // setRenderer must be called only once, and before any other GLSurfaceView call that needs
        // the render thread; init is therefore a one-time call, and most other methods assume
        // mRenderer is set.
        setRenderer(mRenderer = new MFERenderer(getContext(), region, this));
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
    }

    /**
     * Start frame capture and rendering, this method should be called whenever the paused view is resumed,
     * such as by {@link MFEHairView#onResume()}.
     */
    private void startProducer() {
        mFrameProducer.start(mRenderer.getOutputWidth(), mRenderer.getOutputHeight());
    }

    /**
     * Stop frame capture and rendering, this method should be called whenever the view is paused,
     * such as by {@link MFEHairView#onPause()}.
     */
    private void stopProducer() {
        if (mFrameProducer != null) {
            mFrameProducer.stop();
        }
    }

    // endregion


    @Keep
    @Override
    public void onResume() {
        mRenderer.setTurnOffRenderer(false);

        requestRender();

        // The tracker is resumed here only if the render thread already exists; otherwise
        // onRenderThreadStart resumes it.
        if (mRenderer.hasRenderThreadStarted() && mHairTrackingThread != null) {
            mHairTrackingThread.resumeAsync();
        }

        // Only the camera producer is restarted on resume; a photo producer is not restarted here.
        if(mFrameProducer instanceof CameraFrameProducer)  {
            startProducer();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestRender();
        }
    }

    @Keep
    @Override
    public void onPause() {
        if(mHairTrackingThread!=null){
            // For a photo, the frame is delivered once more before tracking pauses.
            if (mFrameProducer instanceof BitmapFrameProducer)
            {
                ((BitmapFrameProducer)mFrameProducer).deliverFrame();
            }
            mHairTrackingThread.pauseAsync();
        }
        stopProducer();

        /*
         * Turn off the renderer and wait until the last onDrawFrame has finished.
         * */
        mRenderer.setTurnOffRenderer(true);
        if (mRenderer.hasRenderThreadStarted()) {
            // Reset before posting the task, so a value left over from an earlier pause or a
            // surface destruction cannot end this wait early.
            mLastDrawAlreadyFinished = false;
            mRenderer.postOnDrawEnd(this::signalLastDrawFinished);
            // A draw is forced so the end-of-draw task actually runs; with RENDERMODE_WHEN_DIRTY
            // nothing would be drawn otherwise.
            requestRender();
            // The pause handshake blocks the caller until the render thread runs the posted
            // end-of-draw task, which sets the flag and notifies. The flag is checked under the
            // lock so a notify that arrived before wait() was reached does not leave this thread
            // waiting forever.
            synchronized (mWaitForLastDrawToFinish) {
                try {
                    if (!mLastDrawAlreadyFinished)
                        mWaitForLastDrawToFinish.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    @Keep
    public boolean hasRenderThreadStarted() {
        return mRenderer.hasRenderThreadStarted();
    }

    ///////////////////////////////////////////////////////////////////////////
    // HairTracker.Listener
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onHairTrackingDone(HairTracker hairTracker, HairTrackingData data, long frameHashCode) {
        // The state callback is held weakly, so a caller that is collected just stops getting
        // updates. Data may be null, which reports a null frame and detected = false.
        HairViewHairStateCallback cb = mStateCallbackRef.get();
        if (cb != null) {
            Bitmap frame = null;
            boolean detected = false;
            if (data != null) {
                frame = data.frame;
                detected = data.recognized;
            }
            cb.onHairStateUpdated(frame, detected);
        }
        mRenderer.updateHairTrackingData(data);
        fpsTracker.tick();
        requestRender();
    }

    @Override
    public void onTrackerReady() {
        mPrepareCallback.onHairViewReady();
    }

    /**
     * Only in photo mode after a one-shot run is the frame delivered again; the delivery is posted
     * to the main looper because this callback may arrive on another thread.
     */
    @Override
    public void onHairTrackingStopped(boolean justOnce)  {
        if (justOnce && mFrameProducer instanceof BitmapFrameProducer) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(this::signalFrameProducer);
        }
    }

    private void signalFrameProducer() {
        if (mFrameProducer instanceof BitmapFrameProducer) {
            ((BitmapFrameProducer)mFrameProducer).deliverFrame(true);
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // FrameConsumer
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onReceivedFrame(Bitmap bitmap, boolean mirror, boolean rotate) {
        // Frames must not arrive before the render thread has created the tracker in
        // onRenderThreadStart.
        if (mHairTrackingThread != null) {
            mHairTrackingThread.processFrame(bitmap, mirror, rotate);
        } else {
            throw new AssertionError("RenderThread is not ready.");
        }
    }
    //////////////////////////////
    // required by FrameConsumer
    @Override
    public void onFrameProducerStarted() {
        requestRender();
    }

    ///////////////////////////////////////////////////////////////////////////
    // RenderCallback Implementation
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onRenderingDone(int textureId) {
        // Each finished render is also drawn into the active recorder, using the framebuffer size
        // captured when recording started and the recorder's elapsed time as the timestamp.
        if (mVideoRecorder != null) {
            mVideoRecorder.getRenderer().drawFrame(
                    videoFrameBufferDimension[0], videoFrameBufferDimension[1],
                    textureId, mVideoRecorder.getElapsedNs()
            );
        }
    }

    /**
     * Called as soon as renderer gets known of the current egl context.
     */
    @Override
    public void onRenderThreadStart(EGLContext eglContext) {
        // The tracker is created once, on the first render thread start, with the renderer's EGL
        // context. Later restarts reuse it and hand it the new context through onResume.
        if (mHairTrackingThread == null) {
            mHairTrackingThread = new HairTracker( getContext(), mRegion, eglContext, this);
        }
        mHairTrackingThread.onResume(eglContext);
        mHairTrackingThread.resumeAsync();
    }

    @Override
    public void onRenderThreadStop() {
        // The tracker may still be null if the render thread stops before it ever started.
        if (mHairTrackingThread != null) {
            mHairTrackingThread.pauseAsync();
            mHairTrackingThread.onPause();
        }
    }

    // endregion
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    // region | Makeup
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Get the color of hair detected by tracker.
     * @param cb receives the color of original hair on the main thread
     */
    @Keep
    public void getOriginalHairColor(@NonNull final OriginalHairColorCallback cb) {
        // The renderer's result is posted to the main looper before cb runs, as the
        // getOriginalHairColor docs promise.
        mRenderer.getOriginalHairColor((OriginalHairColorCallback) arr -> postOriginalHairColor(cb, arr));
    }

    /**
     * Clear the target hair color.
     * <p>
     * If this is called when running with photo then the photo frame is delivered again.
     */
    @Keep
    public void clearTargetColor() {
        // The photo frame is delivered again so the cleared color becomes visible.
        mRenderer.clearTargetColor();
        if (mFrameProducer instanceof BitmapFrameProducer) {
            ((BitmapFrameProducer)mFrameProducer).deliverFrame();
        }
    }

    /**
     * Capture the applied, original frame.
     * <p>
     *     The frame will <strong>NOT</strong> be center-cropped.
     * </p>
     * @param cb will receive an error or frames
     */
    @Keep
    public void captureFrame(@NonNull MFERenderer.FrameCaptureCallback cb) {
        // Capture must be enabled before the photo frame is delivered again, so that redraw is the
        // one captured. In camera mode the next live frame is used.
        mRenderer.enableCapture();
        if (mFrameProducer instanceof BitmapFrameProducer) {
            ((BitmapFrameProducer)mFrameProducer).deliverFrame();
        }
        try {
            mRenderer.capture(cb);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Capture the applied, original frame.
     * <p>
     *     The width and height of the frame are determined by {@link MFERenderer#getOutputWidth()}
     *     and {@link MFERenderer#getOutputHeight()}.
     * </p>
     * <p>
     *     The frame will keep it's aspect ratio and will be center-cropped.
     * </p>
     * @param cb will receive an error or frames
     */
    @Keep
    public void captureFrameMaintainAspect(@NonNull final MFERenderer.FrameCaptureCallback cb) {
        captureFrame(new MFERenderer.FrameCaptureCallback() {
            @Override
            public void onError(Exception e) {
                e.printStackTrace();
                cb.onError(e);
            }

            @Override
            public void onFrameCaptured(Bitmap frame, Bitmap appliedFrame, int width, int height) {
                // The results are center-cropped to the renderer's output size.
                int frameWidth = mRenderer.getOutputWidth();
                int frameHeight = mRenderer.getOutputHeight();
                Bitmap scaled = scaleCenterCrop(frame, frameHeight, frameWidth);
                Bitmap appliedScaled = scaleCenterCrop(appliedFrame, frameHeight, frameWidth);
                cb.onFrameCaptured(scaled, appliedScaled, frameWidth, frameHeight);
            }
        });
    }

    @Keep
    public void setCompareRatio(@FloatRange(from = 0.0, to = 1.0) float ratio) {
        // A photo has no new frames arriving, so it is delivered again to show the new split.
        mRenderer.updateSplitRatio(ratio);
        if (mFrameProducer instanceof BitmapFrameProducer) {
            ((BitmapFrameProducer)mFrameProducer).deliverFrame();
        }
    }

    @Deprecated
    @Keep
    public void updateCompareRatio(@FloatRange(from = 0.0, to = 1.0) float ratio) {
        mRenderer.updateSplitRatio(ratio);
        if (mFrameProducer instanceof BitmapFrameProducer) {
            ((BitmapFrameProducer)mFrameProducer).deliverFrame();
        }
    }

    /**
     * Scales by the larger ratio so the target is fully covered, then centers the image and crops
     * the overflow. For example, with a 1000x500 source and a 400x400 target, scale = max(0.4,
     * 0.8) = 0.8, which gives 800x400 with left = -200, so 200 px are cut from each side.
     */
    private static Bitmap scaleCenterCrop(Bitmap source, int newHeight, int newWidth) {
        int sourceWidth = source.getWidth();
        int sourceHeight = source.getHeight();

        // Compute the scaling factors to fit the new height and width, respectively.
        // To cover the final image, the final scaling will be the bigger
        // of these two.
        float xScale = (float) newWidth / sourceWidth;
        float yScale = (float) newHeight / sourceHeight;
        float scale = Math.max(xScale, yScale);

        // Now get the size of the source bitmap when scaled
        float scaledWidth = scale * sourceWidth;
        float scaledHeight = scale * sourceHeight;

        // Let's find out the upper left coordinates if the scaled bitmap
        // should be centered in the new size give by the parameters
        float left = (newWidth - scaledWidth) / 2;
        float top = (newHeight - scaledHeight) / 2;

        // The target rectangle for the new, scaled version of the source bitmap
        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);

        // Finally, we create a new bitmap of the specified size and draw our new,
        // scaled bitmap onto it.
        Bitmap dest = Bitmap.createBitmap(newWidth, newHeight, source.getConfig());
        Canvas canvas = new Canvas(dest);
        canvas.drawBitmap(source, null, targetRect, null);

        return dest;
    }
    // endregion
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    // region | Recording
    ///////////////////////////////////////////////////////////////////////////

    @Keep
    public void startRecordingOutputToVideoFile(File outputFile, boolean recordAudio) {
        // Recording is started from the render thread after a draw finishes, so
        // EGL14.eglGetCurrentContext() in startVideoRecording returns the renderer's context and
        // the recorder can share its textures.
        mRenderer.postOnDrawEnd(() -> this.startVideoRecording(outputFile, recordAudio));
    }

    @Keep
    public void stopRecording(RecordVideoOutputCompletionHandler handler) {
        // Stopping also runs at the end of a draw on the render thread, so it never overlaps
        // onRenderingDone writing a frame to the recorder.
        mRenderer.postOnDrawEnd(() -> this.stopVideoRecording(handler));
    }

    /**
     * A handler for responding the result of {@link #stopRecording(RecordVideoOutputCompletionHandler)}.
     */
    @Keep
    public interface RecordVideoOutputCompletionHandler {
        /**
         * If no recording was running then {@code outputFile} will be null.
         * @param outputFile a copy of same parameter passed to {@link MFEHairView#startRecordingOutputToVideoFile(File, boolean)}.
         */
        @Keep
        void onVideoRecorded(File outputFile, boolean isRecordSucceed, long totalVideoFrames, long totalAudioFrames);
    }

    /**
     * A recorder that is still running is stopped and released first, so only one recorder is ever
     * active. Runs on the render thread.
     */
    private void startVideoRecording(File outputFile, boolean recordAudio) {
        if (mVideoRecorder != null) {
            mVideoRecorder.stop2();
            mVideoRecorder.getRenderer().release();
            mVideoRecorder = null;
        }
        mVideoRecorder = new VideoRecorder(EGL14.eglGetCurrentContext(), outputFile, recordAudio);
        videoFrameBufferDimension = new int[2];
        mRenderer.jniGetFramebufferWidthHeight(videoFrameBufferDimension);
        int height = videoFrameBufferDimension[1];
        int width = videoFrameBufferDimension[0];
        // The recorder is sized only when the native framebuffer reports a positive width;
        // otherwise no size is set here.
        if (width > 0) {
            mVideoRecorder.onVideoSizeChanged(width, height);
        }
    }

    /**
     * The handler is always called exactly once when non-null: with the recorder's results, or
     * with null, false, 0, 0 when no recording was running. Fields are read before the recorder
     * reference is cleared.
     */
    private void stopVideoRecording(RecordVideoOutputCompletionHandler handler) {
        if (mVideoRecorder != null) {
            mVideoRecorder.stop2();
            mVideoRecorder.getRenderer().release();
            File outputFile = mVideoRecorder.outputFile;
            boolean hasWritten = mVideoRecorder.hasWrittenSamples;
            long totalVideoFrames = mVideoRecorder.videoFrameCount;
            long totalAudioFrames = mVideoRecorder.audioFrameCount;
            mVideoRecorder = null;
            if (handler != null) {
                handler.onVideoRecorded(outputFile, hasWritten, totalVideoFrames, totalAudioFrames);
            }
        } else {
            if (handler != null) {
                handler.onVideoRecorded(null,  false, 0, 0);
            }
        }
    }

    // endregion
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    // region | Release
    ///////////////////////////////////////////////////////////////////////////

    private void signalLastDrawFinished() {
        synchronized (mWaitForLastDrawToFinish)
        {
            mLastDrawAlreadyFinished = true;
            mWaitForLastDrawToFinish.notify();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        super.surfaceDestroyed(holder);
        // Destroying the surface also releases a thread blocked in onPause, since no further draw
        // will run to deliver the end-of-draw signal.
        synchronized (mWaitForLastDrawToFinish)
        {
            mLastDrawAlreadyFinished = true;
            mWaitForLastDrawToFinish.notify();
            mRenderer.onSurfaceViewDestroyed();
            if (mHairTrackingThread != null) {
                mHairTrackingThread.onPause();
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Closes the tracker when the view is collected, in case close() was not called.
        close();
        super.finalize();
    }

    @Keep
    public void close() {
        if (mHairTrackingThread != null) {
            mHairTrackingThread.close();
        }
        // Cleared after close so a later onRenderThreadStart creates a new tracker.
        mHairTrackingThread = null;
    }

    // endregion
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    // region | Main Thread Helper Method
    ///////////////////////////////////////////////////////////////////////////

    public void startRunningWithPhoto(Bitmap photo) {
        if (!GeometryUtils.isMainThread()) {
            throw new IllegalStateException("must call startRunningWithPhoto() of MFEMakeupEngine in UI thread");
        }
        // Immutable photos are copied into a mutable ARGB_8888 bitmap. Only non-recycled ARGB_8888
        // bitmaps with positive size are accepted.
        if (!photo.isMutable()) {
            photo = photo.copy(Bitmap.Config.ARGB_8888, true);
        }
        if (photo == null ||
                photo.isRecycled() ||
                photo.getWidth() <= 0 ||
                photo.getHeight() <= 0 ||
                photo.getConfig() != Bitmap.Config.ARGB_8888) {
            throw new IllegalArgumentException("Invalid bitmap to apply makeup on");
        }
        // Any previous producer is stopped before it is replaced, so only one source feeds frames
        // at a time. fpsTracker is reset only for photos.
        if(mFrameProducer != null){
            mFrameProducer.stop();
        }
        mFrameProducer = new BitmapFrameProducer(
                this, photo
        );
        mFrameProducer.start(mRenderer.getOutputWidth(), mRenderer.getOutputHeight());
        fpsTracker.reset();
    }
    public void startRunningWithCamera(Context context, MFEAndroidCameraParameters cameraParams) {
        if (!GeometryUtils.isMainThread()) {
            throw new IllegalStateException("must call startRunningWithCamera() of MFEMakeupEngine in UI thread");
        }
        if (context == null) {
            throw new IllegalArgumentException("context cannot be null when calling startRunningWithCamera() in MFEMakeupEngine");
        }
        if(mFrameProducer != null){
            mFrameProducer.stop();
        }
        mFrameProducer = new CameraFrameProducer(
                cameraParams.isFrontCamera, this, context, mRenderer
        );
        mFrameProducer.start(mRenderer.getOutputWidth(), mRenderer.getOutputHeight());
    }
    @Keep
    public void pauseTrack() {
        if (mHairTrackingThread != null) {
            mHairTrackingThread.pauseAsync();
        }
    }

    @Keep
    public void resumeTrack() {
        if (mHairTrackingThread != null) {
            mHairTrackingThread.resumeAsync();
        }
    }
    // endregion
    ///////////////////////////////////////////////////////////////////////////



    ///////////////////////////////////////////////////////////////////////////
    //region | Callback
    ///////////////////////////////////////////////////////////////////////////
    /**
     * Used as the completion handler of method {@link #getOriginalHairColor(OriginalHairColorCallback)}.
     */
    @Keep
    public interface OriginalHairColorCallback extends MFERenderer.OriginalHairColorCallback {
        /**
         * Called when original hair color output available
         * @param rgba the color components in int
         */
        @Override
        public void onOriginalHairColorDetected(int[] rgba);
    }

    private static void postOriginalHairColor(final OriginalHairColorCallback cb, final int[] rgba) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> dispatchOriginalHairColor(cb, rgba));
    }

    private static void dispatchOriginalHairColor(OriginalHairColorCallback cb, int[] rgba) {
        cb.onOriginalHairColorDetected(rgba);
    }

    public void setHairStateCallback(HairViewHairStateCallback callback) {
        mStateCallbackRef = new WeakReference<HairViewHairStateCallback>(callback);
    }

    ///////////////////////////////////////////////////////////////////////////
    //endregion
    ///////////////////////////////////////////////////////////////////////////

    ///////////////////////////////////////////////////////////////////////////
    //region Permission Check
    ///////////////////////////////////////////////////////////////////////////

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    //endregion
    ///////////////////////////////////////////////////////////////////////////

    ////////////////////////////////////////////////////////////////////////////////////////////
    // jni
    @Keep
    private void jniInit(AssetManager assetManager) {
        // The kit's native library is not in this build: its stand-in takes the call.
        MFEHairViewJni.init(assetManager);
    }
    ////////////////////////////////////////////////////////////////////////////////////////////
}
