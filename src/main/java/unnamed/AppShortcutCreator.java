/*
 * Builds two launcher shortcuts from the mobile web domain plus fixed page paths, and publishes
 * them as the app's whole dynamic shortcut set. Each shortcut carries a VIEW intent, limited to
 * this package, to a deep link whose url query holds the page address. The list is cut to the
 * launcher's per-activity limit before it is set, so repeated calls only rebuild and resend the
 * same list.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes the launcher's dynamic app shortcuts (cart, search). Each shortcut opens its mobile web
 * page through the app's own deep link (emartmall://.../page_open/self?url=...), which
 * SsgDeepLinkActivity hands to the main screen. Called on every start; setting the same list again
 * only replaces it.
 */
public final class AppShortcutCreator {
    private static final String DEEP_LINK_SCHEME = "emartmall";
    private static final String DEEP_LINK_HOST = "shortcut";
    private static final String DEEP_LINK_PATH = "/page_open/self";

    private static final String ID_CART = "shortcut_cart";
    private static final String ID_SEARCH = "shortcut_search";

    private static volatile AppShortcutCreator instance;

    private AppShortcutCreator() {
    }

    public static AppShortcutCreator getInstance() {
        if (instance == null) {
            synchronized (AppShortcutCreator.class) {
                if (instance == null) {
                    instance = new AppShortcutCreator();
                }
            }
        }
        return instance;
    }

    public void createShortcut(Context context) {
        // With no context there is nothing to publish, and existing shortcuts are left as they
        // are.
        if (context == null) {
            return;
        }
        String webDomain = AppConfig.getInstance().getMobileWebDomain();
        List<ShortcutInfoCompat> shortcuts = new ArrayList<>();
        shortcuts.add(build(context, ID_CART, R.string.shortcut_cart, R.drawable.cmm_ic_cart_black_20,
                webDomain + NativeLandingRuleManager.URL_CART_PAGE));
        // Unlike the cart path, the search path is joined to the domain with an added slash.
        shortcuts.add(build(context, ID_SEARCH, R.string.shortcut_search, R.drawable.cmm_ic_search_black_20,
                webDomain + "/" + NativeLandingRuleManager.URL_SEARCH));
        // A limit of 4 keeps both shortcuts; a limit of 1 keeps only the cart shortcut, because
        // list order decides. A limit of 0 or below skips trimming.
        int max = ShortcutManagerCompat.getMaxShortcutCountPerActivity(context);
        if (max > 0 && shortcuts.size() > max) {
            shortcuts = shortcuts.subList(0, max);
        }
        // Replaces all earlier dynamic shortcuts of the app, so any that are no longer listed are
        // removed.
        ShortcutManagerCompat.setDynamicShortcuts(context, shortcuts);
    }

    private ShortcutInfoCompat build(Context context, String id, int labelRes, int iconRes, String url) {
        // page_open/self reads the landing URL as the query after "url=" (SsgDeepLinkActivityPresenter).
        Uri uri = new Uri.Builder()
                .scheme(DEEP_LINK_SCHEME)
                .authority(DEEP_LINK_HOST)
                .path(DEEP_LINK_PATH)
                .appendQueryParameter("url", url)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Bound to this package, so no other app registered for the same scheme receives it.
        intent.setPackage(context.getPackageName());
        String label = context.getString(labelRes);
        // The id keeps each shortcut the same across calls, and one label serves as both the short
        // and the long text.
        return new ShortcutInfoCompat.Builder(context, id)
                .setShortLabel(label)
                .setLongLabel(label)
                .setIcon(IconCompat.createWithResource(context, iconRes))
                .setIntent(intent)
                .build();
    }
}
