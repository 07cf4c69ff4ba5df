/*
 * Reads one color or float from the context's theme for a given attribute, and returns the
 * supplied default when the theme does not set it.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

public class ThemeAttrUtils {
    public static int getColorFromAttrRes(int i, int i2, Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{i});
        try {
            return obtainStyledAttributes.getColor(0, i2);
        } finally {
            // Recycled in finally, so the TypedArray is released even when getColor throws, e.g.
            // for a value that cannot be read as a color.
            obtainStyledAttributes.recycle();
        }
    }

    public static float getFloatFromAttrRes(int i, float f, Context context) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(new int[]{i});
        try {
            return obtainStyledAttributes.getFloat(0, f);
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
