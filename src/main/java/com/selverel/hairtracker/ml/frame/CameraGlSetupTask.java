/*
 * Runs on the render thread at draw start, posted by onCameraStarted. It creates the producer's
 * CameraGLThread from the current EGL context unless one already exists, then queues
 * PreviewStartTask on the camera thread, so preview starts only after the GL thread exists.
 */
package com.selverel.hairtracker.ml.frame;

import android.hardware.Camera;
import android.opengl.EGL14;
import android.opengl.EGLContext;

import com.selverel.hairtracker.ml.camera.CameraGLThread;

class CameraGlSetupTask implements Runnable {
    public final CameraFrameProducer producer;
    public final Camera camera;

    public CameraGlSetupTask(CameraFrameProducer producer, Camera camera) {
        this.producer = producer;
        this.camera = camera;
    }

    @Override
    public void run() {
        synchronized (producer.mCameraGLThreadLock) {
            if (producer.mCameraGLThread == null) {
                EGLContext eglContext = EGL14.eglGetCurrentContext();
                producer.mCameraGLThread = new CameraGLThread(eglContext);
            }
        }
        producer.mCamera.runOnCameraThread(new PreviewStartTask(this));
    }
}
