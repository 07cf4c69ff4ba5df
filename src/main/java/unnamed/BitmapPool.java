package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

/**
 * An interface for a pool that allows users to reuse {@link Bitmap} objects. 재활용 Bitmap 객체 Pool
 */
public interface BitmapPool {
    /**
     * Puts the given {@link Bitmap} into the pool.
     * @param bitmap The bitmap to add.
     */
    void put(Bitmap bitmap);

    /**
     * Removes and returns the last {@link Bitmap} of the pool, or {@code null} if there is none.
     */
    @Nullable
    Bitmap removeLast();

    /**
     * Returns a {@link Bitmap} matching the given dimensions and config.
     * @param width The width
     * @param height The height
     * @param config The desired {@link Bitmap.Config}
     * @return A bitmap from the pool, or {@code null} if there are no matching Bitmaps.
     */
    @Nullable
    Bitmap get(int width, int height, Bitmap.Config config);

    /**
     * Returns the size of the given {@link Bitmap}.
     */
    int getSize(Bitmap bitmap);

    /**
     * Logs the given {@link Bitmap}. 현재 Bitmap 로그 표시
     */
    String logBitmap(Bitmap bitmap);

    /**
     * Logs the given dimensions and config.
     */
    String logBitmap(int width, int height, Bitmap.Config config);
}
