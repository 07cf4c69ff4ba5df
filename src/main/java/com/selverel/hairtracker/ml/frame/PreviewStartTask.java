/*
 * Runs on the camera thread under the GL thread lock. It aims the preview at the GL thread's
 * surface texture, registers the producer as the buffered preview callback and starts preview. If
 * the GL thread was cleared it does nothing, and failures are only logged.
 */
package com.selverel.hairtracker.ml.frame;

class PreviewStartTask implements Runnable {
    public final CameraGlSetupTask task;

    public PreviewStartTask(CameraGlSetupTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (task.producer.mCameraGLThreadLock) {
            if (task.producer.mCameraGLThread != null) {
                try {
                    task.camera.setPreviewTexture(task.producer.mCameraGLThread.getSurfaceTexture());
                    task.camera.setPreviewCallbackWithBuffer(task.producer);
                    task.camera.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
