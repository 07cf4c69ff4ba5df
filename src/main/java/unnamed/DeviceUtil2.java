/*
 * Chooses between a fresh tablet check and a stored one, and tests whether the default font can
 * draw a text. The one-argument isTablet always measures again. When the application context is
 * not an SsgApplication, no stored value is available, so the check measures even with refresh
 * false.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;

import com.minolio.base.SsgApplication;

/**
 * Tablet check with the app's stored value: isTablet(context, true) measures the device again
 * (smallest width of at least 600dp, see {@link DeviceUtil}); isTablet(context, false) reads the
 * value that ScreenDensityManager stores in the application on every configuration change, for
 * hot paths such as image url building.
 */
public class DeviceUtil2 {

    /**
     * No instances; all methods are static.
     */
    private DeviceUtil2() {
    }

    public static boolean isTablet(Context context) {
        return isTablet(context, true);
    }

    public static boolean isTablet(Context context, boolean refresh) {
        if (!refresh) {
            Context app = SsgApplication.getContext();
            if (app instanceof SsgApplication) {
                return ((SsgApplication) app).isTablet();
            }
        }
        return DeviceUtil.isTablet(context);
    }

    /** True when the default font can draw the text (a character to replace for line breaking). */
    public static boolean isSupportUniCode(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        // A new Paint with default settings is created on every call.
        return new Paint().hasGlyph(text);
    }
}
