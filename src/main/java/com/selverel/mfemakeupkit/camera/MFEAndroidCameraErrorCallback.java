/*
 * A single-method listener that reports a camera start failure with a message and the underlying
 * throwable.
 */
package com.selverel.mfemakeupkit.camera;

/**
 * Told when the engine's camera cannot be opened or started.
 */
public interface MFEAndroidCameraErrorCallback {
    void onCameraFailedToStart(String errorMessage, Throwable error);
}
