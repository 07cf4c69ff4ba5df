/*
 * A lazily created shared releaser that frees a bitmap's pixel memory by recycling it.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapRecycler implements Releaser<Bitmap> {

    public static BitmapRecycler instance;

    public static BitmapRecycler getInstance() {
        if (instance == null) {
            instance = new BitmapRecycler();
        }
        return instance;
    }

    @Override
    public void release(Bitmap bitmap) {
        // After recycling, the bitmap must not be drawn or read.
        bitmap.recycle();
    }
}
