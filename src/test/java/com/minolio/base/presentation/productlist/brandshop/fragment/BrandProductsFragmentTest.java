/*
 * Serves a canned brand answer from a MockWebServer, points the app's API host at it, opens
 * MainActivity and hands a brand link to WebLauncher. The test drives the main looper until the
 * second category's name is on screen. It then checks that the top fragment is
 * BrandProductsFragment, that the banner title is shown and that the brand's top image is as wide
 * as the window. The server is shut down after each test.
 */
package com.minolio.base.presentation.productlist.brandshop.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import kr.co.emart.emartmall.activity.etc.MainActivity;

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

import unnamed.AppConfig;
import unnamed.AppPreferences2;
import unnamed.FragmentManagerUtils;
import unnamed.TryApplication;
import unnamed.ViewIds2;
import unnamed.WebLauncher;
import unnamed.ShownText;

/**
 * Brand pages: a brand link opens the brand's page with its banner (bound as a plan shop banner with
 * no overlay image) and its category grid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // the banner's title is measured text (PrecomputedText), which needs the real Paint
@Config(application = TryApplication.class)
public class BrandProductsFragmentTest {

    /**
     * JUnit builds a new test instance per test, so each test gets its own server, closed in
     * stopServer.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void brandPageShowsItsBannerAndCategories() throws Exception {
        // Two categories and an empty item list; the banner map carries the title the test looks
        // for and image sizes of 750 by 300.
        String answer = "{\"res_code\":\"200\",\"data\":{\"title\":\"Farm Fresh Brand\",\"siteNo\":\"7018\",\"dispCtgLvl\":\"0\","
                + "\"commImgMap\":{\"imgFileNm\":\"https://localhost/img/brand.png\",\"banrDesc\":\"Farm Fresh since 1987\",\"maiTitleNm1\":\"Farm Fresh\",\"imgWidth\":\"750\",\"imgHeight\":\"300\"},"
                + "\"dispCtgList\":[{\"dispCtgId\":\"6000201\",\"dispCtgNm\":\"Brand Fruit\"},{\"dispCtgId\":\"6000202\",\"dispCtgNm\":\"Brand Juice\"}],"
                + "\"item\":{\"itemCount\":\"0\",\"hasNext\":\"false\",\"itemList\":[]}}}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the brand data path gets the answer; any other request gets 404 instead of
                // reaching a real host.
                boolean brand = request.getRequestUrl().encodedPath().equals("/api/brandNew/comm/datas.ssg");
                return brand ? new MockResponse().setBody(answer) : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Both settings are made before MainActivity is built, so the activity's requests go to
        // the mock server's host and port.
        AppPreferences2.setSecureMapi(false);
        HttpUrl url = server.url("/");
        // appsHost takes host and port only, with no scheme.
        AppConfig.getInstance().appsHost = url.host() + ":" + url.port();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The launcher routes the brand link to the brand page, as the fragment check below
        // confirms, rather than loading it as a web page.
        WebLauncher.get().loadUrl("https://store-a.shop.example/disp/brandShop.ssg?brandId=2000001");
        View category = null;
        // Up to 300 rounds; each advances the looper clock by 50 ms and sleeps 10 ms of real time
        // so the server thread can answer.
        for (int i = 0; i < 300 && category == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            category = ShownText.find(activity.getWindow().getDecorView(), "Brand Juice");
        }
        assertNotNull("no category grid", category);
        assertTrue(FragmentManagerUtils.getTopFragment(activity) instanceof BrandProductsFragment);
        assertNotNull("no banner", ShownText.find(activity.getWindow().getDecorView(), "Farm Fresh"));
        // Both widths are read after layout; the image view must fill the full window width.
        assertEquals("the brand's top image spans the page", activity.getWindow().getDecorView().getWidth(), activity.findViewById(ViewIds2.brand_top_img).getWidth());
    }
}
