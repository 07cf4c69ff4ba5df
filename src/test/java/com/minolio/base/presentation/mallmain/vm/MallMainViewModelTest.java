/*
 * Runs the app's start in Robolectric against a MockWebServer that answers config, static-data,
 * app-start, info1 and page requests from canned JSON. It then checks the mall main fragment in
 * MainActivity's main container: tabs built from info1's menus, the tab chosen for the focus menu,
 * a separate TemplateFragment for each tab, and the rows those pages lay out. These tests go
 * through start(), which clears the static menu and config state left by an earlier start, and
 * await(), which pumps the main looper until a condition holds. The last three tests skip the
 * server and feed hand-built menus from menu() and site().
 */
package com.minolio.base.presentation.mallmain.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.minolio.base.data.entity.CommonMenu;
import com.minolio.base.data.entity.MenuList;
import com.minolio.base.data.entity.SiteList;
import com.minolio.base.data.entity.Static;
import com.minolio.base.data.entity.Usage;
import com.minolio.base.infrastructure.policy.config.SsgAppsRemoteConfig;
import com.minolio.base.presentation.mallmain.MallMainFragment;
import com.minolio.base.presentation.mallmain.MallMainStackFragment;
import com.minolio.base.presentation.template.TemplateFragment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import unnamed.MenuUtils;
import unnamed.MainRollingBannerViewHolder;
import unnamed.ShopTls;
import unnamed.SsgContainers;
import unnamed.StartDevice;
import unnamed.TryApplication;
import unnamed.UserInfoStore;
import unnamed.ViewAllHolder;
import unnamed.ViewIds;
import unnamed.ViewIds2;

/**
 * The mall main page: the start's static data and info1's site menus become the page's tabs, each
 * with its own template page (a rolling banner among its rows), opened on the focus menu.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // the banner's titles are measured text (PrecomputedText), which needs the real Paint
@Config(application = TryApplication.class, shadows = StartDevice.PlayServicesAvailability.class, instrumentedPackages = ShopTls.OWN_SANDBOX)
public class MallMainViewModelTest {

    /**
     * Keys are matched against the end of each request's encoded path, so the host never matters;
     * Map.of gives no iteration order, which is harmless because no key ends another.
     * staticJsonVer 3 in the config matches the grocery_static_3 path and its ver. info1 lists one
     * serviced site with two template menus, weekly marked focusYn Y, whose webUrls end in the two
     * page keys: weekly's page holds a MAIN_ROLLING_BANNER unit, fresh's a TITLE_UNIT.
     */
    private static final Map<String, String> ANSWERS = Map.of(
            "/ui/app/comm/json/ssg_config.json", "{\"comm\":{\"versionCheck\":{\"staticJsonVer\":\"3\"}}}",
            "/common/ui/json/app/grocery_static_3.json", "{\"ver\":\"3\"}",
            "/appApi/tr/appStart.ssg", "{\"res_code\":\"200\",\"data\":{}}",
            "/grocery/api/launch/datas/info1.ssg", "{\"res_code\":\"200\",\"data\":{\"regist\":{\"force_renew_yn\":\"N\",\"apl_ver_link_url1\":\"\"},"
                    + "\"menu\":{\"siteList\":[{\"siteNo\":\"7018\",\"usage\":{\"serviceYn\":\"Y\"},\"bottomMenuCtgNewBadgeYn\":\"N\",\"menuList\":["
                    + "{\"menuID\":\"fresh\",\"menuDispNm\":\"Fresh\",\"menuType\":\"template\",\"maShopTypeCd\":\"MALL_MENU_TYPE\",\"endDts\":\"29991231235959\",\"webUrls\":[\"https://m.shop.example/page/fresh.ssg\"]},"
                    + "{\"menuID\":\"weekly\",\"menuDispNm\":\"Weekly\",\"menuType\":\"template\",\"maShopTypeCd\":\"MALL_MENU_TYPE\",\"focusYn\":\"Y\",\"endDts\":\"29991231235959\",\"webUrls\":[\"https://m.shop.example/page/weekly.ssg\"]}]}]}}}",
            "/page/weekly.ssg", "{\"resultCode\":\"200\",\"data\":{\"hasNext\":\"false\",\"areaList\":[[{\"unitType\":\"MAIN_ROLLING_BANNER\",\"banrList\":["
                    + "{\"imgFileNm\":\"https://m.shop.example/b1.png\",\"maiTitleNm1\":\"Weekly deals\"},{\"imgFileNm\":\"https://m.shop.example/b2.png\"}]}]]}}",
            "/page/fresh.ssg", "{\"resultCode\":\"200\",\"data\":{\"hasNext\":\"false\",\"areaList\":[[{\"unitType\":\"TITLE_UNIT\",\"maiTitleNm1\":\"Fresh\",\"maiTitleNm2\":\"picks\"}]]}}");

    private MockWebServer server;
    private ActivityController<MainActivity> activity;

    @BeforeClass
    public static void trustTheServers() throws Exception {
        ShopTls.trust();
    }

    @After
    public void stopTheServers() throws Exception {
        // The null checks let the tests that never start the app share this teardown.
        if (activity != null) activity.pause().stop().destroy();  // the screen ends, and its observers with it
        if (server != null) ShopTls.stop(server);
    }

    @Test
    public void startMenusBecomeTabsEachWithItsOwnPage() throws Exception {
        MallMainFragment main = start(ANSWERS);
        TabLayout tabs = main.requireView().findViewById(ViewIds.tlMenu);

        // page() returns non-null only once the current fragment is the weekly TemplateFragment
        // and its view is shown, so the tab checks below run against a page that is already up.
        TemplateFragment weekly = await(() -> page(main, "weekly.ssg"));  // the focus menu's page
        assertEquals(2, tabs.getTabCount());
        assertEquals("Fresh", tabs.getTabAt(0).getText());
        // Index 1 is weekly, the menu with focusYn Y, so the first selection follows the focus
        // menu rather than the first tab.
        assertEquals(1, tabs.getSelectedTabPosition());
        await(() -> rowOf(weekly, MainRollingBannerViewHolder.class));  // laid out in the page

        // Selecting tab 0 must make a different TemplateFragment current, one whose API URL ends
        // in fresh.ssg; that page's single TITLE_UNIT is expected to show as a ViewAllHolder row.
        tabs.getTabAt(0).select();
        TemplateFragment fresh = await(() -> page(main, "fresh.ssg"));
        assertNotSame(weekly, fresh);
        await(() -> rowOf(fresh, ViewAllHolder.class));
    }

    @Test
    public void mainPageWhoseViewIsMadeAgainGetsItsTabsAndPagesAgain() throws Exception {
        MallMainFragment main = start(ANSWERS);
        await(() -> page(main, "weekly.ssg"));

        // commitNow runs each transaction at once, so the detach has torn the view down before the
        // attach builds a new one; the tabs are then looked up on the new view.
        main.getParentFragmentManager().beginTransaction().detach(main).commitNow();  // its view is destroyed
        main.getParentFragmentManager().beginTransaction().attach(main).commitNow();  // and made again
        TabLayout tabs = main.requireView().findViewById(ViewIds.tlMenu);
        // Waits until the rebuilt TabLayout holds both menus again, then until the weekly page is
        // shown again.
        await(() -> tabs.getTabCount() == 2 ? tabs : null);
        await(() -> page(main, "weekly.ssg"));
    }

    /** The start, answered from these answers (by the path's end), up to the main page. */
    private MallMainFragment start(Map<String, String> answers) throws Exception {
        // Any path that ends in none of the answer keys gets a 404 with an empty body.
        server = ShopTls.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                for (Map.Entry<String, String> answer : answers.entrySet()) {
                    if (path.endsWith(answer.getKey())) return new MockResponse().setBody(answer.getValue());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        // a start is a new process: no menus or static data yet (another test's start left them)
        UserInfoStore.staticData = null;
        UserInfoStore.commonMenu = null;
        UserInfoStore.menuReady = false;
        // The private static loaded flag on SsgAppsRemoteConfig is reset through reflection, so
        // the config does not count as loaded from an earlier test's start.
        Field loaded = SsgAppsRemoteConfig.class.getDeclaredField("loaded");  // nor the config's static data
        loaded.setAccessible(true);
        loaded.setBoolean(null, false);
        StartDevice.play(RuntimeEnvironment.getApplication());
        // setup() creates and resumes MainActivity; the cast fails if anything other than a
        // MallMainFragment sits in SSG_MAIN_CONTAINER.
        activity = Robolectric.buildActivity(MainActivity.class).setup();
        return (MallMainFragment) activity.get().getSupportFragmentManager().findFragmentById(SsgContainers.SSG_MAIN_CONTAINER);
    }

    @Test
    public void tabsThatOverflowTheRowScrollAndShowTheirWholeTitles() throws Exception {
        StringBuilder menus = new StringBuilder();
        // Each name serves as both menuID and menuDispNm, all six menus share one page URL, and a
        // comma goes before every entry but the first.
        for (String name : new String[]{"Fresh Home", "Weekly Best", "Events", "Plan Shops", "Often Bought", "New Arrivals"}) {
            menus.append(menus.length() == 0 ? "" : ",").append("{\"menuID\":\"").append(name).append("\",\"menuDispNm\":\"").append(name)
                    .append("\",\"menuType\":\"template\",\"maShopTypeCd\":\"MALL_MENU_TYPE\",\"endDts\":\"29991231235959\",\"webUrls\":[\"https://m.shop.example/page/p.ssg\"]}");
        }
        // A copy of ANSWERS with only info1 replaced, so the config, static and page answers are
        // unchanged.
        Map<String, String> answers = new HashMap<>(ANSWERS);
        answers.put("/grocery/api/launch/datas/info1.ssg", "{\"res_code\":\"200\",\"data\":{\"regist\":{\"force_renew_yn\":\"N\",\"apl_ver_link_url1\":\"\"},"
                + "\"menu\":{\"siteList\":[{\"siteNo\":\"7018\",\"usage\":{\"serviceYn\":\"Y\"},\"bottomMenuCtgNewBadgeYn\":\"N\",\"menuList\":[" + menus + "]}]}}}");
        TabLayout tabs = start(answers).requireView().findViewById(ViewIds.tlMenu);

        // A tab view's width stays 0 until the TabLayout has been laid out, so the wait ends only
        // when all six tabs exist and the last one has a size.
        await(() -> tabs.getTabCount() == 6 && tabs.getTabAt(5).view.getWidth() > 0 ? tabs : null);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView title = tabs.getTabAt(i).getCustomView().findViewById(ViewIds2.tvMenuNm);
            // Each title must fit on one line and be at least as wide as its text measured with
            // its own paint, so no title is wrapped or cut.
            assertEquals(1, title.getLineCount());
            assertTrue(title.getWidth() >= title.getPaint().measureText(title.getText().toString()));
        }
    }

    /** The page that the main page shows now, if it is the template page of that address. */
    private static TemplateFragment page(MallMainFragment main, String address) {
        // Yields null while the current page is missing, is of another address or is hidden, and
        // await keeps polling until it is not.
        Fragment page = main.getCurrentFragment();
        return page instanceof TemplateFragment && ((TemplateFragment) page).getApiUrl().endsWith(address) && page.requireView().isShown()
                ? (TemplateFragment) page : null;
    }

    /** The page's row held by a holder of that class, once it is on screen. */
    private static RecyclerView.ViewHolder rowOf(TemplateFragment page, Class<?> holder) {
        RecyclerView list = page.getRecyclerView();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            // Only attached children are scanned, and a row counts only once its item view has a
            // height, meaning it has been laid out.
            if (holder.isInstance(row) && row.itemView.getHeight() > 0) return row;
        }
        return null;
    }

    /** Runs the main looper, as the app's thread does, until the result is there. */
    private static <T> T await(Supplier<T> result) throws InterruptedException {
        // At most 1000 rounds, each with 20 ms of looper time and a real 10 ms sleep, so at least
        // about 10 s of wall time before giving up; the sleep gives other threads time to post
        // their results to the looper.
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertNotNull("nothing came", result.get());
        return result.get();
    }

    /**
     * maShopTypeCd is always MALL_MENU_TYPE, and webUrls goes into a mutable ArrayList, which is
     * empty when no URL is passed.
     */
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

    /**
     * Builds one site whose serviceYn sits in its own Usage object, with the new-badge flag set to
     * N and the given menus in a mutable list.
     */
    private static SiteList site(String siteNo, String serviceYn, MenuList... menus) {
        SiteList site = new SiteList();
        site.setSiteNo(siteNo);
        Usage usage = new Usage();
        usage.setServiceYn(serviceYn);
        site.setUsage(usage);
        site.setBottomMenuCtgNewBadgeYn("N");
        site.setMenuList(new ArrayList<>(List.of(menus)));
        return site;
    }

    @Test
    public void endedMenusAndMenusWithNoScreenAreDroppedAndAnUnknownMenuFallsBackToTheFirst() {
        CommonMenu commonMenu = new CommonMenu();
        // planshop is a normal menu with a URL, banner a normal menu without one, weekly the focus
        // template, and autumn a template with an earlier endDts than weekly's.
        commonMenu.siteList = new ArrayList<>(List.of(site("7018", "Y",
                menu("planshop", "normal", "N", null, "https://m.shop.test/plan/main.ssg"),
                menu("banner", "normal", "N", null),                 // no screen of its own for this site
                menu("weekly", "template", "Y", "29991231235959"),
                menu("autumn", "template", "N", "20000101000000"))));  // ended
        // Static data is in place before the view model is built, with every field null.
        UserInfoStore.staticData = new Static(null, null, null, null, null, null, null, null, null);
        // The second argument is null, so no menu is asked for at creation and the focus menu
        // decides the current position.
        MallMainViewModel vm = new MallMainViewModel(new MallMainStackFragment(), null);
        // The menus are published only after the view model exists; idle() runs the main looper so
        // its observer receives them.
        UserInfoStore.setCommonMenu(commonMenu);
        shadowOf(Looper.getMainLooper()).idle();

        List<String> tabs = new ArrayList<>();
        for (MenuList m : vm.getMenuList().getValue()) tabs.add(m.getMenuID());
        // banner and autumn are dropped; planshop and weekly keep the order they had in the site.
        assertEquals(List.of("planshop", "weekly"), tabs);
        // Position 1 is weekly, the focusYn Y menu among the two left.
        assertEquals(Integer.valueOf(1), vm.getCurrentPosition().getValue());
        // An id that matches no menu maps to position 0, the first tab.
        assertEquals(0, vm.getMenuPosition("nowhere"));
        vm.onCleared();  // as its screen's end does: the menu observer goes
    }

    @Test
    public void menuAskedForAtCreationStaysCurrentOverTheFocusMenu() {
        CommonMenu commonMenu = new CommonMenu();
        commonMenu.siteList = new ArrayList<>(List.of(site("7018", "Y",
                menu("planshop", "normal", "N", null, "https://m.shop.test/plan/main.ssg"),
                menu("weekly", "template", "Y", "29991231235959"))));
        UserInfoStore.staticData = new Static(null, null, null, null, null, null, null, null, null);
        // The view model below is therefore built before any menus exist and has to hold on to its
        // requested menu until setCommonMenu delivers them.
        UserInfoStore.commonMenuLiveData.setValue(false);  // a new process: the menus are not ready yet
        MallMainViewModel vm = new MallMainViewModel(new MallMainStackFragment(), "planshop");
        UserInfoStore.setCommonMenu(commonMenu);
        shadowOf(Looper.getMainLooper()).idle();

        // Position 0 is planshop: the menu named at creation wins over weekly's focusYn Y.
        assertEquals(Integer.valueOf(0), vm.getCurrentPosition().getValue());
        vm.onCleared();
    }

    @Test
    public void suspendedSiteIsDroppedAndBrandShopLinksMatchNoMenu() {
        ArrayList<SiteList> sites = new ArrayList<>(List.of(
                site("7018", "N", menu("planshop", "normal", "Y", null)),
                site("7018", "Y", menu("planshop", "normal", "Y", null, "m.shop.test/disp/brandShop.ssg"))));
        // The list is edited in place, so the same list object is read afterwards.
        MenuUtils.fabricateSiteList(sites);

        // Of the two sites with the same number, the one with serviceYn N has been removed.
        assertEquals(1, sites.size());
        assertEquals("Y", sites.get(0).getUsage().getServiceYn());
        // The surviving site's focus menu id comes from planshop, its only menu, which has focusYn
        // Y.
        assertEquals("planshop", sites.get(0).getFocusMenuId());
        // planshop's URL is stored without a scheme, yet the https form with no query still maps
        // to planshop; the same address with a brandId query maps to nothing, and so does "#".
        assertEquals("planshop", MenuUtils.getBottomMenuInfo("https://m.shop.test/disp/brandShop.ssg").getMenuId());
        assertNull(MenuUtils.getBottomMenuInfo("https://m.shop.test/disp/brandShop.ssg?brandId=12"));
        assertNull(MenuUtils.getBottomMenuInfo("#"));
    }
}
