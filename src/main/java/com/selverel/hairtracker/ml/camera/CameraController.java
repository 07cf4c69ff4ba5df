/*
 * Opens the legacy camera on a dedicated HandlerThread and releases it there. start first stops
 * any running camera, then creates a fresh thread whose single task waits for the previous thread
 * to end, opens and configures the camera, queues preview buffers and calls the state listener.
 * stop queues the release and the quit on the current thread and forgets the handler at once. The
 * synchronized methods guard the thread and handler fields, and the camera field is read and
 * cleared under the same lock from the camera threads.
 */
package com.selverel.hairtracker.ml.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * Opens and closes the legacy camera on its own thread. The owner starts the preview itself (on
 * the camera thread, through runOnCameraThread) once it is told the camera is open.
 */
public class CameraController {

    public interface CameraStateListener {
        /** The camera is open and configured; called on the camera thread. */
        void onCameraStarted(Camera camera);
    }

    public interface CameraLifecycleListener {
        void onCameraFailedToOpen(Exception e);
    }

    /** Preview buffers handed to the camera for setPreviewCallbackWithBuffer. */
    public static final int PREVIEW_BUFFER_COUNT = 3;

    private HandlerThread cameraThread;
    private Handler cameraHandler;
    private Camera camera;
    /** The thread last stopped; the next start waits for it to release its camera. */
    private HandlerThread stoppedThread;

    /**
     * Opens the front or back camera with a preview size fitted to the display, in NV21.
     *
     * @param recordingHint tells the camera the preview is recorded (faster preview on some devices)
     */
    public synchronized void start(final Context context, final boolean frontFacing, final boolean recordingHint,
                                   final CameraStateListener stateListener, final CameraLifecycleListener lifecycleListener,
                                   final Camera.ErrorCallback errorCallback, final int width, final int height) {
        // stop records the old thread in stoppedThread, which the next line captures, so the new
        // task can wait for that thread.
        stop();
        final HandlerThread previousThread = stoppedThread;
        cameraThread = new HandlerThread("MFECameraThread");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
        cameraHandler.post(() -> {
            try {
                if (previousThread != null) {
                    // Blocks the new camera thread until the old thread has released its camera
                    // and quit, since the camera cannot be opened while another thread still holds
                    // it.
                    previousThread.join();
                }
                int id = findCamera(frontFacing);
                Camera c = Camera.open(id);
                synchronized (CameraController.this) {
                    camera = c;
                }
                Camera.Parameters params = c.getParameters();
                CameraOrientation orientation = AndroidCameraUtils.getCameraOrientation(context, frontFacing);
                if (orientation == null) {
                    // If the orientation is unknown, the preview size is fitted as if the camera
                    // were unrotated and unmirrored.
                    orientation = CameraOrientation.ROTATE0_NOFLIP;
                }
                Camera.Size size = AndroidCameraUtils.getOptimalPreviewSize(context, params, orientation, width, height);
                // A null size keeps the camera's default preview size.
                if (size != null) {
                    params.setPreviewSize(size.width, size.height);
                }
                params.setPreviewFormat(ImageFormat.NV21);
                params.setRecordingHint(recordingHint);
                if (params.getSupportedFocusModes() != null
                        && params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
                }
                c.setParameters(params);
                c.setErrorCallback(errorCallback);
                // The size is read back from the camera so that the buffers match the size
                // actually in use. For example, at 1280x720 NV21 uses 12 bits per pixel, so each
                // buffer is 1280*720*12/8 = 1,382,400 bytes.
                Camera.Size preview = c.getParameters().getPreviewSize();
                int bufferSize = preview.width * preview.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8;
                for (int i = 0; i < PREVIEW_BUFFER_COUNT; i++) {
                    c.addCallbackBuffer(new byte[bufferSize]);
                }
                // Runs on the camera thread with the preview not yet started; the listener must
                // start it there.
                stateListener.onCameraStarted(c);
            } catch (Exception e) {
                // Releases a camera that opened but failed to configure. The listener is then told
                // on the camera thread, which keeps running until stop is called.
                releaseCamera();
                lifecycleListener.onCameraFailedToOpen(e);
            }
        });
    }

    private static int findCamera(boolean frontFacing) {
        int wanted = frontFacing ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns the first camera index with the wanted facing and throws if none has it, and
        // that exception reaches onCameraFailedToOpen.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return i;
            }
        }
        throw new IllegalStateException("No " + (frontFacing ? "front" : "back") + " camera");
    }

    /** Runs the task on the camera thread; does nothing when the camera is stopped. */
    public synchronized void runOnCameraThread(Runnable task) {
        if (cameraHandler != null) {
            cameraHandler.post(task);
        }
    }

    /** Stops the preview, releases the camera and ends the camera thread. */
    public synchronized void stop() {
        // Does nothing when the camera was never started or is already stopped.
        if (cameraHandler == null) {
            return;
        }
        final HandlerThread thread = cameraThread;
        // Queued behind tasks that were posted earlier, so those tasks still run before the camera
        // is released. From now on runOnCameraThread drops new tasks.
        cameraHandler.post(() -> {
            releaseCamera();
            thread.quitSafely();
        });
        cameraHandler = null;
        cameraThread = null;
        stoppedThread = thread;
    }

    private void releaseCamera() {
        Camera c;
        // The camera is taken and cleared under the lock, so only one caller ever releases a given
        // camera.
        synchronized (this) {
            c = camera;
            camera = null;
        }
        if (c != null) {
            try {
                // Clears the buffer callback before stopping, so no more frames are delivered
                // while the camera shuts down.
                c.setPreviewCallbackWithBuffer(null);
                c.stopPreview();
            } catch (RuntimeException ignored) {
                // already stopped
            }
            c.release();
        }
    }
}
