/*
 * Process-wide singleton that keeps a lazy-loading counter and resolves which page is the app's
 * first tab. It finds that page through the current site's first menu, either by mapping the menu
 * to a category id and caching the result, or by comparing menu ids directly.
 */
package unnamed;

import android.text.TextUtils;

import com.minolio.base.data.entity.MenuList;

/**
 * Decides whether a page is the first tab page of the application.
 */
public class MainPageManager {
    public static volatile MainPageManager instance;

    public String appMainPageId;
    public boolean lazyMode;
    public int lazyCount = 0;

    /**
     * Double-checked locking on a volatile field, so that only one instance is created and other
     * threads see it fully built.
     */
    public static MainPageManager getInstance() {
        if (instance == null) {
            synchronized (MainPageManager.class) {
                if (instance == null) {
                    instance = new MainPageManager();
                }
            }
        }
        return instance;
    }

    public void applyLazyMode () {
        lazyMode = true;
        lazyCount = 1;
    }

    /**
     * This sets only the counter and leaves lazyMode unchanged.
     */
    public void applySlowLoadingMode () {
        lazyCount = 3;
    }

    /**
     * The counter is clamped at zero: starting from 1, it goes to 0 and then stays at 0 on further
     * calls.
     */
    public void decreaseLazyCount() {
        lazyCount--;
        if (lazyCount < 0)
            lazyCount = 0;
    }

    public int getLazyCount() {
        return lazyCount;
    }

    public boolean isLazyMode() {
        return lazyMode;
    }

    public boolean isAppMainPage(String stdCtgId) {
        if (TextUtils.isEmpty(stdCtgId)) {
            return false;
        }
        // The id is resolved on first use and cached once it is non-empty; while it stays empty,
        // each call tries to resolve it again.
        if (TextUtils.isEmpty(appMainPageId)) {
            String siteNo = DisplayMallProvider.getPackageMall().getSiteNo();
            String menuId = MenuUtils.getFirstMenuIdAtMenuList(siteNo);
            if (!TextUtils.isEmpty(menuId)) {
                // The inner map key joins the site number and menu id, for example "10" and "5"
                // give "105".
                appMainPageId = MallMenuRegistry.MALL_MAP.get(siteNo).get(String.format("%s%s", siteNo, menuId));
            }
        }

        return !TextUtils.isEmpty(appMainPageId) && appMainPageId.equals(stdCtgId);
    }

    /**
     * Nothing is cached here; the site's first menu is looked up again on every call.
     */
    public boolean isAppMainPageByMenuId(String menuId) {
        if (!TextUtils.isEmpty(menuId)) {
            String siteNo = DisplayMallProvider.getPackageMall().getSiteNo();
            MenuList menuList = MenuUtils.getFirstMenuListAtMenuList(siteNo);
            if (menuList != null) {
                return menuId.equals(menuList.getMenuID());
            }
        }
        return false;
    }
}
