/*
 * Abstract image exposing its height, width and underlying Bitmap for subclasses to supply.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class ImageBase extends SizedImage {
        @Override
        public abstract int getHeight();


        @Override
        public abstract int getWidth();

        public abstract Bitmap getUnderlyingBitmap();
}
