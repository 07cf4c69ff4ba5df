package com.selverel.hairtracker.ml.camera;

/**
 * How the camera image is turned and mirrored relative to the display.
 */
public enum CameraOrientation {
    ROTATE0_NOFLIP(false),
    ROTATE90_NOFLIP(true),
    ROTATE180_NOFLIP(false),
    ROTATE270_NOFLIP(true),
    ROTATE0_FLIP(false),
    ROTATE90_FLIP(true),
    ROTATE180_FLIP(false),
    ROTATE270_FLIP(true);

    private final boolean quarterTurn;

    CameraOrientation(boolean quarterTurn) {
        this.quarterTurn = quarterTurn;
    }

    /** Whether the image is turned by 90 or 270 degrees, so its width and height swap. */
    public boolean isRotated() {
        return quarterTurn;
    }

    /** Same as isRotated: the displayed width is the camera's height. */
    public boolean isTransposed() {
        return quarterTurn;
    }

    /** The number native code uses for this orientation (as AndroidCameraUtils.getOrientationIndex). */
    public int getNativeValue() {
        return AndroidCameraUtils.getOrientationIndex(this);
    }
}
