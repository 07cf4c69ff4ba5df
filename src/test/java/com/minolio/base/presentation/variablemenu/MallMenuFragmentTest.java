/*
 * Builds the mall menu screen in a Robolectric main activity and checks what its two RecyclerViews
 * show. Most tests push LeftMenuData and RightMenuData straight into the view model's LiveData,
 * then idle the main looper so the observers bind the adapters. They then measure and lay out each
 * list at 540 by 1600 pixels, because a RecyclerView creates no rows until it is laid out. The
 * text helper searches the laid-out view tree for a TextView with the given text. The last test
 * instead serves the menu's JSON from a MockWebServer, points AppConfig's apps host at it, waits
 * for the rows to appear and taps a tile.
 */
package com.minolio.base.presentation.variablemenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.domain.entity.CtgList;
import com.minolio.base.domain.entity.LnbColor;
import com.minolio.feature.category.module.presentation.CategoryModuleFragment;

import java.time.Duration;
import java.util.List;

import okhttp3.HttpUrl;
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
import org.robolectric.annotation.GraphicsMode;

import kr.co.emart.emartmall.activity.etc.MainActivity;
import unnamed.AppConfig;
import unnamed.AppPreferences2;
import unnamed.DisplayMallProvider;
import unnamed.FragmentManagerUtils;
import unnamed.Image2ColumnData;
import unnamed.LeftMenuData;
import unnamed.LeftMenuItemData;
import unnamed.ListItem2;
import unnamed.MallMenuAdapter;
import unnamed.MallMenuTitleData;
import unnamed.MoreButtonData;
import unnamed.RightMenuData;
import unnamed.RightMenuItem;
import unnamed.TryApplication;
import unnamed.ViewIds2;

/**
 * Mall menu: the categories that the menu's data brings show in the left list, the chosen
 * category's areas (a title, a two-column grid, a more button) in the right list, and a tap on a
 * category asks for that category's areas. The lists are laid out at a fixed size. The menu's
 * answer from the server shows its category listing rows and its tile grid across the right list,
 * and a tile opens its category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class MallMenuFragmentTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Depth-first search that returns the first TextView whose characters equal the given string,
     * or null. contentEquals compares character content, so styled text matches too. The loop
     * re-checks instanceof on each round, so a plain View with no children ends the loop at once.
     */
    private static TextView text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static CtgList category(String id, String name) {
        // Fills only the category id and name; every other field is null, 0 or false.
        return new CtgList(null, id, name, null, null, null, null, null, null, null, null, null, 0, false);
    }

    @Test
    public void menuWithoutColoursStillShowsItsCategories() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MallMenuFragment menu = MallMenuFragment.newInstance(DisplayMallProvider.getTopDisplayMall(), null, null);
        FragmentManagerUtils.addScreen(activity, menu);
        shadowOf(Looper.getMainLooper()).idle();

        // The colour block is null here, which is the case this test covers. The single category
        // is marked as selected.
        menu.getViewModel().getLeftMenuListLiveData().setValue(new LeftMenuData(null, List.of(
                new ListItem2(1, new LeftMenuItemData(true, category("100", "Fresh food")))), "", ""));
        shadowOf(Looper.getMainLooper()).idle();
        View list = menu.getBinding().rvLeftMenu;
        // EXACTLY specs fix the list at 540 by 1600 pixels so that the RecyclerView lays out and
        // binds its rows. Without measure and layout it would hold no child views to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 540, 1600);
        assertNotNull(text(list, "Fresh food"));
    }

    @Test
    public void menuDataShowsInBothListsAndACategoryTapAsksForItsAreas() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MallMenuFragment menu = MallMenuFragment.newInstance(DisplayMallProvider.getTopDisplayMall(), null, null);
        FragmentManagerUtils.addScreen(activity, menu);
        shadowOf(Looper.getMainLooper()).idle();

        MallMenuViewModel vm = menu.getViewModel();
        // This time a colour block is given. Fresh food is the selected category and Beauty is
        // not.
        vm.getLeftMenuListLiveData().setValue(new LeftMenuData(new LnbColor("#ffffff", "#222222", "#f5f5f5", "#777777"), List.of(
                new ListItem2(1, new LeftMenuItemData(true, category("100", "Fresh food"))),
                new ListItem2(1, new LeftMenuItemData(false, category("200", "Beauty")))), "", ""));
        // The right list for category 100 holds a title row, a two-column grid with one Apples
        // tile, and a more button. Each row carries its own string, t1, t2 and t3.
        vm.getRightMenuListLiveData().setValue(new RightMenuData("100", List.of(new RightMenuItem(
                new ListItem2(MallMenuAdapter.VIEW_TYPE_CATEGORY_TITLE, new MallMenuTitleData(true, "Fruit", null)), "t1"),
                new RightMenuItem(new ListItem2(MallMenuAdapter.VIEW_TYPE_IMAGE_2COLUMN, new Image2ColumnData(List.of(category("300", "Apples")), null)), "t2"),
                new RightMenuItem(new ListItem2(MallMenuAdapter.VIEW_TYPE_MORE_BUTTON, new MoreButtonData("https://m.shop.test/more", 1, 9, false, null)), "t3")), null));
        shadowOf(Looper.getMainLooper()).idle();
        for (View list : List.of(menu.getBinding().rvLeftMenu, menu.getBinding().rvRightList)) {
            list.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 540, 1600);
        }
        assertNotNull(text(menu.getBinding().rvLeftMenu, "Fresh food"));
        assertNotNull(text(menu.getBinding().rvRightList, "Fruit"));
        assertNotNull(text(menu.getBinding().rvRightList, "Apples"));
        View beauty = text(menu.getBinding().rvLeftMenu, "Beauty");
        // Climbs from the label to its first clickable ancestor, so the click goes to the view
        // that handles it.
        while (!beauty.isClickable()) {
            beauty = (View) beauty.getParent();
        }
        beauty.performClick();
        // Tapping Beauty must change the screen's requested category to Beauty's id, 200.
        assertEquals("200", menu.getDispCtgId());
    }

    @Test
    public void gridShowsTheTilesOfTheCategoryChosenNext() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MallMenuFragment menu = MallMenuFragment.newInstance(DisplayMallProvider.getTopDisplayMall(), null, null);
        FragmentManagerUtils.addScreen(activity, menu);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView right = menu.getBinding().rvRightList;

        // Sets the right list twice with the same category id and row string but a different tile
        // name, laying it out after each, so the grid must rebind to the newer data.
        for (String tile : List.of("Apples", "Lipsticks")) {
            menu.getViewModel().getRightMenuListLiveData().setValue(new RightMenuData("100", List.of(new RightMenuItem(
                    new ListItem2(MallMenuAdapter.VIEW_TYPE_IMAGE_2COLUMN, new Image2ColumnData(List.of(category("300", tile)), null)), "t1")), null));
            shadowOf(Looper.getMainLooper()).idle();
            right.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
            right.layout(0, 0, 540, 1600);
        }
        assertNotNull(text(right, "Lipsticks"));
        // Apples must be gone, which shows the grid is not still showing the first data's tiles.
        assertNull(text(right, "Apples"));
    }

    @Test
    public void topButtonWorksAfterComingBackToTheMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MallMenuFragment menu = MallMenuFragment.newInstance(DisplayMallProvider.getTopDisplayMall(), null, null);
        FragmentManagerUtils.addScreen(activity, menu);
        shadowOf(Looper.getMainLooper()).idle();
        // The first touch goes to the right list in the view the menu was first built with.
        touch(menu.getBinding().rvRightList);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(menu.getId(), new Fragment()).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().popBackStackImmediate();  // back: the menu's view is made again
        shadowOf(Looper.getMainLooper()).idle();

        // This touch goes to the right list in the view that was built again.
        touch(menu.getBinding().rvRightList);
        menu.setFloatingTopVisible(true);
        View top = menu.getAppBar().findViewById(ViewIds2.layout_appbar_top);
        top.findViewById(ViewIds2.light_appbar_iv_top).performClick();

        // The tap must hide the whole top area, not just its icon.
        assertEquals(View.GONE, top.getVisibility());
    }

    private static void touch(View view) {
        // A single ACTION_DOWN at (10, 10) with no matching up event. obtain takes the event from
        // a pool, so it is recycled after dispatch.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        view.dispatchTouchEvent(down);
        down.recycle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)  // the tiles' names are measured text (PrecomputedText), which needs the real Paint
    public void menuAnswerShowsListingRowsAndTilesAndATileOpensItsCategory() throws Exception {
        String link = "https://store-a.shop.example/disp/category.ssg?dispCtgId=6000300";
        // Two right-hand areas: a four-column tile grid titled Popular Picks with Apples and
        // Pears, then a category listing with Citrus Fruit. Every link points at the same category
        // page.
        String answer = "{\"res_code\":\"200\",\"data\":{\"siteNo\":\"7018\",\"lnbList\":{\"tareaCd\":\"lnb01\",\"lnbColor\":{\"selectedBackgroundColor\":\"#FFFFFF\","
                + "\"selectedTextColor\":\"#222222\",\"unSelectedBackgroundColor\":\"#F5F5F5\",\"unSelectedTextColor\":\"#777777\"},\"ctgList\":"
                + "[{\"dispCtgId\":\"6000300\",\"dispCtgNm\":\"Fresh Fruit\",\"siteNo\":\"7018\",\"selected\":true}]},\"dataList\":["
                + "{\"uiType\":\"IMAGE_4COLUMN\",\"areaId\":\"A1\",\"title\":\"Popular Picks\",\"tareaCd\":\"r01\",\"ctgList\":["
                + "{\"dispCtgId\":\"6000301\",\"dispCtgNm\":\"Apples\",\"linkUrl\":\"" + link + "\",\"siteNo\":\"7018\",\"column\":4},"
                + "{\"dispCtgId\":\"6000302\",\"dispCtgNm\":\"Pears\",\"linkUrl\":\"" + link + "\",\"siteNo\":\"7018\",\"column\":4}]},"
                + "{\"uiType\":\"CTG_LISTING\",\"areaId\":\"A2\",\"tareaCd\":\"r02\",\"ctgList\":["
                + "{\"dispCtgId\":\"6000310\",\"dispCtgNm\":\"Citrus Fruit\",\"linkUrl\":\"" + link + "\",\"siteNo\":\"7018\",\"column\":1}]}]}}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the exact menu path gets the answer. encodedPath leaves out the query, so
                // query parameters do not affect the match.
                boolean menu = request.getRequestUrl().encodedPath().equals("/api/category/mlnb/datas.ssg");
                return menu ? new MockResponse().setBody(answer) : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        AppPreferences2.setSecureMapi(false);
        HttpUrl url = server.url("/");
        // The apps host takes host:port from the server URL, for example localhost:54321 for a
        // server on port 54321, so the menu request reaches the mock server.
        AppConfig.getInstance().appsHost = url.host() + ":" + url.port();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MallMenuFragment menu = MallMenuFragment.newInstance(DisplayMallProvider.getTopDisplayMall(), null, null);
        FragmentManagerUtils.addScreen(activity, menu);

        // Polls for up to 300 rounds, each advancing the looper 50 ms and sleeping 10 ms, until
        // Citrus Fruit appears anywhere in the window, which shows that the answer has been bound.
        for (int i = 0; i < 300 && text(activity.getWindow().getDecorView(), "Citrus Fruit") == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        RecyclerView right = menu.getBinding().rvRightList;
        assertNotNull(text(right, "Citrus Fruit"));
        View tile = text(right, "Apples");
        View grid = tile;
        while (!(grid instanceof RecyclerView)) {
            grid = (View) grid.getParent();
        }
        // The tile's nearest RecyclerView ancestor is the grid. Equal widths show that the grid
        // spans the whole right list.
        assertEquals(right.getWidth(), grid.getWidth());
        while (!tile.isClickable()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        // One second of looper time lets the navigation started by the tap finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first child of the top fragment must be the category page that the tile opened.
        List<Fragment> page = FragmentManagerUtils.getTopFragment(activity).getChildFragmentManager().getFragments();
        assertTrue(page.get(0) instanceof CategoryModuleFragment);
    }
}
