/*
 * Runs the blocked-seller screen against a mock talk server reached through ShopTls. Each test
 * starts its own server with a dispatcher that answers only the paths it needs and returns 404 for
 * the rest. It then builds the main activity, adds the screen and polls the main looper until the
 * answer has filled screen.contacts. The class-level step runs once before any test, and the
 * server is stopped after each test. The first test loads again and checks that the list is
 * replaced, not appended; the second unblocks a seller and leaves before the row's delayed removal
 * runs.
 */
package com.minolio.base.presentation.ssgtalk.view.seller;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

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

/** Blocked sellers: the talk server's list is shown once, however often the screen loads it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class, instrumentedPackages = ShopTls.OWN_SANDBOX)
public class TalkBlockSellerFragmentTest {

    private MockWebServer server;

    @BeforeClass
    public static void trustTheShopServers() throws Exception {
        // Runs once for the whole class, before any test starts a server.
        ShopTls.trust();
    }

    @After
    public void stopServer() throws Exception {
        // Each test assigns server anew, so this stops the server of the test that just ran.
        ShopTls.stop(server);
    }

    @Test
    public void loadingAgainListsEachBlockedSellerOnce() throws Exception {
        server = ShopTls.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path except the likers list gets a 404, so the single seller s1 is the
                // only data the screen can show.
                return request.getPath().startsWith("/api/sellerhome/likers")
                        ? new MockResponse().setBody("{\"code\":\"200\",\"sellerHomeList\":[{\"sellerHomeId\":\"s1\",\"sellerHomeName\":\"Shop One\"}]}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TalkBlockSellerFragment screen = new TalkBlockSellerFragment();
        FragmentManagerUtils.addScreen(activity, screen);
        awaitMainLooper(() -> !screen.contacts.isEmpty());
        // Kept by reference so the next wait can tell when a second answer has replaced the list.
        ContactData first = screen.contacts.get(0);

        screen.load();  // as when the screen comes back from the back stack
        // Ends when the list changes size or its first entry is a different object, that is, once
        // the second answer has been taken in. If neither happens, the wait simply runs out.
        awaitMainLooper(() -> screen.contacts.size() != 1 || screen.contacts.get(0) != first);

        // After two loads there must be exactly one entry, so the second answer replaced the first
        // instead of being added to it.
        assertEquals(1, screen.contacts.size());
    }

    @Test
    public void leavingRightAfterAnUnblockIsNoCrash() throws Exception {
        server = ShopTls.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/api/sellerhome/likers")) {
                    return new MockResponse().setBody("{\"code\":\"200\",\"sellerHomeList\":[{\"sellerHomeId\":\"s1\",\"sellerHomeTalkId\":\"S1\",\"sellerHomeName\":\"Shop One\"}]}");
                }
                // The block path answers with success and an empty list, which is what lets the
                // unblock complete.
                return request.getPath().startsWith("/api/sellerhome/block")
                        ? new MockResponse().setBody("{\"code\":\"200\",\"sellerHomeList\":[]}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TalkBlockSellerFragment screen = new TalkBlockSellerFragment();
        FragmentManagerUtils.addScreen(activity, screen);
        awaitMainLooper(() -> !screen.contacts.isEmpty());

        // A detached view is passed as the clicked control, and its enabled state is what the next
        // wait watches.
        View unblock = new View(activity);
        screen.onCancel(unblock, screen.contacts.get(0));
        awaitMainLooper(unblock::isEnabled);  // the server has unblocked; the row goes 300 ms later
        // The screen is removed while its 300 ms row removal is still pending.
        FragmentManagerUtils.remove(activity, screen.getTag());

        // Running the main looper past those 300 ms fires the pending step after the screen is
        // gone. The test passes if nothing throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Runs the main looper until the talk server's answer has been taken in. */
    private static void awaitMainLooper(BooleanSupplier done) throws InterruptedException {
        // Each round moves the looper clock forward 10 ms and sleeps 10 ms of real time so the
        // server threads can answer. After 1000 rounds it returns without failing and leaves the
        // check to the caller.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
