/*
 * Maps each blend effect to a fixed int code, and maps an int code back to its effect, so blend
 * effects can be passed around as plain numbers.
 */
package com.selverel.hairtracker.api;

/**
 * How a hair colour is blended along the hair: evenly, or as a gradient between the top (roots)
 * and the bottom (ends).
 */
public enum HairColoringBlendEffect {
    NONE(0),
    GRADIENT_TOP(1),
    GRADIENT_BOTTOM(2);

    public final int value;

    HairColoringBlendEffect(int value) {
        this.value = value;
    }

    /** The effect with the given number; unknown numbers give NONE. */
    public static HairColoringBlendEffect getEffect(int value) {
        for (HairColoringBlendEffect e : values()) {
            if (e.value == value) {
                return e;
            }
        }
        // Any number that matches no effect, such as 7 or -1, falls back to NONE and never throws.
        return NONE;
    }
}
