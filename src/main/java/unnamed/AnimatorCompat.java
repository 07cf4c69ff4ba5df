/*
 * Static façade that forwards each animator factory call unchanged to ObjectAnimatorCompat, with
 * one set of overloads naming properties by string and another binding them by typed Property
 * object.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public class AnimatorCompat {

  /**
   * String overloads resolve the property by name on the target; the typed overloads further down
   * take Property objects instead.
   */
  public static ObjectAnimator ofArgb(Object target, String propertyName, int... values) {
    return ObjectAnimatorCompat.ofArgb(target, propertyName, values);
  }

  /**
   * Passes two property names plus a Path; how the path is mapped onto the two properties is left
   * entirely to the delegate.
   */
  public static ObjectAnimator ofFloat(Object target, String xPropertyName,
      String yPropertyName, Path path) {
    return ObjectAnimatorCompat.ofFloat(target, xPropertyName, yPropertyName, path);
  }

  public static ObjectAnimator ofInt(Object target, String xPropertyName,
      String yPropertyName, Path path) {
    return ObjectAnimatorCompat.ofInt(target, xPropertyName, yPropertyName, path);
  }

  public static <T> ObjectAnimator ofArgb(T target, Property<T, Integer> property,
      int... values) {
    return ObjectAnimatorCompat.ofArgb(target, property, values);
  }

  public static <T> ObjectAnimator ofFloat(T target, Property<T, Float> xProperty,
      Property<T, Float> yProperty, Path path) {
    return ObjectAnimatorCompat.ofFloat(target, xProperty, yProperty, path);
  }

  public static <T> ObjectAnimator ofInt(T target, Property<T, Integer> xProperty,
      Property<T, Integer> yProperty, Path path) {
    return ObjectAnimatorCompat.ofInt(target, xProperty, yProperty, path);
  }
}
