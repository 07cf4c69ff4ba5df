package com.selverel.mfemakeupkit.camera;

import android.content.Context;
import android.graphics.SurfaceTexture;

import com.selverel.mfemakeupkit.camera.internal.CameraSurface;

// holds state for a camera frame; all methods are static no-ops
class CameraState
{
    /**
     * Declared but not used by any method shown here.
     */
    private static final Object lock = new Object();

    public CameraState()
    {
    }

    public static class Frame
    {
        /**
         * Defaults to empty rather than null, so the label can be read without a null check.
         */
        public String label = "";

        // Flipped/rotated image info
        public Boolean flipped;
        public MFEAndroidCameraParameters.CameraRotation rotation;

        // source surface and the texture ids it filled
        public CameraSurface source;
        public int[] textureIds;

        // surface texture and its frame listener
        public SurfaceTexture texture;
        public SurfaceTexture.OnFrameAvailableListener frameListener;

        // frame timestamp
        public Long timestamp;
    }

    // never valid in this build
    public static boolean isValid(Frame frame)
    {
        // Always false regardless of the argument, so any check through this method rejects every
        // frame.
        return false;
    }

    // does nothing
    public static void initialize(android.content.Context context)
    {
    }

    // does nothing
    public static void reset()
    {
    }

    /**
     * Like initialize and reset, holds no resources and does nothing.
     */
    public static void release()
    {
    }
}
