/*
 * Holds a drawable id as a compile-time constant for direct use.
 */
package unnamed;

/**
 * Drawable resource ids.
 */
public final class CaptureDrawables {
    public static final int back = 2131231330;
}
