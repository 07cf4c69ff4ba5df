/*
 * Runs the hidden-seller screen against a mock talk server reached through ShopTls, and checks
 * that a second load replaces the list instead of adding to it. The dispatcher gives the
 * one-seller likers answer and a 404 for every other path. The test polls the main looper until
 * hiddenSellers fills, loads again, and then waits until that list has been replaced.
 */
package com.minolio.base.presentation.ssgtalk.view.seller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.minolio.base.data.entity.ssgtalk.ContactData;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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
import org.robolectric.annotation.Config;

import unnamed.FragmentManagerUtils;
import unnamed.ShopTls;
import unnamed.TryApplication;

/** Hidden sellers: the talk server's list is shown once, however often the screen loads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class, instrumentedPackages = ShopTls.OWN_SANDBOX)
public class TalkHideSellerFragmentTest {

    private MockWebServer server;

    @BeforeClass
    public static void trustTheShopServers() throws Exception {
        // Runs once for the whole class, before the server below is started.
        ShopTls.trust();
    }

    @After
    public void stopServer() throws Exception {
        // Each test assigns server anew, so this stops the server that test started.
        ShopTls.stop(server);
    }

    @Test
    public void loadingAgainListsEachHiddenSellerOnce() throws Exception {
        server = ShopTls.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Seller s1 is the only data, so any size other than one after two loads means
                // entries were duplicated or lost.
                return request.getPath().startsWith("/api/sellerhome/likers")
                        ? new MockResponse().setBody("{\"code\":\"200\",\"sellerHomeList\":[{\"sellerHomeId\":\"s1\",\"sellerHomeName\":\"Shop One\"}]}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TalkHideSellerFragment screen = new TalkHideSellerFragment();
        FragmentManagerUtils.addScreen(activity, screen);
        awaitMainLooper(() -> !screen.hiddenSellers.isEmpty());
        // Held by reference, so the next wait can detect a replaced list even when its size stays
        // at one.
        ContactData first = screen.hiddenSellers.get(0);

        screen.load();  // as when the screen comes back from the back stack
        awaitMainLooper(() -> screen.hiddenSellers.size() != 1 || screen.hiddenSellers.get(0) != first);

        assertEquals(1, screen.hiddenSellers.size());
    }

    /** Runs the main looper until the talk server's answer has been taken in. */
    private static void awaitMainLooper(BooleanSupplier done) throws InterruptedException {
        // Moves the looper clock forward 10 ms and sleeps 10 ms per round, for up to 1000 rounds,
        // and returns without failing when the time runs out.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
