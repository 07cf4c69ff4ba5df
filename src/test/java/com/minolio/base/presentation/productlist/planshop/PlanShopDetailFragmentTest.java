/*
 * Serves an ended plan shop from a MockWebServer, points the app's API host at it and opens a plan
 * shop link in MainActivity. It then drives the main looper until PlanShopEndLayerFragment is the
 * top fragment. The test checks that the page title is shown under the layer, clicks the layer's
 * related-plan-shop link and reads the first entry of the dialog that opens. hasText searches the
 * whole window for a shown TextView with the exact text.
 */
package com.minolio.base.presentation.productlist.planshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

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
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppConfig;
import unnamed.AppPreferences2;
import unnamed.FragmentManagerUtils;
import unnamed.TryApplication;
import unnamed.ViewIds2;
import unnamed.WebLauncher;

/**
 * Plan shops: a link to an ended plan shop opens its page with the plan shop's name in the title
 * bar and the end layer over it; the layer's related-plan-shop link lists them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class PlanShopDetailFragmentTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void endedPlanShopShowsItsNameTheEndLayerAndItsRelatedPlanShops() throws Exception {
        // isShowEndPlanshopLayer makes the end layer open; planShopGroupList holds the one related
        // plan shop whose name the popup must list.
        String answer = "{\"res_code\":\"200\",\"data\":{\"dispCmptNm\":\"Summer sale\","
                + "\"isShowEndPlanshopLayer\":\"true\",\"useTopBasicTempleYn\":\"N\",\"planShopGroupList\":"
                + "[{\"dispCmptNm\":\"Autumn sale\",\"lnkdUrl\":\"https://store-a.shop.example/plan/planShop.ssg?dispCmptId=2000\"}]}}";
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only the info path gets the answer; every other request gets 404.
                boolean info = request.getRequestUrl().encodedPath().equals("/api/planshop/datas/info.ssg");
                return info ? new MockResponse().setBody(answer) : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        AppPreferences2.setSecureMapi(false);
        HttpUrl url = server.url("/");
        AppConfig.getInstance().appsHost = url.host() + ":" + url.port();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        WebLauncher.get().loadUrl("https://store-a.shop.example/plan/planShop.ssg?dispCmptId=1000");
        Fragment top = null;
        // top starts null, which fails the instanceof test; the loop ends as soon as the end layer
        // is on top, or after 300 rounds.
        for (int i = 0; i < 300 && !(top instanceof PlanShopEndLayerFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            top = FragmentManagerUtils.getTopFragment(activity);
        }
        assertTrue("no end layer on top: " + top, top instanceof PlanShopEndLayerFragment);
        // The title bar belongs to the page under the layer, so the search covers the whole decor
        // view, not the layer's view.
        assertTrue(hasText(activity.getWindow().getDecorView(), "Summer sale"));  // the page's title bar

        View related = top.requireView().findViewById(ViewIds2.planshop_group_cate);
        // isShown is true only if the link and all its ancestors are visible and attached.
        assertTrue(related.isShown());
        related.performClick();
        // Idling lets the click's posted work run, so the dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog popup = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the dialog's list is the related plan shop's name from planShopGroupList.
        assertEquals("Autumn sale", popup.getListView().getAdapter().getItem(0));
    }

    /**
     * Depth-first search that matches only shown TextViews with exactly the given text;
     * contentEquals compares against a CharSequence, so styled text still matches.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
