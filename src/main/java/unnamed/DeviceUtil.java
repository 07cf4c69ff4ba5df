/*
 * Reads the current resource configuration to classify the device. isTablet compares
 * smallestScreenWidthDp with a fixed threshold. isDexMode reads two vendor fields of Configuration
 * by reflection and treats their absence as false. Both methods give false for a null context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Device form checks used by the screens: tablet (smallest width of at least 600dp) and Samsung DeX
 * desktop mode.
 */
public class DeviceUtil {

    private static final int TABLET_MIN_WIDTH_DP = 600;

    public static boolean isTablet(Context context) {
        if (context == null) {
            return false;
        }
        // smallestScreenWidthDp does not change with rotation, so a phone in landscape stays
        // false; for example 411 gives false and 600 gives true.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP;
    }

    /**
     * True when the device runs in Samsung DeX desktop mode; other devices lack the configuration
     * fields read here and get false.
     */
    public static boolean isDexMode(Context context) {
        if (context == null) {
            return false;
        }
        Configuration config = context.getResources().getConfiguration();
        try {
            Class<?> configClass = config.getClass();
            // The constant is static, so the object passed to getInt is ignored; the second field
            // is read from config itself.
            int enabled = configClass.getField("SEM_DESKTOP_MODE_ENABLED").getInt(configClass);
            int mode = configClass.getField("semDesktopModeEnabled").getInt(config);
            // Equal values mean the instance flag holds the enabled constant.
            return enabled == mode;
        } catch (NoSuchFieldException | IllegalAccessException | IllegalArgumentException e) {
            return false;
        }
    }
}
