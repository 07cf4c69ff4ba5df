/*
 * Runs the mall template screen against an okhttp MockWebServer and checks the rows built from a
 * page's units. A second test calls the unit mappers on their own. page wraps units as the single
 * area of a result, and the dispatcher answers the weekly page and its fish sub page by path. The
 * test points AppConfig's frontHost at the server, gives the store a one-site, one-menu common
 * menu and ends the splash, so the main screen shows the template tab. await then idles the main
 * looper until each expected state appears. stopServer calls loadDomains before shutting down,
 * because the test overwrites frontHost.
 */
package com.minolio.base.presentation.template.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.minolio.base.data.entity.CommonMenu;
import com.minolio.base.data.entity.MenuList;
import com.minolio.base.data.entity.SiteList;
import com.minolio.base.data.entity.Static;
import com.minolio.base.data.entity.Usage;
import com.minolio.base.data.entity.template.unit.blank.TBlankUnitDiData;
import com.minolio.base.data.entity.template.unit.title.TTitleUnitDiData;
import com.minolio.base.presentation.mallmain.MallMainFragment;
import com.minolio.base.presentation.template.TemplateFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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
import unnamed.BlankUnitData;
import unnamed.BlankUnitUiDataKt;
import unnamed.HolderInfo;
import unnamed.SsgContainers;
import unnamed.SubTabViewHolder;
import unnamed.TMoreLinkTextUiData;
import unnamed.TitleUnitMapper;
import unnamed.TryApplication;
import unnamed.UserInfoStore;
import unnamed.ViewAllItem;

/** Mall templates: a template page's AREAs of units become the rows it shows, and its tabs load their pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class TemplateViewModelTest {

    /**
     * Comma-joins the given unit JSON objects into the one area of a result with code 200 and
     * hasNext "false", so each request yields a single page.
     */
    private static String page(String... units) {
        return "{\"resultCode\":\"200\",\"data\":{\"hasNext\":\"false\",\"areaList\":[[" + String.join(",", units) + "]]}}";
    }

    /**
     * Data for a sub tab row with two sub pages, each with an id, a title and a link. The
     * dispatcher answers only the second one's path.
     */
    private static final String SUB_TABS = "{\"unitType\":\"SUB_TAB_01\",\"subPageList\":["
            + "{\"subPageId\":\"fruit\",\"maiTitleNm1\":\"Fruit\",\"lnkdUrl\":\"https://m.shop.example/page/weekly_fruit.ssg\"},"
            + "{\"subPageId\":\"fish\",\"maiTitleNm1\":\"Fish\",\"lnkdUrl\":\"https://m.shop.example/page/weekly_fish.ssg\"}]}";

    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        AppConfig.getInstance().loadDomains();
        server.shutdown();
    }

    /**
     * The main page's template tab: its page's areas become rows (a title with its ad mark and link,
     * a spacer, a link, and a sub tab row); a tap on another sub tab loads that sub page under it.
     */
    @Test
    public void templatePageRowsAndItsSubTabLoadsItsSubPage() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // encodedPath excludes the host and query, so matching on the path's end answers
                // any request for these pages, whatever query it carries.
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/page/weekly.ssg")) {
                    return new MockResponse().setBody(page(
                            "{\"unitType\":\"TITLE_UNIT\",\"maiTitleNm1\":\"Today's\",\"maiTitleNm2\":\"picks\",\"advertArea\":\"Y\",\"linkUrl\":\"https://m.shop.test/picks\"}",
                            "{\"unitType\":\"BLANK_UNIT\",\"height\":\"12\",\"bakgrndColrCdVal\":\"#ff0000\"}",
                            "{\"unitType\":\"MORE_LINK_TEXT\",\"maiTitleNm1\":\"See all\",\"lnkdUrl\":\"https://m.shop.test/all\"}",
                            SUB_TABS));
                }
                if (path.endsWith("/page/weekly_fish.ssg")) {
                    return new MockResponse().setBody(page("{\"unitType\":\"TITLE_UNIT\",\"maiTitleNm1\":\"Fish\",\"maiTitleNm2\":\"picks\"}"));
                }
                // Any other request gets a 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Turning off secure mapi and setting frontHost to the server's host:port points the app's
        // page requests at the mock server. Both must be set before the activity starts.
        AppPreferences2.setSecureMapi(false);
        AppConfig.getInstance().frontHost = server.url("/").host() + ":" + server.url("/").port();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The only menu: a template-type menu whose single web URL is the weekly page that the
        // dispatcher answers.
        MenuList weekly = new MenuList();
        weekly.setMenuID("weekly");
        weekly.setMenuType("template");
        weekly.setMaShopTypeCd("MALL_MENU_TYPE");
        weekly.setWebUrls(new ArrayList<>(List.of("https://m.shop.example/page/weekly.ssg")));
        SiteList site = new SiteList();
        site.setSiteNo("7018");
        site.setUsage(new Usage());
        site.setBottomMenuCtgNewBadgeYn("N");
        site.setMenuList(new ArrayList<>(List.of(weekly)));
        CommonMenu menu = new CommonMenu();
        menu.siteList = new ArrayList<>(List.of(site));
        // Static data with every field null; the common menu set next is what the main screen's
        // tabs come from.
        UserInfoStore.setStaticData(new Static(null, null, null, null, null, null, null, null, null));
        UserInfoStore.setCommonMenu(menu);  // the start's data, and the end of its splash
        // Ending the splash makes the activity build its main screen from the stored menu.
        activity.onCompletedLandingOnSplash();

        MallMainFragment main = (MallMainFragment) activity.getSupportFragmentManager().findFragmentById(SsgContainers.SSG_MAIN_CONTAINER);
        TemplateFragment template = await(() -> main.getCurrentFragment() instanceof TemplateFragment ? (TemplateFragment) main.getCurrentFragment() : null);
        // The weekly page has four units, so four rows are awaited: title, blank, more link and
        // sub tabs, in that order.
        List<HolderInfo> rows = await(() -> template.getViewModel().getDataList().getValue().size() >= 4 ? template.getViewModel().getDataList().getValue() : null);
        // The TITLE_UNIT becomes a ViewAllHolder row. Its main title joins maiTitleNm1 and
        // maiTitleNm2 with a space ("Today's" + "picks"). advertArea Y puts ShowAdImage first
        // among its options, and linkUrl puts ViewAllLink second.
        assertEquals("ViewAllHolder", rows.get(0).getClazz().getSimpleName());
        ViewAllItem title = (ViewAllItem) rows.get(0).getData();
        assertEquals("Today's picks", title.getMainTitle());
        assertSame(ViewAllItem.UiOption.ShowAdImage.INSTANCE, title.getUiOptionList().get(0));
        assertEquals("https://m.shop.test/picks", ((ViewAllItem.UiOption.ViewAllLink) title.getUiOptionList().get(1)).getLinkUrl());
        // The blank unit's height string "12" becomes the int 12, and its colour "#ff0000" parses
        // to Color.RED.
        BlankUnitData spacer = (BlankUnitData) rows.get(1).getData();
        assertEquals(12, spacer.getHeight());
        assertEquals(Color.RED, spacer.getBgColor());
        assertEquals("https://m.shop.test/all", ((TMoreLinkTextUiData) rows.get(2).getData()).getLinkUrl());

        // The sub tab row is found among the template list's attached children; its item view is
        // itself a RecyclerView holding the tabs.
        RecyclerView subTabs = await(() -> {
            for (int i = 0; i < template.getRecyclerView().getChildCount(); i++) {
                RecyclerView.ViewHolder holder = template.getRecyclerView().getChildViewHolder(template.getRecyclerView().getChildAt(i));
                if (holder instanceof SubTabViewHolder) return (RecyclerView) holder.itemView;
            }
            return null;
        });
        // Tapping the second tab requests the fish page. Its title row "Fish picks" is awaited in
        // the same data list, under the existing rows.
        subTabs.getChildAt(1).performClick();  // "Fish"
        ViewAllItem fish = await(() -> {
            for (HolderInfo row : template.getViewModel().getDataList().getValue()) {
                if (row.getData() instanceof ViewAllItem && "Fish picks".equals(((ViewAllItem) row.getData()).getMainTitle())) return (ViewAllItem) row.getData();
            }
            return null;
        });
        assertEquals("Fish picks", fish.getMainTitle());
    }

    /** Runs the main looper, as the app's thread does, until the result is there. */
    private static <T> T await(Supplier<T> result) throws InterruptedException {
        // At most 500 rounds, each running 20 ms of looper time and sleeping 10 ms of real time so
        // background work can finish (about 5 s of sleeping). A result still null fails with
        // "nothing came".
        for (int i = 0; i < 500 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertNotNull("nothing came", result.get());
        // The supplier is called again here, so it must return the same non-null answer twice in a
        // row.
        return result.get();
    }

    @Test
    public void centredTitleTakesNoOtherOptionAndBadSpacerHeightsGiveNoRow() {
        Gson gson = new Gson();
        TTitleUnitDiData centred = gson.fromJson("{\"maiTitleNm1\":\"New\",\"hasCenterAlignment\":\"Y\",\"advertArea\":\"Y\","
                + "\"linkUrl\":\"https://m.shop.test/new\"}", TTitleUnitDiData.class);
        // hasCenterAlignment Y leaves CenterAlign as the only option; the advertArea Y and link
        // given alongside add nothing.
        ArrayList<ViewAllItem.UiOption> options = TitleUnitMapper.INSTANCE.getUiOptionList(centred);
        assertEquals(List.of(ViewAllItem.UiOption.CenterAlign.INSTANCE), options);

        // A height that is not a number gives no spacer data at all.
        assertNull(BlankUnitUiDataKt.getBlankUnitUiData(gson.fromJson("{\"height\":\"tall\"}", TBlankUnitDiData.class)));
        // An unparseable colour falls back to Color.WHITE, while the row is still made from height
        // 8.
        BlankUnitData plain = BlankUnitUiDataKt.getBlankUnitUiData(gson.fromJson("{\"height\":\"8\",\"bakgrndColrCdVal\":\"not a colour\"}", TBlankUnitDiData.class));
        assertEquals(Color.WHITE, plain.getBgColor());
    }
}
