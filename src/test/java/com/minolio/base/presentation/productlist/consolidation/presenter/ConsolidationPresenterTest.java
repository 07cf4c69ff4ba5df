/*
 * Points the app's apps host at a local MockWebServer queued with one empty 200 answer. It then
 * asks a ConsolidationPresenter, whose view, item manager and bridge callback are dynamic proxies,
 * to load page 1, and checks that exactly one request went out and that loading has ended. The
 * wait loop advances both the main looper and real time so the request and its answer can
 * complete.
 */
package com.minolio.base.presentation.productlist.consolidation.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.minolio.base.SsgApplication;

import java.lang.reflect.Proxy;
import java.time.Duration;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppConfig;
import unnamed.AppPreferences2;
import unnamed.BridgeCallback;
import unnamed.ConsolidationView;
import unnamed.DisplayMall;
import unnamed.FilterHelper;
import unnamed.ItemManager;
import unnamed.TryApplication;

/** Bundle-shipping list: a page load that the server answers ends its loading state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class ConsolidationPresenterTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        SsgApplication.release();
        server.shutdown();
    }

    @Test
    public void successWithoutDataEndsLoading() throws Exception {
        // The body carries res_code 200 and no data, and it is queued before start() so the first
        // request receives it.
        server.enqueue(new MockResponse().setBody("{\"res_code\":\"200\"}"));
        server.start();
        AppPreferences2.setSecureMapi(false);
        HttpUrl url = server.url("/");
        // appsHost becomes the server's host and port joined by a colon, with no scheme.
        AppConfig.getInstance().appsHost = url.host() + ":" + url.port();

        // The view, item manager and bridge callback all come from stub(), so every call the
        // presenter makes to them is answered by the proxy below.
        ConsolidationPresenter presenter = new ConsolidationPresenter(stub(ConsolidationView.class), stub(ItemManager.class), "묶음배송", -1, stub(BridgeCallback.class));
        presenter.setFilterHelper(new FilterHelper());
        presenter.loadListData(1, "7018", "7018", "g1", "s1", "", "", "");
        // Checking the request count as well keeps the loop from ending before loading has
        // started; it runs at most 500 rounds of 10 ms looper time and a 10 ms sleep.
        for (int i = 0; i < 500 && (server.getRequestCount() == 0 || presenter.isDataLoading()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }

        assertEquals(1, server.getRequestCount());
        assertFalse(presenter.isDataLoading());
    }

    /** A stand-in whose methods do nothing; the page is "1" and the mall the default one. */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type) {
        // A few methods are answered by name, and equals and hashCode use identity so a proxy
        // compares and hashes like a plain object. Every other method is answered by its return
        // type: false, 0 (1 for getIntCurrentPage, in line with getCurrentPage's "1"), 0L, or null
        // for objects and void.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "getContext": return RuntimeEnvironment.getApplication();
                case "getDisplayMall": return new DisplayMall();
                case "getCurrentPage": return "1";
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == args[0];
            }
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return method.getName().equals("getIntCurrentPage") ? 1 : 0;
            if (r == long.class) return 0L;
            return null;
        });
    }
}
