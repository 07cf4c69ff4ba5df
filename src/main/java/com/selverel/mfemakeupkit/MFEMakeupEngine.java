package com.selverel.mfemakeupkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.Surface;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.selverel.mfemakeupkit.camera.CameraUtils;
import com.selverel.mfemakeupkit.camera.ImageRotation;
import com.selverel.mfemakeupkit.camera.MFEAndroidCameraErrorCallback;
import com.selverel.mfemakeupkit.camera.MFEAndroidCameraParameters;
import com.selverel.mfemakeupkit.camera.MFEAndroidCameraParametersCallback;
import com.selverel.mfemakeupkit.data.MFEMakeupRenderingParameters;
import com.selverel.mfemakeupkit.data.MFETrackingData;
import com.selverel.mfemakeupkit.effects.MFEMakeupLook;
import com.selverel.mfemakeupkit.internal.NativeMakeupTracker;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Runs the makeup try-on: takes frames from the camera (or one photo), tracks the face, renders
 * the current look on it and hands each result to the attached views and callbacks. Camera work
 * and rendering happen on the engine's own thread; views are told on the main thread.
 */
public class MFEMakeupEngine {

    public enum Region {
        US
    }

    public enum ErrorSeverity {
        WARNING, FATAL
    }

    public enum ErrorType {
        RESOURCES, CAMERA, PROCESSING
    }

    public interface MFEMakeupEngineErrorCallback {
        void onMakeupEngineError(ErrorSeverity severity, ErrorType type, ArrayList<Throwable> throwables);
    }

    public interface MFEMakeupEngineImageProcessedCallback {
        void onMFEMakeupFinishedProcessingImage(@Nullable MFETrackingData data);
    }

    public interface MFEMakeupEngineLoadResourcesCallback {
        void onResourcesLoaded(boolean success);
    }

    public interface MFEMakeupEngineTrackingDataCallback {
        void onTrackingData(MFETrackingData data);
    }

    public interface MFEMakeupEngineCaptureCompletionHandler {
        void onCaptureCompleted(@Nullable Bitmap originalOutput, @Nullable Bitmap finalOutput);
    }

    /** Receives each processed frame: the upright input and the rendered output. */
    public interface MFEMakeupEngineOutputListener {
        void onOutput(Bitmap original, Bitmap output);
    }

    public final Region region;
    public final MFEMakeupEngineErrorCallback errorCallback;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final List<MFEMakeupEngineOutputListener> outputListeners = new CopyOnWriteArrayList<>();
    public HandlerThread workerThread;
    public Handler worker;

    public MFEAndroidCameraErrorCallback cameraErrorCallback;
    public MFEAndroidCameraParametersCallback cameraParametersCallback;
    public MFEMakeupEngineImageProcessedCallback imageProcessedCallback;
    public MFEMakeupRenderingParameters renderingParameters = new MFEMakeupRenderingParameters(false);
    public MFEAndroidCameraParameters cameraParameters = new MFEAndroidCameraParameters();
    @Nullable
    public volatile MFEMakeupLook makeupLook;
    public boolean resourcesLoaded;

    // camera state (engine thread)
    public Camera camera;
    public SurfaceTexture previewTexture;
    public ImageRotation frameRotation;
    public boolean runningWithCamera;
    public volatile boolean processingFrame;
    public Context appContext;

    // last result
    @Nullable
    public Bitmap photo;
    public boolean photoMirrored;
    @Nullable
    public volatile Bitmap lastOriginal;
    @Nullable
    public volatile Bitmap lastOutput;
    public boolean closed;

    public MFEMakeupEngine(@Nullable Context context, Region region, MFEMakeupEngineErrorCallback errorCallback) {
        this.region = region;
        this.errorCallback = errorCallback;
        this.appContext = context != null ? context.getApplicationContext() : null;
        workerThread = new HandlerThread("MFEMakeupEngine");
        workerThread.start();
        worker = new Handler(workerThread.getLooper());
    }

    /**
     * Prepares the tracker and renderer; the callback, if any, is told on the main thread.
     */
    public void loadResources(@Nullable Context context, @Nullable final MFEMakeupEngineLoadResourcesCallback callback) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        post(() -> {
            resourcesLoaded = true;
            if (callback != null) {
                mainHandler.post(() -> callback.onResourcesLoaded(true));
            }
        });
    }

    public void setMakeupRenderingParameters(MFEMakeupRenderingParameters parameters) {
        renderingParameters = parameters != null ? parameters : new MFEMakeupRenderingParameters(false);
        reprocessPhoto();
    }

    public void setMakeupLook(@Nullable MFEMakeupLook look) {
        makeupLook = look;
        reprocessPhoto();
    }

    @Nullable
    public MFEMakeupLook getMakeupLook() {
        return makeupLook;
    }

    public void setCameraErrorCallback(MFEAndroidCameraErrorCallback callback) {
        cameraErrorCallback = callback;
    }

    public void setCameraParametersCallback(MFEAndroidCameraParametersCallback callback) {
        cameraParametersCallback = callback;
    }

    public void setImageProcessedCallbackForCameraFeed(MFEMakeupEngineImageProcessedCallback callback) {
        imageProcessedCallback = callback;
    }

    public void addOutputListener(MFEMakeupEngineOutputListener listener) {
        if (!outputListeners.contains(listener)) {
            outputListeners.add(listener);
        }
        Bitmap original = lastOriginal;
        Bitmap output = lastOutput;
        if (original != null && output != null) {
            listener.onOutput(original, output);
        }
    }

    public void removeOutputListener(MFEMakeupEngineOutputListener listener) {
        outputListeners.remove(listener);
    }

    /** Starts the camera feed with the current camera parameters, dropping any photo. */
    public void startRunningWithCamera(@Nullable Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        post(() -> {
            photo = null;
            runningWithCamera = true;
            openCamera();
        });
    }

    /**
     * Stops the camera and processes one photo; the tracking result is given to the callback on
     * the main thread.
     *
     * @param mirror       whether the photo is shown mirrored
     * @param trackingData tracking already done on this photo, or null to track it here
     */
    public void startRunningWithPhoto(final Bitmap bitmap, final boolean mirror, @Nullable final MFETrackingData trackingData,
                                      @Nullable final MFEMakeupEngineTrackingDataCallback callback) {
        post(() -> {
            runningWithCamera = false;
            closeCamera();
            Bitmap image = bitmap;
            if (mirror) {
                Matrix m = new Matrix();
                m.postScale(-1, 1);
                image = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            }
            photo = image;
            photoMirrored = mirror;
            final MFETrackingData data = process(image, trackingData);
            if (callback != null && data != null) {
                mainHandler.post(() -> callback.onTrackingData(data));
            }
        });
    }

    /** Changes the camera; a running camera is reopened with the new parameters. */
    public void setCameraParameters(@Nullable Context context, MFEAndroidCameraParameters parameters) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        final MFEAndroidCameraParameters copy = parameters.copy();
        post(() -> {
            cameraParameters = copy;
            if (runningWithCamera) {
                closeCamera();
                openCamera();
            }
        });
    }

    /**
     * Gives the last input and output (copies) to the handler, on the engine thread; both are null
     * when nothing has been processed yet.
     */
    public void captureOutputWithCompletionHandler(final MFEMakeupEngineCaptureCompletionHandler handler) {
        post(() -> {
            Bitmap original = lastOriginal;
            Bitmap output = lastOutput;
            handler.onCaptureCompleted(
                    original != null ? original.copy(Bitmap.Config.ARGB_8888, false) : null,
                    output != null ? output.copy(Bitmap.Config.ARGB_8888, false) : null);
        });
    }

    public void onPause() {
        post(this::closeCamera);
    }

    public void onResume(@Nullable Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        post(() -> {
            if (runningWithCamera && camera == null) {
                openCamera();
            }
        });
    }

    /** Stops everything; the engine cannot be used afterwards. */
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        outputListeners.clear();
        worker.post(() -> {
            closeCamera();
            runningWithCamera = false;
            photo = null;
            workerThread.quitSafely();
        });
    }

    public final void post(Runnable r) {
        if (!closed) {
            worker.post(r);
        }
    }

    public final void reprocessPhoto() {
        post(() -> {
            if (!runningWithCamera && photo != null) {
                process(photo, null);
            }
        });
    }

    // ---- engine thread ----

    /** Tracks and renders one upright image and hands the result out. */
    @Nullable
    public final MFETrackingData process(Bitmap image, @Nullable MFETrackingData given) {
        try {
            MFETrackingData data = given != null ? given : NativeMakeupTracker.track(image);
            MFEMakeupLook look = makeupLook;
            Bitmap output = look == null ? image : NativeMakeupTracker.render(image, data, look, renderingParameters);
            lastOriginal = image;
            lastOutput = output;
            final Bitmap original = image;
            final Bitmap rendered = output;
            mainHandler.post(() -> {
                for (MFEMakeupEngineOutputListener l : outputListeners) {
                    l.onOutput(original, rendered);
                }
            });
            if (runningWithCamera && imageProcessedCallback != null) {
                imageProcessedCallback.onMFEMakeupFinishedProcessingImage(data);
            }
            return data;
        } catch (RuntimeException e) {
            reportError(ErrorSeverity.WARNING, ErrorType.PROCESSING, e);
            return null;
        }
    }

    public final void openCamera() {
        if (camera != null || closed) {
            return;
        }
        boolean front = cameraParameters.isFrontCamera();
        Integer cameraId = CameraUtils.findCameraId(front);
        if (cameraId == null) {
            cameraFailed("No " + (front ? "front" : "back") + " camera", null);
            return;
        }
        try {
            camera = Camera.open(cameraId);
            Camera.Parameters params = camera.getParameters();
            Camera.Size size = CameraUtils.getOptimalPreviewSize(1280, 720, params);
            if (size != null) {
                params.setPreviewSize(size.width, size.height);
            }
            params.setPreviewFormat(ImageFormat.NV21);
            if (cameraParameters.isContinuousAutoFocusOn()
                    && params.getSupportedFocusModes() != null
                    && params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            if (cameraParametersCallback != null) {
                cameraParametersCallback.onCameraSetParameters(params, cameraParameters);
            }
            camera.setParameters(params);
            frameRotation = CameraUtils.getDisplayRotation(front, getDisplayRotation(), cameraParameters.getExtraRotation());
            previewTexture = new SurfaceTexture(0);
            camera.setPreviewTexture(previewTexture);
            final Camera.Size previewSize = camera.getParameters().getPreviewSize();
            camera.setPreviewCallback((data, cam) -> onPreviewFrame(data, previewSize.width, previewSize.height));
            camera.startPreview();
        } catch (Exception e) {
            closeCamera();
            cameraFailed(e.getMessage(), e);
        }
    }

    public final int getDisplayRotation() {
        if (appContext == null) {
            return Surface.ROTATION_0;
        }
        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        return wm != null ? wm.getDefaultDisplay().getRotation() : Surface.ROTATION_0;
    }

    public final void onPreviewFrame(byte[] nv21, int width, int height) {
        // Frames that arrive while one is being processed are dropped.
        if (processingFrame || !runningWithCamera || nv21 == null) {
            return;
        }
        processingFrame = true;
        try {
            YuvImage yuv = new YuvImage(nv21, ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            yuv.compressToJpeg(new Rect(0, 0, width, height), 90, out);
            byte[] jpeg = out.toByteArray();
            Bitmap raw = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            if (raw != null) {
                Matrix m = CameraUtils.getRotationMatrix(frameRotation);
                Bitmap upright = Bitmap.createBitmap(raw, 0, 0, raw.getWidth(), raw.getHeight(), m, true);
                process(upright, null);
            }
        } finally {
            processingFrame = false;
        }
    }

    public final void closeCamera() {
        if (camera != null) {
            try {
                camera.setPreviewCallback(null);
                camera.stopPreview();
            } catch (RuntimeException ignored) {
                // already stopped
            }
            camera.release();
            camera = null;
        }
        if (previewTexture != null) {
            previewTexture.release();
            previewTexture = null;
        }
    }

    public final void cameraFailed(final String message, @Nullable final Throwable error) {
        final MFEAndroidCameraErrorCallback callback = cameraErrorCallback;
        if (callback != null) {
            mainHandler.post(() -> callback.onCameraFailedToStart(message, error));
        }
        reportError(ErrorSeverity.FATAL, ErrorType.CAMERA, error);
    }

    public final void reportError(final ErrorSeverity severity, final ErrorType type, @Nullable Throwable error) {
        if (errorCallback == null) {
            return;
        }
        final ArrayList<Throwable> list = new ArrayList<>();
        if (error != null) {
            list.add(error);
        }
        mainHandler.post(() -> errorCallback.onMakeupEngineError(severity, type, list));
    }
}
