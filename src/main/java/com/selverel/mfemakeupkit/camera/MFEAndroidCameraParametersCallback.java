/*
 * A hook that receives both the platform Camera.Parameters and the kit's own settings, so a caller
 * can change the platform values before they are used.
 */
package com.selverel.mfemakeupkit.camera;

import android.hardware.Camera;

/**
 * Told, before the preview starts, the camera parameters that the engine is about to apply, so
 * that they can be adjusted.
 */
public interface MFEAndroidCameraParametersCallback {
    void onCameraSetParameters(Camera.Parameters parameters, MFEAndroidCameraParameters mfeParameters);
}
