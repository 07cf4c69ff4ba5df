/*
 * Builds one easing curve as a Path and wraps it in a shared interpolator: for input x in [0, 1]
 * the output stays 0 up to x = 0.2, then climbs along two cubic segments to 1 at x = 1.
 */
package unnamed;

import android.graphics.Path;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

public class EaseInterpolators {
    public static final Path EASE_PATH = new Path();

    /**
     * Easing curve: flat start, then two cubic segments up to (1, 1).
     */
    static {
        // Static initializers run in textual order, so this block completes the path before
        // INSTANCE below is created from it.
        EASE_PATH.moveTo(0, 0);
        EASE_PATH.lineTo(0.20F, 0);
        EASE_PATH.cubicTo(0.39583334F, 0,
            0.47484508F, 0.20679761F,
            0.59166664F, 0.41708294F);
        EASE_PATH.cubicTo(0.715161F, 0.6393796F,
            0.81625F, 0.9745569F,
            1F, 1
        );
    }

    /**
     * Interpolator following {@link #EASE_PATH}.
     */
    public static final Interpolator INSTANCE
        = PathInterpolatorCompat.create(EASE_PATH);
}
