package unnamed;

import android.graphics.Path;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * Interpolator that follows a fixed path made of a line and two cubic curves.
 */
public class PathInterpolators {
    public static final Interpolator INSTANCE;
    public static final Path path = new Path();

    static {
        // Output stays 0 until x 0.3665, reaches 0.5 at x 0.68325, then ends at 1; the path must
        // run from (0,0) to (1,1).
        path.moveTo(0f, 0f);
        path.lineTo(0.3665f, 0f);
        path.cubicTo(0.4725262f, 0.06240991f, 0.6154161f, 0.5f, 0.68325f, 0.5f);
        path.cubicTo(0.7547506f, 0.5f, 0.7572583f, 0.8145101f, 1f, 1f);

        INSTANCE = PathInterpolatorCompat.create(path);
    }
}
