/*
 * Bitmap pool that pools nothing. get always allocates a new bitmap, getDirty delegates to get,
 * put recycles at once, and the size and memory calls do nothing, so the reported maximum size is
 * 0.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class BitmapPoolImpl implements BitmapPool2 {

    @Override
    public long getMaxSize() {
        return 0;
    }

    @Override
    public void setSizeMultiplier(float sizeMultiplier) {
    }

    @NonNull
    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @NonNull
    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return get(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        // The caller's bitmap is recycled here, so it must not be drawn or handed out again after
        // put.
        bitmap.recycle();
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public void trimMemory(int level) {
    }

}
