/*
 * Eight orientations, four quarter turns each with or without a mirror flip, that describe a
 * camera image against the display.
 */
package com.selverel.mfemakeupkit.camera;

/**
 * How a camera image is turned (in 90 degree steps) and whether it is mirrored, relative to the
 * display; CameraUtils.getRotationMatrix gives the transform that shows it upright.
 */
public enum ImageRotation {
    ROTATE0_NOFLIP,
    ROTATE90_NOFLIP,
    ROTATE180_NOFLIP,
    ROTATE270_NOFLIP,
    ROTATE0_FLIP,
    ROTATE90_FLIP,
    ROTATE180_FLIP,
    ROTATE270_FLIP
}
