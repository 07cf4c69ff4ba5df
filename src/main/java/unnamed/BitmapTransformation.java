/*
 * Callback contract for altering a Bitmap in place.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapTransformation {
    boolean modifiesTransparency();

    void transform(Bitmap bitmap);
}
