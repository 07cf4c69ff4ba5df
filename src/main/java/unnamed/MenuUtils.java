/*
 * Filters and indexes the app's site and menu lists. fabricateSiteList removes sites whose usage
 * marks the service stopped, keeps only registry-approved menus plus active templates and mall
 * swipe stacks, and hands non-stack menus to StackMenuRegistry. It also fills the static
 * sMenuInfoMaps from each kept menu's web URLs, which getBottomMenuInfo later matches against a
 * page URL. The landing URL and first-menu lookups read the SiteList held in UserInfoStore's
 * common menu. sMenuInfoMaps is shared static state, null until the first fabricateSiteList call
 * and replaced on each call.
 */
package unnamed;

import android.text.TextUtils;

import com.minolio.base.data.entity.MenuList;
import com.minolio.base.data.entity.SiteList;
import com.minolio.base.data.entity.Usage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.apache.commons.lang.StringUtils;

public class MenuUtils {
    public static final String EXTRA_KEY_MENU_ID = "menuId";
    public static final String EXTRA_KEY_WEB_URL = "webUrl";
    /**
     * Keyed by the protocol-stripped web URL; getBottomMenuInfo returns null while this is still
     * null.
     */
    public static HashMap<String, MenuInfo> sMenuInfoMaps;

    /**
     * Site number, menu ID and protocol-stripped URL recorded for one web URL of a kept menu.
     */
    public static class MenuInfo {
        public String siteNo;
        public String menuId;
        public String webUrl;

        public MenuInfo(String siteNo, String menuId, String webUrl) {
            this.siteNo = siteNo;
            this.menuId = menuId;
            this.webUrl = webUrl;
        }

        public String getMenuId() {
            return menuId;
        }

        public String getSiteNo() {
            return siteNo;
        }

        public String getWebUrl() {
            return webUrl;
        }
    }


    /**
     * SITELIST 함수에서  각각의 SITENO 객체안에 Usage객체로 해당 SITENO에 서비스가 provider중단중인지 계산한다.
     */
    public static Usage checkShutdownService(final ArrayList<SiteList> siteLists) {
        // Returns the first site matching the package mall's site number whose serviceYn is "N" in
        // any case; a null list or no match gives null.
        if (siteLists != null) {
            for (SiteList siteList : siteLists) {
                if (siteList.getSiteNo().equals(DisplayMallProvider.getPackageMall().getSiteNo())) {
                    Usage usage = siteList.getUsage();
                    if (usage != null && "N".equalsIgnoreCase(usage.getServiceYn())) {
                        return usage;
                    }
                }

            }
        }
        return null;
    }

    /**
     * SITELIST를 앱환경에 맞게 조정한다.
     */
    public static void fabricateSiteList(final ArrayList<SiteList> siteLists) {
        // 환경에 따라 메뉴의 노출 유무를 결정한다.
        sMenuInfoMaps = new HashMap<>();
        // Clearing before the null check means a null list leaves an empty map and registry rather
        // than stale entries.
        StackMenuRegistry.INSTANCE.clear();

        if (siteLists == null) return;

        // An explicit iterator lets stopped sites be removed from the caller's list in place;
        // removing inside a for-each loop would throw ConcurrentModificationException.
        Iterator<SiteList> siteListIterator = siteLists.iterator();
        while (siteListIterator.hasNext()) {
            SiteList siteList = siteListIterator.next();
            // userInfo/site 에 정상 서비스 중인 사이트 인지 여부 도메인 값이 있는경우
            final String siteServiceYn = siteList.getUsage() == null ? null : siteList.getUsage().getServiceYn();
            // Only an explicit "N" removes the site; a null usage or empty serviceYn keeps it.
            if (!TextUtils.isEmpty(siteServiceYn) && siteServiceYn.equalsIgnoreCase("N")) {
                siteListIterator.remove();
                continue;
            }

            String siteNo = siteList.getSiteNo();
            // Unknown site numbers stay in the list with their original menus and add no URL
            // entries.
            if (!MallMenuRegistry.MALL_MAP.containsKey(siteNo)) {
                AppLogger.w("It is the SiteNo that does not exist!!!!!!!!!!!! SiteNo : " + siteNo);
                continue;
            }

            String focusMenuId = "";
            ArrayList<MenuList> menuList = new ArrayList<>();
            for (MenuList menu : siteList.getMenuList()) {
                if (menu.isMallMenuType()) {
                    // Registry keys are the site number followed by the menu ID, e.g. site "6005"
                    // and menu "100" give "6005100".
                    String menuKey = siteNo + menu.getMenuID();

                    Map<String, String> mallMap = MallMenuRegistry.MALL_MAP.get(siteNo);
                    if (mallMap == null) continue;

                    // The three checks are independent, so a menu passing two of them is added
                    // twice.
                    if (mallMap.containsKey(menuKey)) {
                        menuList.add(menu);
                    }

                    // 메인메뉴 - 템플릿
                    if (MallMenuRegistry.isTemplateMenu(menu.getMenuType()) && !isExpiredMenu(menu)) {
                        menuList.add(menu);
                    }
                    if ("swipe_stack".equals(menu.getMenuType()) && MenuStackType.MALL_MENU_STACK_TYPE.getType().equals(menu.getMaShopTypeCd())) {
                        menuList.add(menu);
                    }
                }

                // Runs for every menu that is not a mall stack type, whether or not it was kept
                // above.
                if (!menu.isMallStackType()) {
                    StackMenuRegistry.INSTANCE.addStackMenu(menu, siteNo);
                }
            }


            for (int i = 0; i < menuList.size(); i++) {
                MenuList menu = menuList.get(i);
                if (menu.getWebUrls() != null) {
                    for (String webUrl : menu.getWebUrls()) {
                        // The stripped form is used both as the map key and as the stored URL.
                        String noProtocol = StackMenuRegistry.INSTANCE.removeProtocol(webUrl);
                        // The first menu to claim a URL keeps it across all sites; later ones are
                        // skipped. The emptiness check is on the raw URL.
                        if (!StringUtils.isEmpty(webUrl) && !sMenuInfoMaps.containsKey(noProtocol)) {
                            MenuInfo info = new MenuInfo(siteList.getSiteNo(), menu.getMenuID(), noProtocol);
                            sMenuInfoMaps.put(noProtocol, info);
                        }
                    }
                }

                // With several focused menus the last in list order wins; with none, focusMenuId
                // stays "".
                if ("Y".equalsIgnoreCase(menu.getFocusYn())) {
                    focusMenuId = menu.getMenuID();
                }

            }

            // When nothing is kept, the site's original menu list and focus ID are left unchanged.
            if (menuList.size() > 0) {
                siteList.setMenuList(menuList);
                siteList.setFocusMenuId(focusMenuId);
            }
        }
    }


    public static boolean isExpiredMenu(MenuList menuList) {
        // A menu counts as expired when the difference reported for its end time is negative.
        return DateUtils.diffOfTimeAtThisTime(menuList.getEndDts()) < 0;
    }

    public static MenuInfo getBottomMenuInfo(String webUrl) {
        // Null, empty or "#" URLs return null without touching the map.
        if (!StringUtils.isEmpty(webUrl) && !webUrl.trim().equals("#")) {
            if (sMenuInfoMaps == null) return null;

            // Brand shop or brand main pages carrying a brandId never map to a bottom menu.
            if (webUrl.contains("/disp/brandShop.ssg")
                    || webUrl.contains("/disp/brandMain.ssg")) {
                // 하단메뉴에는 브랜드관이 없다.
                if (webUrl.contains("brandId")) {
                    return null;
                }
            }

            // Matching is by substring in HashMap order, so when several keys occur in the URL,
            // which one is returned is not fixed.
            for (String key : sMenuInfoMaps.keySet()) {
                if (webUrl.contains(key)) {
                    return sMenuInfoMaps.get(key);
                }
            }
        }

        return null;
    }

    public static SiteList getSiteList(String curSiteNo) {
        // Null until a common menu has been stored.
        if (UserInfoStore.getCommonMenu() == null) {
            return null;
        }
        ArrayList<SiteList> siteLists = UserInfoStore.getCommonMenu().getSiteList();
        for (SiteList siteList : siteLists) {
            if (siteList.getSiteNo().equals(curSiteNo)) {
                return siteList;
            }
        }
        return null;
    }

    public static void setMenuLandingUrl(String curSiteNo, String menuId, String landingUrl) {
        if (StringUtils.isEmpty(menuId)) {
            return;
        }

        SiteList siteList = getSiteList(curSiteNo);
        ArrayList<MenuList> menuList = siteList == null ? null : siteList.getMenuList();
        if (menuList == null) {
            return;
        }

        for (int i = 0; i < menuList.size(); i++) {
            MenuList menu = menuList.get(i);
            // Only the first menu with this ID is updated; an unknown site or ID changes nothing.
            if (menu.getMenuID().equals(menuId)) {
                menu.setLandingUrl(landingUrl);
                break;
            }
        }
    }

    public static String getMenuLandingUrl(String curSiteNo, String menuId) {
        if (StringUtils.isEmpty(menuId)) {
            return "";
        }

        SiteList siteList = getSiteList(curSiteNo);
        ArrayList<MenuList> menuList = siteList == null ? null : siteList.getMenuList();
        if (menuList == null) {
            return "";
        }

        // Returns "" for an empty ID, unknown site or missing menu, otherwise the stored landing
        // URL as is, which may be null.
        for (int i = 0; i < menuList.size(); i++) {
            MenuList menu = menuList.get(i);
            if (menu.getMenuID().equals(menuId)) {
                return menu.getLandingUrl();
            }
        }

        return "";
    }

    public static String getFirstMenuIdAtMenuList(String curSiteNo) {
        MenuList MenuList = getFirstMenuListAtMenuList(curSiteNo);
        
        // Null when no site matches curSiteNo.
        return MenuList != null ? MenuList.getMenuID() : null;
    }
    
    public static MenuList getFirstMenuListAtMenuList(String curSiteNo) {
        SiteList siteList = getSiteList(curSiteNo);
        if (siteList != null) {
            ArrayList<MenuList> MenuList = siteList.getMenuList();
            // Precondition: a found site needs a non-null, non-empty menu list, since get(0)
            // throws otherwise.
            return MenuList.get(0);
        }
        return null;
    }
}
