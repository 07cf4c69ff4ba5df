/*
 * Contract for turning one Bitmap into another, identified by a string key.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapTransformation3 {

    Bitmap transform(Bitmap originBit);

     String key();
}
