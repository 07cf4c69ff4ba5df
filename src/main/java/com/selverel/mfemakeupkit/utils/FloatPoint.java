/*
 * Holds a mutable pair of float coordinates and compares points by exact float equality of both
 * coordinates.
 */
package com.selverel.mfemakeupkit.utils;

public class FloatPoint {
    public float x, y;

    public FloatPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public FloatPoint() {
        this(0, 0);
    }

    public boolean matches(float x, float y) {
        return this.x == x && this.y == y;
    }

    @Override
    public boolean equals(Object o) {
        // Object.equals is identity, so the same instance matches before any coordinates are
        // compared.
        if (super.equals(o)) return true;

        // The exact == comparison means a NaN coordinate never matches, while 0.0 and -0.0 do.
        return (o != null && o instanceof FloatPoint) && matches(((FloatPoint) o).x, ((FloatPoint) o).y);
    }
}
