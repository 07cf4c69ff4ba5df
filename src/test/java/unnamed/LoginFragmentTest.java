/*
 * Drives a failed login end to end against a TLS mock server. The server answers the
 * page-and-cert-code request with success, echoing back the echoBridge field it was sent, and
 * answers the login process request with FAIL and action PAGE_RELOAD. The test marks the network
 * as online, sets an advertising id, opens MainActivity and asks FragmentManagerUtils to show the
 * login screen. Once the IdPwdLoginFragment appears, it fills in the fields and clicks login. It
 * then waits for a second page-and-cert-code request and checks that the activity is not
 * finishing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The login container: what a failed login's action asks of it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class, instrumentedPackages = ShopTls.OWN_SANDBOX)
public class LoginFragmentTest {

    /**
     * The first request for this path comes when the page opens and a second after the failed
     * login; the test counts them.
     */
    private static final String PAGE_AND_CERT_CODE = "/m/token/getPageAndCertCode.ssg";

    /**
     * Written from the mock server's thread and read from the test thread, so a copy-on-write list
     * is used.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();
    private MockWebServer server;

    @BeforeClass
    public static void trustTheShopServers() throws Exception {
        ShopTls.trust();
    }

    @After
    public void stopServer() throws Exception {
        ShopTls.stop(server);
    }

    @Test
    public void loginFailureWithReloadActionReloadsTheLoginAndKeepsTheApp() throws Exception {
        server = ShopTls.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every request path is recorded, including those answered with 404.
                requested.add(request.getPath());
                String echoBridge = "";
                // Splits the form-encoded body on "&" and URL-decodes the echoBridge field's
                // value; 11 is the length of "echoBridge=". Without that field an empty string is
                // echoed.
                for (String field : request.getBody().readUtf8().split("&")) {
                    if (field.startsWith("echoBridge=")) {
                        echoBridge = URLDecoder.decode(field.substring(11), StandardCharsets.UTF_8);
                    }
                }
                switch (request.getPath()) {
                    case PAGE_AND_CERT_CODE:
                        // The echoBridge value sent by the client comes back unchanged inside the
                        // result.
                        return new MockResponse().setBody("{\"resultCode\":\"SUCCESS\",\"result\":{\"certCode\":\"c1\",\"loginType\":\"IDPWD\",\"echoBridge\":\"" + echoBridge + "\"}}");
                    case "/m/login/process.ssg":
                        return new MockResponse().setBody("{\"resultCode\":\"FAIL\",\"action\":\"PAGE_RELOAD\"}");
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        // The active network is given the internet capability, so code checking connectivity sees
        // the device as online.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        // The static advertising id is set before the activity starts.
        AppPreferences2.setAdvertisingId("ad-1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The callback adds each Boolean it receives to a throwaway list; its results are not
        // checked.
        FragmentManagerUtils.showLoginScreen(activity, new ArrayList<Boolean>()::add);
        IdPwdLoginFragment loginPage = null;
        // Up to 500 rounds of 10 ms looper time plus 10 ms real sleep, about 5 s of wall time,
        // until a login page with a created view is found anywhere in the fragment tree.
        for (int i = 0; i < 500 && loginPage == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
            loginPage = shown(activity.getSupportFragmentManager().getFragments());
        }
        assertNotNull("the login page did not open", loginPage);

        ((EditText) loginPage.requireView().findViewById(R.id.etUserId)).setText("tester");
        ((EditText) loginPage.requireView().findViewById(R.id.etUserPw)).setText("right-pass9");
        // The click sends the login request, which the mock server answers with FAIL and
        // PAGE_RELOAD.
        loginPage.requireView().findViewById(R.id.btnLogin).performClick();
        // Waits until the cert-code path has been requested twice: once when the page opened and
        // once after the failed login.
        for (int i = 0; i < 500 && count(PAGE_AND_CERT_CODE) < 2; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }

        // Exactly two requests; a third one would also fail this check.
        assertEquals(2, count(PAGE_AND_CERT_CODE));
        // The failure's action must leave MainActivity open rather than finishing it.
        assertFalse(activity.isFinishing());
    }

    /**
     * Counts exact matches of the path among the recorded request paths; a path carrying a query
     * string would not match.
     */
    private int count(String path) {
        int n = 0;
        for (String p : requested) {
            if (path.equals(p)) {
                n++;
            }
        }
        return n;
    }

    /**
     * Searches depth-first through the fragments and their child fragment managers for an
     * IdPwdLoginFragment whose view exists. It returns null if there is none, so the wait loop
     * keeps going.
     */
    private static IdPwdLoginFragment shown(List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (fragment instanceof IdPwdLoginFragment && fragment.getView() != null) {
                return (IdPwdLoginFragment) fragment;
            }
            IdPwdLoginFragment child = shown(fragment.getChildFragmentManager().getFragments());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
