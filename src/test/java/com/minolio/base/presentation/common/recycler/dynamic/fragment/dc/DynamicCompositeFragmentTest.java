/*
 * Runs MainActivity under Robolectric and opens event, plan-shop and frequently-purchased screens
 * in the DynamicCompositeFragment on top, checking which child sits in its container and what text
 * it shows. setMenu stores a single menu, which the tests load before loading its URL with
 * WebLauncher. shownInContainer and await advance the main looper, where fragment transactions and
 * posted work run. Tests that need data call serve first, so both app and front hosts point at a
 * MockWebServer that answers chosen paths with canned JSON before the activity starts its
 * requests.
 */
package com.minolio.base.presentation.common.recycler.dynamic.fragment.dc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.minolio.base.data.entity.CommonMenu;
import com.minolio.base.data.entity.MenuList;
import com.minolio.base.data.entity.SiteList;
import com.minolio.base.data.entity.Usage;
import com.minolio.base.presentation.malltemplate.common.event.EventFragment;
import com.minolio.base.presentation.malltemplate.common.frequently.main.FrequentlyFragment;
import com.minolio.base.presentation.malltemplate.common.planshop.PlanShopFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.AppConfig;
import unnamed.AppPreferences2;
import unnamed.FragmentManagerUtils;
import unnamed.TryApplication;
import unnamed.UserInfoStore;
import unnamed.ViewIds;
import unnamed.WebLauncher;
import unnamed.ShownText;

/**
 * Events, plan shops and frequent purchases: the event menu's link and the frequently-purchased
 * entry open their screen in the composite screen's container, under its title bar; the event page
 * shows its coupon row and the plan shops page its plan shop banners.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class DynamicCompositeFragmentTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own server, and stopServer
     * shuts it down afterwards.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void eventPageShowsItsCoupons() throws Exception {
        // Only the event index path is answered; the page has to build its coupon row from this
        // response.
        serve(Map.of("/dp/api-webflux/v1/event/index/main", "{\"resultCode\":\"200\",\"data\":{\"birthdayYn\":\"N\"}}"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The menu is set after the activity is built and before the load, so the URL can be
        // matched to the event menu.
        setMenu("event", "https://m.shop.example/event/main.ssg");

        WebLauncher.get().loadUrl("https://m.shop.example/event/main.ssg");
        View page = shownInContainer(activity).requireView();
        // Polls because the text appears only after the mock response is delivered and the page is
        // rebuilt on the main looper.
        await(() -> ShownText.find(page, "Event apply"));  // the second of the coupon row's two entries
    }

    @Test
    public void planShopsLinkShowsItsPlanShops() throws Exception {
        // Two paths are answered: a category list with one "all" category, and one page holding a
        // single plan shop whose title the test then looks for.
        serve(Map.of(
                "/api/planshop/datas/planshopCtgList.ssg", "{\"res_code\":\"200\",\"data\":{\"defaultCd\":\"all\","
                        + "\"planshopCtgList\":[{\"dispCtgId\":\"all\",\"dispCtgNm\":\"All plans\"}]}}",
                "/api/planshop/datas/collectionUI/planshopList.ssg", "{\"res_code\":\"200\",\"data\":{\"hasNext\":\"false\","
                        + "\"planshopList\":[{\"planshop\":{\"maiTitleNm1\":\"Plan: Kimchi Week\",\"imgFileNm\":\"https://localhost/img/plan1.png\","
                        + "\"imgWidth\":\"750\",\"imgHeight\":\"400\",\"lnkdUrl\":\"https://store-a.shop.example/plan/planShop.ssg?planShopId=P9001\"}}]}}"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        setMenu("planshop", "https://m.shop.example/plan/planShopList.ssg");

        WebLauncher.get().loadUrl("https://m.shop.example/plan/planShopList.ssg");
        Fragment page = shownInContainer(activity);
        // The plan-shop list link has to open PlanShopFragment in the container, not some other
        // page.
        assertTrue(page instanceof PlanShopFragment);
        await(() -> ShownText.find(page.requireView(), "Plan: Kimchi Week"));
    }

    @Test
    public void eventLinkAndFrequentlyPurchasedOpenTheirScreenInTheContainer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        setMenu("event", "https://m.shop.example/event/main.ssg");

        WebLauncher.get().loadUrl("https://m.shop.example/event/main.ssg");
        assertTrue(shownInContainer(activity) instanceof EventFragment);

        // Opened directly with empty arguments, the frequently-purchased screen has to become the
        // fragment found in the same container.
        FragmentManagerUtils.goFrequentlyFragment(new Bundle());
        assertTrue(shownInContainer(activity) instanceof FrequentlyFragment);
    }

    @Test
    public void compositeScreenMakesItsViewAgainWithItsAppBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        setMenu("event", "https://m.shop.example/event/main.ssg");

        WebLauncher.get().loadUrl("https://m.shop.example/event/main.ssg");
        shownInContainer(activity);
        DynamicCompositeFragment top = (DynamicCompositeFragment) FragmentManagerUtils.getTopFragment(activity);
        // Detaching and attaching with commitNow destroys and recreates the fragment's view at
        // once. The assertion then checks that the app bar was placed again as a direct child of
        // the new root view.
        top.getParentFragmentManager().beginTransaction().detach(top).commitNow();
        top.getParentFragmentManager().beginTransaction().attach(top).commitNow();
        assertSame(top.requireView(), top.getAppBar().getParent());
    }

    @Test
    public void screenMadeAgainFromItsArgumentsShowsItsTitleAndPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Bundle extra = new Bundle();
        extra.putString("extra_key_title_data", "Often bought");
        // The title travels only in the extras, under the key the composite screen reads; the
        // first argument is null.
        DynamicCompositeFragment first = DynamicCompositeFragment.newInstance(null, FrequentlyFragment.class.getName(), extra);

        // as the system makes it again: a new instance of its class, given only its arguments
        DynamicCompositeFragment again = new DynamicCompositeFragment();
        // Only the arguments are copied, so the title and the page class must both be recoverable
        // from them.
        again.setArguments(first.getArguments());
        FragmentManagerUtils.addScreen(activity, again);
        assertTrue(shownInContainer(activity) instanceof FrequentlyFragment);
        // The title is searched anywhere in the composite's view, so its exact placement does not
        // matter.
        assertNotNull(ShownText.find(again.requireView(), "Often bought"));
    }

    /** The screen that the composite screen on top shows in its container. */
    private static Fragment shownInContainer(MainActivity activity) {
        // Advances simulated time by one second, so that pending transactions and posted work on
        // the main looper run before the lookup.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DynamicCompositeFragment top = (DynamicCompositeFragment) FragmentManagerUtils.getTopFragment(activity);
        // The child is looked up by the container's id; isShown fails if the child or any ancestor
        // is not visible.
        Fragment child = top.getChildFragmentManager().findFragmentById(ViewIds.flContainer);
        assertTrue(child.requireView().isShown());
        return child;
    }

    /** The shop's servers (the app's and the front's hosts) answer these paths; others get 404. */
    private void serve(Map<String, String> answers) throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Answers are matched on the encoded path alone, so one map serves both hosts and
                // ignores query strings.
                String answer = answers.get(request.getRequestUrl().encodedPath());
                return answer != null ? new MockResponse().setBody(answer) : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Set before the hosts are changed, so the requests go to the mock server at the host and
        // port set below.
        AppPreferences2.setSecureMapi(false);
        // The host becomes the server's host name and port, as host:port, and the front host is
        // set to the same value.
        AppConfig.getInstance().appsHost = server.getHostName() + ":" + server.getPort();
        AppConfig.getInstance().frontHost = AppConfig.getInstance().appsHost;
    }

    /** Runs the main looper, as the app's thread does, until the result is there. */
    private static <T> T await(Supplier<T> result) throws InterruptedException {
        // Runs at most 300 rounds of 50 ms simulated looper time plus 10 ms of real sleep, about
        // 15 s simulated and 3 s real. The real sleep lets the server and network threads deliver
        // responses between rounds.
        for (int i = 0; i < 300 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // The supplier is called again here and below, so it must give the same answer each time
        // once the result is there.
        assertNotNull("nothing came", result.get());
        return result.get();
    }

    /** The site's one menu, as the start sets info1's menus. */
    private static void setMenu(String id, String link) {
        // One normal menu entry with the given id whose only web URL is the link; the test's URL
        // load is matched against it.
        MenuList entry = new MenuList();
        entry.setMenuID(id);
        entry.setMenuType("normal");
        entry.setMaShopTypeCd("MALL_MENU_TYPE");
        entry.setWebUrls(new ArrayList<>(List.of(link)));
        // The site carries its number, an empty Usage and a "N" badge flag, with the one entry as
        // its whole menu list.
        SiteList site = new SiteList();
        site.setSiteNo("7018");
        site.setUsage(new Usage());
        site.setBottomMenuCtgNewBadgeYn("N");
        site.setMenuList(new ArrayList<>(List.of(entry)));
        CommonMenu menu = new CommonMenu();
        menu.siteList = new ArrayList<>(List.of(site));
        // Storing the menu replaces the user store's common menu for the rest of the run.
        UserInfoStore.setCommonMenu(menu);
    }
}
