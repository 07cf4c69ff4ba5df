/*
 * Two Robolectric tests drive the real main activity: each waits for start-up, opens an event page
 * through WebLauncher, and reaches the top fragment's WebView through its shadow. The first sends
 * two bus events and counts reloads, then closes the page with the back key and compares the bus's
 * live subscriptions with the count from before the page opened. The second feeds the fragment a
 * cancelled result for request code 1001 and checks that the last loaded URL stays the same. Each
 * step is followed by idle() because bus delivery, fragment transactions and page loads only run
 * when the main looper is advanced.
 */
package com.minolio.base.presentation.web.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;

import java.time.Duration;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.FragmentManagerUtils;
import unnamed.RxEventBus;
import unnamed.TryApplication;
import unnamed.WebLauncher;

/**
 * Web views: an event reaches a web page's handler once (a login reloads the page once), and no
 * subscription of a page outlives it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class WebViewBaseFragmentTest {

    /**
     * Advances the main looper's clock by one second and runs every task that falls due, so posted
     * work and short delays inside that second finish before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static WebView pageOnTop(MainActivity activity) {
        return ((WebViewBaseFragment) FragmentManagerUtils.getTopFragment(activity)).webView.getView();
    }

    @Test
    public void eventsReachAWebPageOnceAndItsSubscriptionsEndWithIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Read after start-up settles, so the baseline already holds the activity's own
        // subscriptions; the last assertion expects exactly this count once the page is gone.
        int subscriptions = RxEventBus.get().disposables.size();
        WebLauncher.get().loadUrl("https://m.shop.example/event/eventList.ssg");
        idle();
        WebView page = pageOnTop(activity);

        RxEventBus.get().send("LOGIN_COMPLETED");
        idle();
        assertEquals(1, shadowOf(page).getReloadInvocations());
        RxEventBus.get().send("RELOAD_MALL_SWIPE_MENU_DATA", 0);  // handled by the page's own class
        idle();
        // The reload count is cumulative on the same WebView, so the second event must bring it to
        // 2.
        assertEquals(2, shadowOf(page).getReloadInvocations());

        activity.handleBackSingleClick();  // what the back key does once the splash is done
        idle();
        assertEquals(subscriptions, RxEventBus.get().disposables.size());
    }

    @Test
    public void cancellingTheContactPickLeavesTheWebPageAsItIs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        WebLauncher.get().loadUrl("https://m.shop.example/event/eventList.ssg");
        idle();
        WebViewBaseFragment fragment = (WebViewBaseFragment) FragmentManagerUtils.getTopFragment(activity);
        String before = shadowOf(pageOnTop(activity)).getLastLoadedUrl();

        fragment.onActivityResult(1001, Activity.RESULT_CANCELED, null);
        idle();

        assertEquals(before, shadowOf(pageOnTop(activity)).getLastLoadedUrl());
    }
}
