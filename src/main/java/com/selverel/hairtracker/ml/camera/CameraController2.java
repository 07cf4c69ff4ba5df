/*
 * Forwards every camera count, open and query call to a CameraBackend held in a final field.
 * CameraInfoHolder acts as an out-parameter filled by the backend. computeDisplayOrientation
 * combines the window's display rotation with the backend-reported facing and sensor orientation
 * to give the degrees passed to Camera.setDisplayOrientation.
 */
package com.selverel.hairtracker.ml.camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.view.Surface;

/**
 * Camera backend wrapper.
 */
public class CameraController2 {

    /**
     * Small helper struct.
     */
    public static class CameraInfoHolder {
        /**
         * Filled by CameraBackend.fillCameraInfo, and read by computeDisplayOrientation to choose
         * the front or back formula.
         */
        public int facing;      // Camera.CameraInfo.CAMERA_FACING_*
        public int orientation; // sensor orientation
    }

    /**
     * Camera backend.
     */
    public interface CameraBackend {
        /**
         * Implementations decide how ids map to cameras. The controller passes facing constants to
         * openCamera and hasCamera but raw ids to openCameraById.
         */
        int getCameraCount();

        Camera openDefaultCamera();

        Camera openCamera(int cameraId);

        Camera openCameraById(int cameraId);

        void fillCameraInfo(int cameraId, CameraInfoHolder out);

        boolean hasCamera(int cameraId);

        int getSensorOrientation(int cameraId);
    }

    private final CameraBackend backend = new LegacyCameraProvider();

    public CameraController2(Context context) {
    }

    public int getCameraCount() {
        return backend.getCameraCount();
    }

    @SuppressWarnings("deprecation")
    public Camera openDefaultCamera() {
        return backend.openDefaultCamera();
    }

    @SuppressWarnings("deprecation")
    public Camera openBackCamera() {
        // The back-facing constant is passed as the camera argument, so the backend receives 0.
        return backend.openCamera(android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    @SuppressWarnings("deprecation")
    public Camera openFrontCamera() {
        return backend.openCamera(android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    /**
     * Open camera by numeric ID.
     */
    public Camera openCameraById(int cameraId) {
        return backend.openCameraById(cameraId);
    }

    public void fillCameraInfo(int cameraId, CameraInfoHolder out) {
        backend.fillCameraInfo(cameraId, out);
    }

    public boolean hasBackCamera() {
        return backend.hasCamera(android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public boolean hasFrontCamera() {
        return backend.hasCamera(android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT);
    }

    public int getSensorOrientation(int cameraId) {
        return backend.getSensorOrientation(cameraId);
    }

    public void setCameraDisplayOrientation(Activity activity, int cameraId, Camera camera) {
        camera.setDisplayOrientation(computeDisplayOrientation(activity, cameraId));
    }

    /**
     * Rotation codes other than 90, 180 and 270 leave degrees at 0.
     */
    public int computeDisplayOrientation(Activity activity, int cameraId) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        CameraInfoHolder info = new CameraInfoHolder();
        fillCameraInfo(cameraId, info);

        // Example: a front camera with sensor 270 at display rotation 90 gives (270 + 90) % 360 =
        // 0, then (360 - 0) % 360 = 0. The outer modulo turns 360 back into 0. A back camera with
        // sensor 90 at rotation 0 gives (90 - 0 + 360) % 360 = 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            return (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            return (info.orientation - degrees + 360) % 360;
        }
    }

}
