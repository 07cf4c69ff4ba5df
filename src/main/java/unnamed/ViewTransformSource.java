/*
 * Reports a view's root bounds and transform by filling the RectF and Matrix the caller supplies.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;

public interface ViewTransformSource {
    void getRootBounds(RectF rectF);

    void getTransform(Matrix matrix);
}
