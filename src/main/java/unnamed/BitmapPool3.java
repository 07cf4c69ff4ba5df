/*
 * Hands out a new unpooled RGB_565 bitmap one column wide and half the requested size tall,
 * rounded up (5 gives 3 rows); release recycles it.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapPool3 implements BitmapProvider {
    @Override
    public Bitmap get(int requestedSize) {
        int columns = 1;
        int rows = (int) Math.ceil(requestedSize / 2.0);
        return Bitmap.createBitmap(columns, rows, Bitmap.Config.RGB_565);
    }

    @Override
    public void release(Bitmap bitmap) {
        Preconditions9.checkNotNull(bitmap);
        bitmap.recycle();
    }

    @Override
    public void trim(MemoryTrimLevel trimLevel) {
        // Do nothing. No cache.
    }
}
