/*
 * Parses a two-site launch list with Gson and runs MenuUtils.fabricateSiteList on it in place. It
 * then checks which sites remain and that the bottom-menu lookup finds the kept site's menu by its
 * URL. The first site's usage marks it as not in service, and the second has no usage object at
 * all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minolio.base.data.entity.SiteList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * The app's menus, from the sites that the launch answer lists: a site that is not in service is
 * left out, and a site that says nothing of its service keeps its menus.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenuUtilsTest {

    @Test
    public void siteWithoutUsageKeepsItsMenus() {
        ArrayList<SiteList> sites = new Gson().fromJson("[{\"siteNo\":\"6005\",\"usage\":{\"serviceYn\":\"N\"},\"menuList\":[]},"
                + "{\"siteNo\":\"7018\",\"menuList\":[{\"maShopTypeCd\":\"MALL_MENU_TYPE\",\"menuType\":\"template\",\"menuID\":\"100\","
                + "\"webUrls\":[\"https://m.apps.shop.example/grocery/main.ssg\"]}]}]", new TypeToken<ArrayList<SiteList>>() { }.getType());

        // The list is changed in place: the site whose serviceYn is "N" is removed, so one site
        // remains.
        MenuUtils.fabricateSiteList(sites);

        assertEquals(1, sites.size());
        assertEquals("7018", sites.get(0).getSiteNo());
        // The lookup URL has an extra query string, and the menu id "100" from the kept site must
        // still be found.
        assertEquals("100", MenuUtils.getBottomMenuInfo("https://m.apps.shop.example/grocery/main.ssg?ckwhere=app").getMenuId());
    }
}
