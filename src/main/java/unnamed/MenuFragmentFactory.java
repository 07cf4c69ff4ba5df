/*
 * Turns a menu entry into a fragment for a mall screen. The menu key is the mall's site number
 * followed by the menu id, and the menu type picks the path: "template" and "swipe_stack" get
 * fixed fragment classes, and any other type is looked up by key in a per-site registry and built
 * by reflection. Each path attaches the same five argument values through buildArguments, and
 * template fragments also get a web URL and a landing URL when present.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.minolio.base.data.entity.MenuList;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.mallmain.MallMainStackFragment;
import com.minolio.base.presentation.template.TemplateFragment;

import java.util.ArrayList;
import java.util.Map;

public class MenuFragmentFactory {
    public static final String LANDING_URL = "landingUrl";
    public static final String MENU_DISP_NM = "menuDispNm";
    public static final String MEUN_ID = "menuId";
    public static final String MEUN_KEY = "menuKey";
    public static final String TEMPLATE_WEB_URL = "templateWebUrl";
    public static final String TRACKING_NM = "trackingNm";

    /**
     * The literal keys equal the MEUN_KEY, MEUN_ID, MENU_DISP_NM and TRACKING_NM constants, so
     * readers can fetch the values with those constants; the mall is stored through
     * DisplayMallBundles.
     */
    public static Bundle buildArguments(DisplayMall mall, String menuKey, String menuId, String menuDispNm, String trackingNm) {
        Bundle bundle = new Bundle();
        DisplayMallBundles.putDisplayMall(bundle, mall);
        bundle.putString("menuKey", menuKey);
        bundle.putString("menuId", menuId);
        bundle.putString("menuDispNm", menuDispNm);
        bundle.putString("trackingNm", trackingNm);
        return bundle;
    }

    public static BaseFragment getFragment(DisplayMall mall, MenuList menuList) {
        String menuId = menuList.getMenuID();
        String menuType = menuList.getMenuType();
        String menuDispNm = menuList.getMenuDispNm();
        // Plain concatenation with no separator: site "6005" and menu "10" give the key "600510".
        String menuKey = mall.getSiteNo() + menuId;
        String trackingNm = menuList.getTrackingNm();

        if (menuType.equals("template")) {
            return getTemplateFragment(mall, menuKey, menuId, menuDispNm, trackingNm, menuList.getWebUrls(), menuList.getLandingUrl());
        }
        if (menuType.equals("swipe_stack")) {
            return getMallMainStackFragment(mall, menuKey, menuId, menuDispNm, trackingNm);
        }
        return getFragment(mall, menuKey, menuId, menuDispNm, trackingNm);
    }

    public static BaseFragment getMallMainStackFragment(DisplayMall mall, String menuKey, String menuId, String menuDispNm, String trackingNm) {
        MallMainStackFragment fragment = MallMainStackFragment.newInstance();
        fragment.setArguments(buildArguments(mall, menuKey, menuId, menuDispNm, trackingNm));
        return fragment;
    }

    public static BaseFragment getTemplateFragment(DisplayMall mall, String menuKey, String menuId, String menuDispNm, String trackingNm, ArrayList<String> webUrls, String landingUrl) {
        TemplateFragment fragment = TemplateFragment.newInstance();
        Bundle bundle = buildArguments(mall, menuKey, menuId, menuDispNm, trackingNm);
        // Only the first URL is passed on; a null or empty list leaves the key out.
        if (webUrls != null && webUrls.size() > 0) {
            bundle.putString(TEMPLATE_WEB_URL, webUrls.get(0));
        }
        // The landing URL is stored only when it is non-empty, so readers must allow for the key
        // being absent.
        if (!TextUtils.isEmpty(landingUrl)) {
            bundle.putString(LANDING_URL, landingUrl);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    // Instantiates the fragment class registered for this menu key by reflection.
    public static BaseFragment getFragment(DisplayMall mall, String menuKey, String menuId, String menuDispNm, String trackingNm) {
        // The registry maps a site number to a map from menu key to a fragment class name.
        Map mallMenuMap = MallMenuRegistry.MALL_MAP.get(mall.getSiteNo());
        BaseFragment fragment = null;
        if (mallMenuMap.containsKey(menuKey)) {
            try {
                // Class.newInstance needs an accessible no-argument constructor; when the class is
                // missing or can't be built, the error is printed and the fragment stays null.
                fragment = (BaseFragment) Class.forName((String) mallMenuMap.get(menuKey)).newInstance();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                fragment = null;
            } catch (InstantiationException e) {
                e.printStackTrace();
                fragment = null;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                fragment = null;
            }
        }
        // If the key is absent from the mall's map, or reflection throws, fragment is still null
        // here and null is returned.
        if (fragment != null) {
            fragment.setArguments(buildArguments(mall, menuKey, menuId, menuDispNm, trackingNm));
        }
        return fragment;
    }
}
