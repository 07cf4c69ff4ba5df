/*
 * Static pass-throughs to the ObjectAnimator factories for ARGB colour animation and for moving
 * two properties along a Path, by property name or by Property object. Each returns the platform's
 * animator unchanged, and @TargetApi(21) marks them as needing API 21, so callers must check the
 * version themselves.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.graphics.Path;
import android.util.Property;

@TargetApi(21)
public class ObjectAnimatorCompat {
    /**
     * ofArgb interpolates the int values as ARGB colours rather than as plain integers.
     */
    public static ObjectAnimator ofArgb(Object target, String propertyName, int... values) {
        return ObjectAnimator.ofArgb(target, propertyName, values);
    }

    /**
     * The path's x coordinates drive the first property and its y coordinates drive the second.
     */
    public static ObjectAnimator ofFloat(Object target, String xPropertyName, String yPropertyName, Path path) {
        return ObjectAnimator.ofFloat(target, xPropertyName, yPropertyName, path);
    }

    public static ObjectAnimator ofInt(Object target, String xPropertyName, String yPropertyName, Path path) {
        return ObjectAnimator.ofInt(target, xPropertyName, yPropertyName, path);
    }

    public static <T> ObjectAnimator ofArgb(T target, Property<T, Integer> property, int... values) {
        return ObjectAnimator.ofArgb(target, property, values);
    }


    public static <T> ObjectAnimator ofFloat(T target, Property<T, Float> xProperty, Property<T, Float> yProperty, Path path) {
        return ObjectAnimator.ofFloat(target, xProperty, yProperty, path);
    }


    public static <T> ObjectAnimator ofInt(T target, Property<T, Integer> xProperty, Property<T, Integer> yProperty, Path path) {
        return ObjectAnimator.ofInt(target, xProperty, yProperty, path);
    }
}
