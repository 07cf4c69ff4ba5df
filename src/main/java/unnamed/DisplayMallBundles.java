/*
 * Writes a DisplayMall into a Bundle as a JSON string and reads it back, and also reads the mGnbYn
 * flag. Writes are skipped when either the bundle or the mall is null. Reads always return a mall:
 * a missing, empty or unparsable value, or a null parse result, gives a fresh default. Callers of
 * getDisplayMall therefore never need a null check.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Puts the display mall into a screen's arguments and reads it back. The mall travels as its JSON
 * form ({@link DisplayMall#toString()}), under the key {@code BaseFragment.DISPLAY_MALL}.
 */
public final class DisplayMallBundles {

    /**
     * Key that the one-argument getDisplayMall reads.
     */
    public static final String KEY_DISPLAY_MALL = "displayMall";
    /** "N" hides the mall's GNB (same meaning as the landing URL's mGnbYn parameter). */
    public static final String KEY_M_GNB_YN = "mGnbYn";

    private DisplayMallBundles() {
    }

    /** A null mall leaves the bundle unchanged. */
    public static void putDisplayMall(@Nullable Bundle bundle, @Nullable DisplayMall displayMall) {
        if (bundle == null || displayMall == null) {
            return;
        }
        // Stored as a string, so every read parses the JSON again.
        bundle.putString(KEY_DISPLAY_MALL, DisplayMall.toJson(displayMall));
    }

    /** The mall put by {@link #putDisplayMall}; a default mall when none (or an unreadable one) is there. */
    @NonNull
    public static DisplayMall getDisplayMall(@Nullable Bundle bundle) {
        return getDisplayMall(bundle, KEY_DISPLAY_MALL);
    }

    /** The mall kept as JSON under the given key; a default mall when none (or an unreadable one) is there. */
    @NonNull
    public static DisplayMall getDisplayMall(@Nullable Bundle bundle, String key) {
        if (bundle != null) {
            String json = bundle.getString(key);
            // A missing or empty string skips parsing.
            if (!TextUtils.isEmpty(json)) {
                try {
                    DisplayMall mall = DisplayMall.toDisplayMall(json);
                    if (mall != null) {
                        return mall;
                    }
                } catch (Exception e) {
                    AppLogger.e("DisplayMallBundles", "getDisplayMall : " + e);
                }
            }
        }
        return new DisplayMall();
    }

    /** Only "N" (any case) gives false; a missing value gives true. */
    public static boolean ismGnbYn(@Nullable Bundle bundle) {
        // Example: "n" gives false; "Y", "" and a bundle without the key give true, since
        // getString returns null there.
        return bundle == null || !"N".equalsIgnoreCase(bundle.getString(KEY_M_GNB_YN));
    }

    public static boolean existmGnbYn(@Nullable Bundle bundle) {
        // A null bundle gives false.
        return bundle != null && bundle.containsKey(KEY_M_GNB_YN);
    }
}
