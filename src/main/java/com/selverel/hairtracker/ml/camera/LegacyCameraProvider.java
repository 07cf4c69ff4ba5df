/*
 * Implements the camera backend on the old android.hardware.Camera API: it counts cameras, opens
 * them by index or by facing, and copies facing and orientation into the shared info holder.
 * Lookups by facing scan camera indices in order and stop at the first match.
 */
package com.selverel.hairtracker.ml.camera;

import android.annotation.TargetApi;
import android.hardware.Camera;

@TargetApi(9)
public class LegacyCameraProvider implements CameraController2.CameraBackend {
    public LegacyCameraProvider() {
    }

    @Override
    public int getCameraCount() {
        return Camera.getNumberOfCameras();
    }

    @Override
    public Camera openDefaultCamera() {
        return Camera.open(0);
    }

    @Override
    public Camera openCameraById(int index) {
        return Camera.open(index);
    }

    /**
     * Returns a camera index, not an orientation: the first camera whose facing equals the
     * argument, or -1. hasCamera and openCamera both build on that index.
     */
    @Override
    public int getSensorOrientation(int facing) {
        int ci = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < ci; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean hasCamera(int facing) {
        return getSensorOrientation(facing) != -1;
    }

    @Override
    public Camera openCamera(int facing) {
        return Camera.open(getSensorOrientation(facing));
    }

    @Override
    public void fillCameraInfo(int cameraId, CameraController2.CameraInfoHolder info) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        info.facing = cameraInfo.facing;
        info.orientation = cameraInfo.orientation;
    }
}
