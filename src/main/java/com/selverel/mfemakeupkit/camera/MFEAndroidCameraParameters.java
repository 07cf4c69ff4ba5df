/*
 * A plain mutable holder of three camera options, with public fields and matching accessors. copy
 * gives an independent snapshot, so later changes to one object leave the other untouched.
 */
package com.selverel.mfemakeupkit.camera;

/**
 * Camera settings for the makeup engine: which camera, continuous autofocus, and an extra rotation
 * for devices whose camera reports its mounting wrongly.
 */
public class MFEAndroidCameraParameters {

    /** Extra clockwise rotation applied on top of the camera's own orientation. */
    public enum CameraRotation {
        ROTATE_0, ROTATE_90, ROTATE_180, ROTATE_270
    }

    /**
     * Defaults are the front camera, continuous autofocus on, and no extra rotation.
     */
    public boolean frontCamera = true;
    public boolean continuousAutoFocusOn = true;
    public CameraRotation extraRotation = CameraRotation.ROTATE_0;

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setFrontCamera(boolean frontCamera) {
        this.frontCamera = frontCamera;
    }

    public boolean isContinuousAutoFocusOn() {
        return continuousAutoFocusOn;
    }

    public void setContinuousAutoFocusOn(boolean continuousAutoFocusOn) {
        this.continuousAutoFocusOn = continuousAutoFocusOn;
    }

    public CameraRotation getExtraRotation() {
        return extraRotation;
    }

    public void setExtraRotation(CameraRotation extraRotation) {
        this.extraRotation = extraRotation;
    }

    /**
     * Copies field by field; the enum value is shared because enum constants are single instances.
     */
    public MFEAndroidCameraParameters copy() {
        MFEAndroidCameraParameters p = new MFEAndroidCameraParameters();
        p.frontCamera = frontCamera;
        p.continuousAutoFocusOn = continuousAutoFocusOn;
        p.extraRotation = extraRotation;
        return p;
    }
}
