/*
 * Holds the resource id of the white_radius drawable as an int constant.
 */
package unnamed;

/**
 * Drawable resource ids.
 */
public final class DrawableResources {
    public static final int white_radius = 2131234137;
}
