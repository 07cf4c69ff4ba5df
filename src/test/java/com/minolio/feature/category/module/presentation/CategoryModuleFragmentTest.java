/*
 * A MockWebServer stands in for the API host. Its dispatcher gives the same category JSON to the
 * category and filtered paths, records each filtered body, and returns 404 for anything else.
 * startServer points AppConfig's host at the server before each test, and openCategory then
 * launches the main activity, loads a category link and pumps the looper until the filter board's
 * list exists. Each test taps real views (the current-category name, the sort button, a brand row)
 * and reads the resulting lists with hasText. The step-wise idle keeps a task that posts itself
 * again from blocking a test.
 */
package com.minolio.feature.category.module.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.AppConfig;
import unnamed.AppPreferences2;
import unnamed.R;
import unnamed.TryApplication;
import unnamed.WebLauncher;

/**
 * The category page from a category link: it settles with the category's name in its title bar,
 * a tap on that name lists the sibling categories, its sort sheet sorts, and a chosen brand shows
 * as a chip on the filter board. The option filter starts unchecked (no defaultSelect), as an
 * option filter mostly does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class CategoryModuleFragmentTest {

    /**
     * The header names category 6000300 with two siblings, followed by three units: sort and
     * option filters, a one-brand filter, and the filter board. "best" is the default sort, so
     * picking "prcasc" is a change that shows in the filtered body.
     */
    private static final String ANSWER = "{\"res_code\":\"200\",\"data\":{\"ctgHeader\":{\"unitType\":\"CTG_HEADER\","
            + "\"currDispCtg\":{\"dispCtgId\":\"6000300\",\"dispCtgNm\":\"Fresh Fruit\"},\"siblingCtgList\":["
            + "{\"dispCtgId\":\"6000300\",\"dispCtgNm\":\"Fresh Fruit\"},{\"dispCtgId\":\"6000400\",\"dispCtgNm\":\"Vegetables\"}]},\"dataList\":["
            + "{\"unitType\":\"OPTION_LIST\",\"unitInx\":1,\"sortFilter\":{\"sortFilterList\":["
            + "{\"key\":\"sort\",\"value\":\"best\",\"name\":\"Best first\",\"defaultSelect\":true},"
            + "{\"key\":\"sort\",\"value\":\"prcasc\",\"name\":\"Low price\"}]},\"optionFilter\":{\"optionFilterList\":["
            + "{\"key\":\"shpp\",\"value\":\"today\",\"name\":\"Today delivery\"}]}},"
            + "{\"unitType\":\"SIMPLE_FILTER_LIST\",\"unitInx\":2,\"filterType\":\"brandFilter\",\"title\":\"Brand\","
            + "\"optionList\":[{\"key\":\"brand\",\"value\":\"b301\",\"name\":\"Orchard\"}]},"
            + "{\"unitType\":\"FILTER_BOARD\",\"unitInx\":3}],\"hasNext\":false,\"filteringUrl\":\"api/category/filtered\"}}";

    private final MockWebServer server = new MockWebServer();
    /**
     * The server's dispatch thread writes to this list while the test thread reads it, which is
     * why it is a copy-on-write list.
     */
    private final List<String> filtered = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.equals("/api/category/filtered")) {
                    // Each filtered request adds its body as text; sortSheetSorts expects exactly
                    // one entry, and that entry must hold the chosen sort value.
                    filtered.add(request.getBody().readUtf8());
                } else if (!path.equals("/api/category/categoryAll")) {
                    return new MockResponse().setResponseCode(404);
                }
                // The category load and the filtered reload get the same answer, so the page keeps
                // its layout after sorting.
                return new MockResponse().setBody(ANSWER);
            }
        });
        server.start();
        AppPreferences2.setSecureMapi(false);
        HttpUrl url = server.url("/");
        // Only host and port are stored, with no scheme or path. The server picks its port on each
        // start, so this is set again before every test.
        AppConfig.getInstance().appsHost = url.host() + ":" + url.port();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void pageSettlesWithTheCategoryNameInItsTitleBar() throws Exception {
        Activity activity = openCategory();
        // idle(1) returns true when nothing is still due after one 50 ms step, meaning the page
        // has stopped posting work.
        assertTrue("the page keeps posting tasks", idle(1));
        TextView name = activity.findViewById(R.id.btnCurrentCtg);
        assertEquals("Fresh Fruit", name.getText().toString());
        // isShown needs the view and all of its ancestors to be visible, and a positive width
        // shows that layout gave it room.
        assertTrue(name.isShown() && name.getWidth() > 0);
    }

    @Test
    public void currentCategoryPanelListsTheSiblings() throws Exception {
        Activity activity = openCategory();
        activity.findViewById(R.id.btnCurrentCtg).performClick();
        idle(10);
        RecyclerView siblings = activity.findViewById(R.id.rvSibling);
        // Two rows, matching siblingCtgList in ANSWER.
        assertEquals(2, siblings.getAdapter().getItemCount());
        assertTrue(hasText(siblings, "Fresh Fruit") && hasText(siblings, "Vegetables"));
    }

    @Test
    public void sortSheetSorts() throws Exception {
        Activity activity = openCategory();
        activity.findViewById(R.id.btnSort).performClick();
        idle(10);
        RecyclerView sheet = activity.findViewById(R.id.rvList);
        // Position 1 is "Low price" (prcasc); position 0 is the default "Best first".
        sheet.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The filtered request is answered on the server's thread, so the test keeps stepping the
        // looper, at most 100 times, until the dispatcher has recorded a body.
        for (int i = 0; i < 100 && filtered.isEmpty(); i++) idle(1);
        assertEquals(1, filtered.size());
        assertTrue(filtered.get(0), filtered.get(0).contains("prcasc"));
    }

    @Test
    public void chosenBrandShowsItsChipOnTheBoard() throws Exception {
        Activity activity = openCategory();
        RecyclerView brands = activity.findViewById(R.id.rvParentFilter);
        // Scrolling and one idle step bind the brand row at position 1, so
        // findViewHolderForAdapterPosition(1) is not null.
        brands.scrollToPosition(1);  // past the section's title
        idle(1);
        brands.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(20);
        RecyclerView board = activity.findViewById(R.id.rvHistory);
        // Only one brand is chosen, so the board holds a single chip.
        assertEquals(1, board.getAdapter().getItemCount());
        assertTrue(hasText(board, "Orchard"));
    }

    private Activity openCategory() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebLauncher.get().loadUrl("https://store-a.shop.example/disp/category.ssg?dispCtgId=6000300");
        // Allows at most 300 steps, which is 15 s of looper time at 50 ms each, for the board's
        // list to exist. The 20 extra steps after it let its data bind.
        for (int i = 0; i < 300 && activity.findViewById(R.id.rvHistory) == null; i++) idle(1);
        idle(20);
        return activity;
    }

    /**
     * Runs the main looper a step of 50 ms at a time, each step's due tasks one by one and at most
     * 2,000 of them, so that a task that posts itself again can't hold the test; true when no task
     * is left due at the end.
     */
    private static boolean idle(int steps) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < steps; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            // The real sleep gives threads outside the looper, such as the network call and the
            // server, time to post their results before this step's due tasks run.
            Thread.sleep(10);
            for (int task = 0; task < 2000 && !looper.isIdle(); task++) {
                looper.runOneTask();
            }
        }
        return looper.isIdle();
    }

    /**
     * Searches the tree depth-first and counts only TextViews that are shown. Inside a
     * RecyclerView only attached children are visited, so rows that are off screen or hidden do
     * not match.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
