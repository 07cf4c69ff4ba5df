/*
 * Keeps one process-wide record of the screen size in dp and turns it into coarse width and height
 * buckets, sending a named RxEventBus event whenever a tracked value changes. setDefaultDensity
 * stores a baseline without sending anything. setConfiguration then compares each new
 * Configuration against the stored size and bucket state. changeWidthDensityBySsgConfig can
 * re-bucket the width using an upper bound taken from remote config. Callers read the cached
 * values through the getters.
 */
package unnamed;

import android.content.res.Configuration;
import android.text.TextUtils;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.SsgConfig;
import com.minolio.base.infrastructure.policy.config.SsgAppsRemoteConfig;

public class ScreenDensityManager {
    public int screenWidthDp;

    public int screenHeightDp;

    /**
     * -100 lies outside both bucket ranges (0–2 and 10–11), so the first setConfiguration always
     * sends both WIDTH_DENSITY_CHANGE and HEIGHT_DENSITY_CHANGE.
     */
    public int defaultWidthDensity = -100;

    public int defaultHeightDensity = -100;

    public int stateWidthDensity = -100;

    public int stateHeightDensity = -100;

    public boolean multiWindow;

    /**
     * The nested holder builds the single instance when the holder class is first loaded, which
     * happens on the first getInstance call.
     */
    public static class Holder {
        public static final ScreenDensityManager instance = new ScreenDensityManager();

        public static ScreenDensityManager get() {
            return Holder.instance;
        }
    }

    public static ScreenDensityManager getInstance() {
        return Holder.get();
    }

    public ScreenDensityManager() {
    }

    public void setDefaultDensity(Configuration configuration) {
        setDefaultDensity(configuration.screenWidthDp, configuration.screenHeightDp);
    }

    /**
     * For example, 260 gives 0, 360 gives 1 and 600 gives 2; both bounds are inclusive.
     */
    public final int widthDensityBucket(int widthDp) {
        if (widthDp <= 260) {
            return 0;
        } else if (widthDp <= 400) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Returns 10 or 11, so a height bucket can never be mistaken for a width bucket.
     */
    public final int heightDensityBucket(int heightDp) {
        if (heightDp <= 400) {
            return 10;
        } else {
            return 11;
        }
    }

    /**
     * Also records the raw size, so a later setConfiguration with the same size sends no
     * DENSITY_CHANGE; the state buckets are left untouched.
     */
    public void setDefaultDensity(int screenWidthDp, int screenHeightDp) {
        this.screenWidthDp = screenWidthDp;
        this.screenHeightDp = screenHeightDp;

        defaultWidthDensity = widthDensityBucket(screenWidthDp);
        defaultHeightDensity = heightDensityBucket(screenHeightDp);
    }

    /**
     * The tablet flag is refreshed only while an activity context exists. Width and height buckets
     * are compared and announced independently, so one call can send up to three events.
     */
    public void setConfiguration(Configuration configuration) {
        if (SsgApplication.sActivityContext != null) {
            ((SsgApplication) SsgApplication.getContext()).setTablet(DeviceUtils.isTablet(SsgApplication.sActivityContext, true));
        }

        if (screenWidthDp != configuration.screenWidthDp ||
                screenHeightDp != configuration.screenHeightDp) {
            screenWidthDp = configuration.screenWidthDp;
            screenHeightDp = configuration.screenHeightDp;

            RxEventBus.get().send("DENSITY_CHANGE");
        }

        int newWidthDensity = widthDensityBucket(configuration.screenWidthDp);
        int newHeightDensity = heightDensityBucket(configuration.screenHeightDp);

        if (stateWidthDensity != newWidthDensity) {
            stateWidthDensity = newWidthDensity;
            RxEventBus.get().send("WIDTH_DENSITY_CHANGE");
        }

        if (stateHeightDensity != newHeightDensity) {
            stateHeightDensity = newHeightDensity;
            RxEventBus.get().send("HEIGHT_DENSITY_CHANGE");
        }
    }

    /**
     * Sends the event on every call, even when the flag is unchanged.
     */
    public void setIsMultiWindow(boolean isMultiWindow) {
        multiWindow = isMultiWindow;
        RxEventBus.get().send("MULTI_WINDOW_MODE_CHANGE");
    }

    public boolean isInMultiWindowMode() {
        return multiWindow;
    }

    public int getScreenWidthDp() {
        return screenWidthDp;
    }

    public int getScreenHeightDp() {
        return screenHeightDp;
    }

    public int getStateWidthDensity() {
        return stateWidthDensity;
    }

    public int getStateHeightDensity() {
        return stateHeightDensity;
    }

    /**
     * Uses the remote high-density value as the upper bound of bucket 1 instead of 400. For
     * example, with "480" a 420dp width becomes 1 rather than 2. A value that does not parse is
     * swallowed and leaves the state unchanged.
     */
    public void changeWidthDensityBySsgConfig(Configuration configuration) {
        SsgConfig.TransImage transImage = SsgAppsRemoteConfig.getTransImage();
        if (transImage != null) {
            try {
                if (!TextUtils.isEmpty(transImage.getHighDensity())) {
                    int newDens = 0;

                    if (configuration.screenWidthDp <= 260) {
                        newDens = 0;
                    } else if (configuration.screenWidthDp <= Integer.parseInt(transImage.getHighDensity())) {
                        newDens = 1;
                    } else {
                        newDens = 2;
                    }

                    if (stateWidthDensity != newDens) {
                        stateWidthDensity = newDens;
                        RxEventBus.get().send("WIDTH_DENSITY_CHANGE");
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * False while the state still holds the -100 sentinel.
     */
    public boolean isStateWidthDensityLow() {
        return stateWidthDensity == 0;
    }
}
