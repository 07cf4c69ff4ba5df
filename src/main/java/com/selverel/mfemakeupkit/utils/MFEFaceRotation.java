/*
 * An immutable triple of angles set once in the constructor; nothing here normalises or bounds the
 * values.
 */
package com.selverel.mfemakeupkit.utils;

/**
 * Rotation of a tracked face, in degrees: pitch (nodding), yaw (turning) and roll (tilting).
 */
public class MFEFaceRotation {
    public final float pitch;
    public final float yaw;
    public final float roll;

    public MFEFaceRotation(float pitch, float yaw, float roll) {
        this.pitch = pitch;
        this.yaw = yaw;
        this.roll = roll;
    }
}
