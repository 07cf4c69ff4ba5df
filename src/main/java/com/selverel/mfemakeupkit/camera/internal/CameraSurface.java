/*
 * An immutable pair that ties a SurfaceTexture to the GL texture name it streams into, so both
 * travel together with a frame.
 */
package com.selverel.mfemakeupkit.camera.internal;

import android.graphics.SurfaceTexture;

/**
 * The surface a camera frame was delivered to: its texture and the GL texture id behind it.
 */
public class CameraSurface {
    public final SurfaceTexture surfaceTexture;
    public final int textureId;

    public CameraSurface(SurfaceTexture surfaceTexture, int textureId) {
        this.surfaceTexture = surfaceTexture;
        this.textureId = textureId;
    }
}
