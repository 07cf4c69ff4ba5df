package com.minolio.base.presentation.mallmain.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.minolio.base.data.entity.CommonMenu;
import com.minolio.base.data.entity.MenuList;
import com.minolio.base.data.entity.SiteList;
import com.minolio.base.data.entity.Static;
import com.minolio.base.data.entity.Usage;
import com.minolio.base.presentation.mallmain.MallMainStackFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.MenuUtils;
import unnamed.UserInfoStore;

/** The mall main page: the server's site menus become the page's tabs, opened on the focus menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MallMainViewModelTest {

    private static MenuList menu(String id, String type, String focusYn, String endDts, String... webUrls) {
        MenuList menu = new MenuList();
        menu.setMenuID(id);
        menu.setMenuType(type);
        menu.setMaShopTypeCd("MALL_MENU_TYPE");
        menu.setFocusYn(focusYn);
        menu.setEndDts(endDts);
        menu.setWebUrls(new ArrayList<>(List.of(webUrls)));
        return menu;
    }

    private static SiteList site(String siteNo, String serviceYn, MenuList... menus) {
        SiteList site = new SiteList();
        site.setUsageSiteNo(siteNo);
        Usage usage = new Usage();
        usage.setServiceYn(serviceYn);
        site.setUsage(usage);
        site.setBottomMenuCtgNewBadgeYn("N");
        site.setMenuList(new ArrayList<>(List.of(menus)));
        return site;
    }

    @Test
    public void siteMenusBecomeTabsAndPageOpensOnFocusMenu() {
        CommonMenu commonMenu = new CommonMenu();
        commonMenu.siteList = new ArrayList<>(List.of(site("7018", "Y",
                menu("planshop", "normal", "N", null, "https://m.shop.test/plan/main.ssg"),
                menu("banner", "normal", "N", null),                 // no screen of its own for this site
                menu("weekly", "template", "Y", "29991231235959"),
                menu("autumn", "template", "N", "20000101000000"))));  // ended
        UserInfoStore.staticData = new Static(null, null, null, null, null, null, null, null, null);
        MallMainViewModel vm = new MallMainViewModel(new MallMainStackFragment(), null);
        UserInfoStore.setCommonMenu(commonMenu);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> tabs = new ArrayList<>();
        for (MenuList m : vm.getMenuList().getValue()) tabs.add(m.getMenuID());
        assertEquals(List.of("planshop", "weekly"), tabs);
        assertEquals(Integer.valueOf(1), vm.getCurrentPosition().getValue());
        assertEquals(0, vm.getMenuPosition("nowhere"));

        vm.setCurrentMenuTo("planshop");
        assertEquals(Integer.valueOf(0), vm.getCurrentPosition().getValue());
        assertEquals("planshop", MenuUtils.getBottomMenuInfo("https://m.shop.test/plan/main.ssg?x=1").getMenuId());
    }

    @Test
    public void suspendedSiteIsDroppedAndBrandShopLinksMatchNoMenu() {
        ArrayList<SiteList> sites = new ArrayList<>(List.of(
                site("7018", "N", menu("planshop", "normal", "Y", null)),
                site("7018", "Y", menu("planshop", "normal", "Y", null, "m.shop.test/disp/brandShop.ssg"))));
        MenuUtils.fabricateSiteList(sites);

        assertEquals(1, sites.size());
        assertEquals("Y", sites.get(0).getUsage().getServiceYn());
        assertEquals("planshop", sites.get(0).getFocusMenuId());
        assertEquals("planshop", MenuUtils.getBottomMenuInfo("https://m.shop.test/disp/brandShop.ssg").getMenuId());
        assertNull(MenuUtils.getBottomMenuInfo("https://m.shop.test/disp/brandShop.ssg?brandId=12"));
        assertNull(MenuUtils.getBottomMenuInfo("#"));
    }
}
