/*
 * Shares one LinearInterpolator instance for reuse instead of allocating new ones.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class LinearInterpolatorHolder {
    public static final Interpolator INSTANCE = new LinearInterpolator();
}
