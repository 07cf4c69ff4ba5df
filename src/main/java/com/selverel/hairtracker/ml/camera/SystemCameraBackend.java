/*
 * A minimal CameraBackend built on the package manager's camera feature flag and Camera.open(). It
 * reports at most one camera, always back-facing. fillCameraInfo reports a fixed orientation of 90
 * while getSensorOrientation returns 0, so computeDisplayOrientation works from the 90.
 */
package com.selverel.hairtracker.ml.camera;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

public class SystemCameraBackend implements CameraController2.CameraBackend {

    private final Context context;

    public SystemCameraBackend(Context context) {
        this.context = context;
    }

    @Override
    public int getCameraCount() {
        return hasCameraFeature() ? 1 : 0;
    }

    @Override
    public Camera openDefaultCamera() {
        return Camera.open();
    }

    /**
     * The id is ignored. Camera.open() opens the first back-facing camera, or returns null if the
     * device has none.
     */
    @Override
    public Camera openCameraById(int cameraId) {
        return Camera.open();
    }

    private boolean hasCameraFeature() {
        return context.getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA);
    }

    @Override
    public boolean hasCamera(int cameraId) {
        // Only the back-facing constant (0) can succeed. Every other id returns false.
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK)
            return hasCameraFeature();
        return false;
    }

    @Override
    public Camera openCamera(int cameraId) {
        // Ids other than the back-facing constant return null without opening anything.
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK)
            return Camera.open();
        return null;
    }

    @Override
    public void fillCameraInfo(int cameraId, CameraController2.CameraInfoHolder info) {
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90; // assume portrait
    }

    /**
     * No sensor orientation in minimal SystemCamera backend.
     */
    @Override
    public int getSensorOrientation(int cameraId) {
        return 0;
    }

}
