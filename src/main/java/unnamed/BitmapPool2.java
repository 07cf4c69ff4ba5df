package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * Pool of reusable bitmaps keyed by width, height and config; get clears pixels while getDirty may
 * return leftover contents, so callers choose which cost to pay. The effective capacity is the max
 * size times the last multiplier set.
 */
public interface BitmapPool2 {

    /**
     * Returns the maximum size of the pool.
     */
    long getMaxSize();

    /**
     * Adds the given {@link Bitmap} to the pool.
     *
     * @param bitmap The {@link Bitmap} to add.
     * @see #get(int, int, android.graphics.Bitmap.Config)
     * @see #getDirty(int, int, android.graphics.Bitmap.Config)
     */
    void put(Bitmap bitmap);

    /**
     * Returns a {@link Bitmap} of the given width, height, and configuration.
     *
     * @param width  The width of the desired {@link Bitmap}.
     * @param height The height of the desired {@link Bitmap}.
     * @param config The {@link Bitmap.Config} of the desired {@link Bitmap}.
     * @return A {@link Bitmap} of the given dimensions and configuration.
     * @see #getDirty(int, int, android.graphics.Bitmap.Config)
     */
    @NonNull
    Bitmap get(int width, int height, Bitmap.Config config);

    /**
     * Returns a {@link Bitmap} of the given width, height, and configuration
     * whose pixels may still hold earlier contents, so the caller has to reset
     * it as needed.
     *
     * @param width  The width of the desired {@link Bitmap}.
     * @param height The height of the desired {@link Bitmap}.
     * @param config The {@link Bitmap.Config} of the desired {@link Bitmap}.
     * @return A {@link Bitmap} of the given dimensions and configuration.
     * @see #get(int, int, android.graphics.Bitmap.Config)
     */
    @NonNull
    Bitmap getDirty(int width, int height, Bitmap.Config config);

    /**
     * Clears all {@link Bitmap Bitmaps} in the pool.
     */
    void clearMemory();

    /**
     * Removes {@link Bitmap Bitmaps} from the pool based on the given trim level.
     *
     * @param level The trim level.
     */
    void trimMemory(int level);

    /**
     * Resizes the pool by multiplying its maximum size by the given multiplier.
     *
     * @param multiplier the size multiplier
     */
    void setSizeMultiplier(float multiplier);
}
