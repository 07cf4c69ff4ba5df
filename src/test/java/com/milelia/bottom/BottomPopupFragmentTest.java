/*
 * Starts MainActivity against a local TLS server whose dispatcher answers the start-up paths from
 * ANSWERS and returns 404 for anything else. Only the info2 answer carries a notice: one emergency
 * popup entry. The test marks the first-start notices as seen and plays StartDevice before
 * building the activity. It then steps the main looper in small increments and scans the
 * activity's fragments for a BottomPopupFragment until the notice title shows. shownText searches
 * a view tree for a visible, laid-out TextView with an exact text.
 */
package com.milelia.bottom;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.Map;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppPreferences2;
import unnamed.ShopTls;
import unnamed.StartDevice;
import unnamed.TryApplication;

/** The start's info2 answer with an emergency notice opens it in the bottom popup, with its texts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class, shadows = StartDevice.PlayServicesAvailability.class, instrumentedPackages = ShopTls.OWN_SANDBOX)
public class BottomPopupFragmentTest {

    /**
     * Keys are matched as path suffixes, so any prefix in front of them still matches. No key ends
     * another key, so at most one entry fits a path, whatever order Map.of iterates in.
     */
    private static final Map<String, String> ANSWERS = Map.of(
            "/ui/app/comm/json/ssg_config.json", "{}",
            "/common/ui/json/app/grocery_static.json", "{}",
            "/appApi/tr/appStart.ssg", "{\"res_code\":\"200\",\"data\":{}}",
            "/grocery/api/launch/datas/info1.ssg", "{\"res_code\":\"200\",\"data\":{\"regist\":{\"force_renew_yn\":\"N\",\"apl_ver_link_url1\":\"\"},"
                    + "\"menu\":{\"siteList\":[{\"siteNo\":\"7018\",\"usage\":{\"serviceYn\":\"Y\"},\"bottomMenuCtgNewBadgeYn\":\"N\",\"menuList\":[]}]}}}",
            "/grocery/api/launch/datas/info2.ssg", "{\"res_code\":\"200\",\"data\":{\"mainPopup\":{\"emergencyNoticePopup\":[{\"popupTypeCd\":\"10\","
                    + "\"title\":\"Emergency\",\"maiTitleNm1\":\"Deliveries paused tonight\",\"popupText\":\"Read the notice\","
                    + "\"lnkdUrl\":\"https://m.shop.example/notice/n1.ssg\",\"modDts\":\"20261214100000\"}],\"servicePopup\":[],\"mainPopup\":[]}}}");

    /**
     * Assigned inside the test and stopped after each test by stopTheServer.
     */
    private MockWebServer server;

    @BeforeClass
    public static void trustTheServers() throws Exception {
        // Runs once for the class, before any server is started with ShopTls.serve.
        ShopTls.trust();
    }

    @After
    public void stopTheServer() throws Exception {
        ShopTls.stop(server);
    }

    @Test
    public void emergencyNoticeShowsItsText() throws Exception {
        server = ShopTls.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // The encoded path leaves out the query string, so query parameters never affect
                // which answer is chosen.
                String path = request.getRequestUrl().encodedPath();
                for (Map.Entry<String, String> answer : ANSWERS.entrySet()) {
                    if (path.endsWith(answer.getKey())) return new MockResponse().setBody(answer.getValue());
                }
                // Paths not in ANSWERS get a 404 with an empty body.
                return new MockResponse().setResponseCode(404);
            }
        });
        AppPreferences2.setAuthorityPopupFirstCheck(true);  // the first start's notices were seen
        AppPreferences2.setPushAlarmFirstCheck(true);
        AppPreferences2.setShowedMainTutorial();
        StartDevice.play(RuntimeEnvironment.getApplication());
        // setup() takes the activity through create, start and resume before the looper is
        // stepped.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        View popup = null;
        // Runs at most 1000 rounds of 20 ms of looper time plus 10 ms of real sleep, which is
        // about 20 s of looper clock. It stops as soon as a popup view shows the title text.
        for (int i = 0; i < 1000 && (popup == null || shownText(popup, "Deliveries paused tonight") == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // idleFor moves only the looper's clock; the real sleep gives the server and network
            // threads time to deliver their answers.
            Thread.sleep(10);
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // The view is read again every round, so a popup whose view is recreated is still
                // found; if several match, the last one wins.
                if (f instanceof BottomPopupFragment) popup = f.getView();
            }
        }
        assertNotNull("no emergency notice", popup);
        assertNotNull(shownText(popup, "Deliveries paused tonight"));
        assertNotNull(shownText(popup, "Read the notice"));  // its popupText
    }

    private static TextView shownText(View v, String text) {
        // The width check skips views that are not laid out yet, and the text must be equal in
        // full, not merely contained.
        if (v instanceof TextView && v.isShown() && v.getWidth() > 0 && ((TextView) v).getText().toString().equals(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Searches depth first and returns the first match found in child order.
                TextView found = shownText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
