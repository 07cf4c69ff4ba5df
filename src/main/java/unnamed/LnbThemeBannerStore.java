/*
 * Keeps one process-wide instance, created on first request under the class lock; its banner list
 * is whatever reference was last set, and null until then.
 */
package unnamed;

import com.minolio.base.data.entity.LnbThemeBanner;

import java.util.ArrayList;

/**
 * The side menu's theme banners from the launch info.
 */
public final class LnbThemeBannerStore {
    private static LnbThemeBannerStore sInstance;

    private ArrayList<LnbThemeBanner> lnbThemeBanner;

    public static synchronized LnbThemeBannerStore getInstance() {
        if (sInstance == null) {
            sInstance = new LnbThemeBannerStore();
        }
        return sInstance;
    }

    public void setLnbThemeBanner(ArrayList<LnbThemeBanner> lnbThemeBanner) {
        // Stores the given list itself, not a copy; null is accepted.
        this.lnbThemeBanner = lnbThemeBanner;
    }
}
