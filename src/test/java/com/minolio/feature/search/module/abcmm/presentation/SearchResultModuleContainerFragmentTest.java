/*
 * Runs the search result screen against a MockWebServer that answers by path suffix from ANSWERS
 * and counts search requests. One test hosts the result fragment alone in a FragmentActivity to
 * check its layout against the search bar. The others build MainActivity, open a search through
 * WebLauncher or the search home, and then find views by their visible text using ShownText. The
 * await helper keeps advancing the main looper until a supplier returns non-null, and fails once
 * its rounds run out.
 */
package com.minolio.feature.search.module.abcmm.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;
import com.minolio.feature.product.detail.presentation.prod.fragment.ProdDetailFragment;
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CartItemStore;
import unnamed.DisplayMallProvider;
import unnamed.DoubleClickGuard;
import unnamed.FragmentManagerUtils;
import unnamed.R;
import unnamed.SearchNavigator;
import unnamed.ShopTls;
import unnamed.StartRunner;
import unnamed.TryApplication;
import unnamed.WebLauncher;
import unnamed.ShownText;

/**
 * Search results: the page pushes its results below the search bar by the bar's measured height, so
 * the bar measures as tall as its own row and the results start under it, on the screen. A search
 * shows its product rows with names and prices, a row opens its product and its cart button shows
 * the count once added; a keyword picked on the search home opens one result screen.
 */
@RunWith(StartRunner.class)  // the manifest's providers (Facebook's among them, which the product page logs to) as on a phone
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // text measured as on a phone: the cart count must find room beside its - and +
@Config(application = TryApplication.class, instrumentedPackages = ShopTls.OWN_SANDBOX)
public class SearchResultModuleContainerFragmentTest {

    /**
     * A result info unit followed by a single item unit; its displayPrc 12900 must show on the row
     * as "12,900".
     */
    private static final String RESULTS = "{\"res_code\":\"200\",\"data\":{\"dataList\":["
            + "{\"unitType\":\"RESULT_INFO_UNIT\",\"unitInx\":0,\"text\":\"'kimchi' 1 results\"},"
            + "{\"unitType\":\"ITEM_UNIT\",\"unitInx\":1,\"item\":{\"itemId\":\"1000601\",\"itemNm\":\"Cabbage Kimchi 1kg\","
            + "\"itemLnkd\":\"https://m.apps.shop.example/item/itemView.ssg?itemId=1000601&siteNo=7018\","
            + "\"displayPrc\":\"12900\",\"siteNo\":\"7018\",\"soldOutYn\":\"N\"}}],\"hasNext\":false}}";
    /**
     * Keyed by path suffix. Map.of has no fixed iteration order, but no key is a suffix of
     * another, so at most one entry matches any path.
     */
    private static final Map<String, String> ANSWERS = Map.of(
            "/api/searchAll/v2", RESULTS,
            "/api/searchKeyin", "{\"res_code\":\"200\",\"data\":{\"dataList\":[{\"unitType\":\"KEYIN_RECOM_WORD\",\"unitInx\":0,"
                    + "\"title\":\"Suggested words\",\"recomWordList\":[{\"text\":\"oat milk\",\"unitInx\":0}]}]}}",
            "/front/cart/api/save.ssg", "{\"resCd\":\"0000\",\"insCnt\":\"1\",\"resItemList\":"
                    + "[{\"cartItemSiteNo\":\"7018\",\"cartId\":\"C-1\",\"itemId\":\"1000601\",\"currentQty\":1}]}");

    /**
     * Incremented on the server thread and read by the test thread; each test starts from zero
     * because JUnit makes a new instance per test.
     */
    private final AtomicInteger searches = new AtomicInteger();
    private MockWebServer server;

    @BeforeClass
    public static void trustTheServers() throws Exception {
        ShopTls.trust();
    }

    @Before
    public void newProcess() {
        DoubleClickGuard.lastClickTime = 0;  // a static of the sandbox that the tests share, not of one run
    }

    @After
    public void stopTheServers() throws Exception {
        // The cart store is a singleton, so a count added in one test would otherwise show up in
        // the next. The server is null when a test never called start().
        CartItemStore.INSTANCE.clearCartItems();
        if (server != null) ShopTls.stop(server);
    }

    @Test
    public void resultsStartRightBelowTheSearchBar() {
        // No server and no MainActivity here: only layout and measuring take part.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.sActivityContext = activity;
        SearchResultModuleContainerFragment page =
                SearchResultModuleContainerFragment.Companion.newInstance(DisplayMallProvider.getTopDisplayMall(), null);
        // commitNow adds the fragment synchronously, so its view exists before the looper is
        // idled.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup screen = (ViewGroup) page.getView();
        // The results are the page's first child. Their top margin must equal the search bar's
        // measured height, which must be positive and under a quarter of the screen, so the
        // results begin visibly below the bar.
        View results = screen.getChildAt(0);
        int top = ((ViewGroup.MarginLayoutParams) results.getLayoutParams()).topMargin;
        assertTrue(page.getGnb().getHeight() > 0);
        assertEquals(page.getGnb().getHeight(), top);
        assertTrue(top < screen.getHeight() / 4);
    }

    @Test
    public void resultPageShowsAgainWhenTheUserComesBack() throws Exception {
        MainActivity activity = search();
        await(() -> shown(activity, "Cabbage Kimchi 1kg"));
        SearchResultModuleContainerFragment page = (SearchResultModuleContainerFragment) activity.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof SearchResultModuleContainerFragment).findFirst().get();
        // Replacing the page through the back stack destroys its view while keeping the fragment
        // object.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(page.getId(), new Fragment()).addToBackStack(null).commit();
        idle(500);

        activity.getSupportFragmentManager().popBackStackImmediate();  // back: the page's view is made again
        idle(500);

        // The same fragment object must show a recreated view and search bar after popping back.
        assertTrue(page.getView().isShown());
        assertTrue(page.getGnb().isShown());
    }

    @Test
    public void productRowShowsNameAndPriceAndOpensTheProduct() throws Exception {
        MainActivity activity = search();
        View name = await(() -> shown(activity, "Cabbage Kimchi 1kg"));
        // The tap target is the nearest clickable ancestor of the name text, and the price is
        // searched only within that row.
        ViewGroup row = clickable(name);
        assertNotNull(ShownText.find(row, "12,900"));
        idle(1000);
        assertNull(activity.findViewById(R.id.flRefresh));  // an answered search has no refresh button over it

        row.performClick();
        // The supplier returns null until the product page is on top, so await keeps idling until
        // then or fails.
        await(() -> FragmentManagerUtils.getTopFragment(activity) instanceof ProdDetailFragment ? true : null);
    }

    @Test
    public void rowCartAddShowsItsCount() throws Exception {
        MainActivity activity = search();
        ViewGroup row = clickable(await(() -> shown(activity, "Cabbage Kimchi 1kg")));

        // The count view is taken from the same row right after the tap, then awaited until it
        // shows "1" with a positive width.
        row.findViewById(R.id.vCartBtn).performClick();
        TextView count = row.findViewById(R.id.tvCurrentCount);
        await(() -> count.isShown() && count.getWidth() > 0 && "1".contentEquals(count.getText()) ? count : null);
    }

    @Test
    public void pickedKeywordOpensOneResultScreen() throws Exception {
        // Starts without a search: the search home is added through the navigator, and the keyword
        // comes from the searchKeyin answer.
        MainActivity activity = start();
        SearchNavigator.Companion.addSearchHomeFragment(DisplayMallProvider.getTopDisplayMall(), new SearchInfo(DisplayMallProvider.getTopDisplayMall()));
        clickable(await(() -> shown(activity, "oat milk"))).performClick();

        await(() -> shown(activity, "Cabbage Kimchi 1kg"));
        // The extra second catches a late second search before the count is checked: exactly one
        // searchAll request and one result fragment.
        idle(1000);
        assertEquals(1, searches.get());
        List<Fragment> screens = activity.getSupportFragmentManager().getFragments();
        assertEquals(1, screens.stream().filter(f -> f instanceof SearchResultModuleContainerFragment).count());
    }

    private MainActivity start() throws Exception {
        // Each test gets its own server. The dispatcher matches encodedPath, which has no query
        // string, and counts search requests before matching.
        server = ShopTls.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                if (path.endsWith("/api/searchAll/v2")) searches.incrementAndGet();
                for (Map.Entry<String, String> answer : ANSWERS.entrySet()) {
                    if (path.endsWith(answer.getKey())) return new MockResponse().setBody(answer.getValue());
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        // The activity is built only after the server is running.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The search link, as a page or a deep link opens it. */
    private MainActivity search() throws Exception {
        // Opens the search link through WebLauncher once the activity exists.
        MainActivity activity = start();
        WebLauncher.get().loadUrl("https://store-a.shop.example/search.ssg?query=kimchi");
        return activity;
    }

    /**
     * Searches the whole decor view; await treats a null result as "not there yet".
     */
    private static View shown(MainActivity activity, String text) {
        return ShownText.find(activity.getWindow().getDecorView(), text);
    }

    /** The row that a tap on the view reaches. */
    private static ViewGroup clickable(View view) {
        // Walks up through the parents until it reaches a clickable view.
        View row = view;
        while (!row.isClickable()) row = (View) row.getParent();
        return (ViewGroup) row;
    }

    /**
     * Moves looper time in 20 ms steps with a 10 ms sleep each, so idle(500) is 25 steps and about
     * a quarter second of real time.
     */
    private static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /** Runs the main looper, as the app's thread does, until the result is there. */
    private static <T> T await(Supplier<T> result) throws InterruptedException {
        // Up to 500 rounds of idle(20), one 20 ms step each: 10 s of looper time. The supplier is
        // then called twice more, so it must be repeatable.
        for (int i = 0; i < 500 && result.get() == null; i++) idle(20);
        assertNotNull("nothing came", result.get());
        return result.get();
    }
}
