/*
 * Builds one static cubic Bézier path from (0,0) to (1,1) in three segments, then wraps it as an
 * Interpolator that maps animation progress along that curve.
 */
package unnamed;

import android.graphics.Path;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

public class PathEasing {
    public static final Path path;

    static {
        Path path2 = new Path();
        path = path2;
        path2.moveTo(0.0f, 0.0f);
        // Each segment ends where the next begins, at x 0.25 and then 0.4833, keeping x increasing
        // along the path.
        path2.cubicTo(0.0375f, 0.0f, 0.12876461f, 0.0895381f, 0.25f, 0.21855351f);
        path2.cubicTo(0.32241032f, 0.2956106f, 0.43666667f, 0.41759142f, 0.48333332f, 0.48982617f);
        path2.cubicTo(0.69f, 0.80972296f, 0.79333335f, 0.95001614f, 1.0f, 1.0f);
    }

    /**
     * Declared after the static block so path is already built when create runs; Java runs static
     * initialisers in textual order.
     */
    public static final Interpolator INSTANCE = PathInterpolatorCompat.create(path);
}
