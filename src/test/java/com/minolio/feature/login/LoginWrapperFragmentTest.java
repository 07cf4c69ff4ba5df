/*
 * Drives the app's login screen end to end on Robolectric against a MockWebServer whose dispatcher
 * records every request path and answers three login endpoints. Setup marks the network online,
 * builds MainActivity, asks FragmentManagerUtils to show the login with loginResults::add as its
 * callback, and polls until an IdPwdLoginFragment with a view exists. Each test then taps its way
 * through the social, ID/password or admin path and checks the callback values, the recorded paths
 * and the resulting views. Admin tests change static settings (BuildConfig.DEBUG, forced debug),
 * so teardown puts them back before the next test in the same sandbox runs.
 */
package com.minolio.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.AdminSettingFragment;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.AppConfig;
import unnamed.AppPreferences2;
import unnamed.BuildConfig;
import unnamed.ExpandableTestBinding;
import unnamed.FragmentManagerUtils;
import unnamed.IdPwdLoginFragment;
import unnamed.R;
import unnamed.ShopTls;
import unnamed.TryApplication;
import unnamed.ViewIds;
import unnamed.ViewIds2;
import unnamed.WebHistorySettings;

/**
 * Sign-in, from the login that the app opens over the main page once its first request (the
 * page and cert code) is answered: an ID and password sign in, and the app keeps the member's
 * details and takes the login; a social-login button leaves it without a login; the admin
 * password opens admin mode, whose forced debug mode the next start reads, and there the admin
 * toolbar opens the admin settings, whose QA switch changes what the app then builds, and whose
 * store test cases list the link groups, the first open, folded by a tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class, instrumentedPackages = ShopTls.OWN_SANDBOX)
public class LoginWrapperFragmentTest {

    /**
     * Every value the login callback delivers, in order: the social test expects exactly [false],
     * the ID test [true], and the admin test nothing at all.
     */
    private final List<Boolean> loginResults = new ArrayList<>();
    /**
     * Written by the server's thread and read by the test thread inside polling loops; a
     * CopyOnWriteArrayList lets contains() run while the dispatcher is still adding.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();
    /**
     * Captured per test instance before any test flips it, so stopServer can restore it.
     */
    private final boolean debug = BuildConfig.DEBUG;
    private MockWebServer server;
    private MainActivity activity;
    private IdPwdLoginFragment loginPage;

    /**
     * Runs once, before any test serves through ShopTls.
     */
    @BeforeClass
    public static void trustTheShopServers() throws Exception {
        ShopTls.trust();
    }

    @Before
    public void openTheLogin() throws Exception {
        // Called on the server's thread for every request; the answers depend only on the path.
        server = ShopTls.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Recorded before the path is matched, so requests that end in a 404 (such as the
                // menu request the ID test waits for) still count as requested.
                requested.add(request.getPath());
                String echoBridge = "";
                // The form body is split on '&', and the echoBridge value is URL-decoded and
                // copied into the JSON answer; for example "a=1&echoBridge=x%3Dy" yields "x=y",
                // because substring(11) drops the 11 characters of "echoBridge=".
                for (String field : request.getBody().readUtf8().split("&")) {
                    if (field.startsWith("echoBridge=")) {
                        echoBridge = URLDecoder.decode(field.substring(11), StandardCharsets.UTF_8);
                    }
                }
                // getPath() includes any query string, so a path only matches these cases when it
                // carries no query.
                switch (request.getPath()) {
                    case "/m/token/getPageAndCertCode.ssg":
                        return new MockResponse().setBody("{\"resultCode\":\"SUCCESS\",\"result\":{\"certCode\":\"c1\",\"loginType\":\"IDPWD\",\"echoBridge\":\"" + echoBridge + "\"}}");
                    case "/m/login/process.ssg":
                        // The login answer sets a LOGIN_YN cookie alongside the auth and refresh
                        // tokens.
                        return new MockResponse().addHeader("Set-Cookie", "LOGIN_YN=T; Domain=.shop.example; Path=/")
                                .setBody("{\"resultCode\":\"SUCCESS\",\"result\":{\"authToken\":\"a1\",\"refreshToken\":\"r1\",\"echoBridge\":\"" + echoBridge + "\"}}");
                    case "/api/comm/userinfo/datas.ssg":
                        return new MockResponse().setBody("{\"res_code\":\"200\",\"data\":{\"xxMbrId\":\"tester\",\"retMbrNshpploc\":\"Seoul Gangnam-gu\"}}");
                    default:
                        return new MockResponse().setResponseCode(404);
                }
            }
        });
        // The active network is reported as having internet capability, so connectivity checks in
        // the app see it as online.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        // the app has run on this device before: its advertising id is stored (no Play services here)
        AppPreferences2.setAdvertisingId("ad-1");
        // setup() takes the activity through create, start and resume; idling the looper then runs
        // the work it posted, including its first request.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The callback adds each login outcome to loginResults, which the tests check afterwards.
        FragmentManagerUtils.showLoginScreen(activity, loginResults::add);
        // Each round advances the main looper by 10 ms and sleeps 10 ms of real time so the server
        // thread can answer. At most 500 rounds run, which is about 5 s of looper time, and the
        // wait stops as soon as shown() finds the page.
        for (int i = 0; i < 500 && loginPage == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
            loginPage = shown(IdPwdLoginFragment.class, activity.getSupportFragmentManager().getFragments());
        }
        assertNotNull("the login page did not open", loginPage);
    }

    @After
    public void stopServer() throws Exception {
        // Restores what the admin tests change, so a later test does not start in forced debug
        // mode.
        BuildConfig.DEBUG = debug;
        WebHistorySettings.setForceDebug(false);
        ShopTls.stop(server);
    }

    @Test
    public void socialLoginButtonClosesTheLoginWithoutALogin() {
        // The social-login button must close the login with a false result and leave
        // LoginWrapperFragment off the top of the stack.
        loginPage.requireView().findViewById(R.id.tvKakaoLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Collections.singletonList(false), loginResults);
        assertFalse(FragmentManagerUtils.isTopFragmentInStack(activity, LoginWrapperFragment.class));
    }

    @Test
    public void idAndPasswordLoginKeepsTheMemberForTheTopBarAndCompletesTheLogin() throws Exception {
        ((EditText) loginPage.requireView().findViewById(R.id.etUserId)).setText("tester");
        ((EditText) loginPage.requireView().findViewById(R.id.etUserPw)).setText("right-pass9");
        // A successful sign-in leads the main screen to request its menus; the loop waits for that
        // exact path and query, for up to 500 rounds.
        loginPage.requireView().findViewById(R.id.btnLogin).performClick();
        // the main screen takes the login (LOGIN_COMPLETED) and reloads its menus
        String menus = "/api/comm/menu/datas.ssg?viewSiteNo=7018";
        for (int i = 0; i < 500 && !requested.contains(menus); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }

        // Checked again after the loop, because the loop also ends when it times out.
        assertTrue(requested.contains(menus));
        assertEquals(Collections.singletonList(true), loginResults);
        // the top bar shows the member's address (UPDATE_USER_INFO)
        assertEquals("Seoul Gangnam-gu", ((TextView) activity.findViewById(R.id.btnLocation)).getText().toString());
    }

    @Test
    public void adminPasswordOpensAdminModeWhoseDebugStartHasTheAdminSettings() throws Exception {
        ((EditText) loginPage.requireView().findViewById(R.id.etUserPw)).setText("ADMIN_PASSWORD_PLACEHOLDER");
        // With that password typed in, the social-login button opens a list dialog of modes
        // instead of signing in; ShadowDialog hands back the most recent dialog.
        loginPage.requireView().findViewById(R.id.tvKakaoLogin).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView modes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The item view is made by the list's own adapter for position 0, and then clicked with
        // position 0 and id 0.
        modes.performItemClick(modes.getAdapter().getView(0, null, modes), 0, 0); // forced debug mode
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(WebHistorySettings.isForceDebug());
        // Choosing admin mode never calls the login callback.
        assertTrue(loginResults.isEmpty());

        // the next start: the Application reads the setting, and the main screen has the admin toolbar
        ((SsgApplication) RuntimeEnvironment.getApplication()).initDebugFlags();
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // A long press on the admin toolbar of the rebuilt activity opens AdminSettingFragment as
        // the top fragment.
        restarted.findViewById(ViewIds.adminToolbar).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        AdminSettingFragment admin = (AdminSettingFragment) FragmentManagerUtils.getTopFragment(restarted);
        View page = admin.requireView();  // a list that can be read, over what is under it, whose switches take taps
        // An opaque background keeps the list readable over the screen beneath it.
        assertEquals(PixelFormat.OPAQUE, page.getBackground().getOpacity());
        CompoundButton secure = page.findViewById(ViewIds2.swHttpToHttps);
        // isShown and a positive width mean the switch is laid out and visible, not just present.
        assertTrue(secure.isShown() && secure.getWidth() > 0 && secure.getText().length() > 0);
        assertTrue(secure.isChecked());
        secure.performClick();
        assertFalse(AppPreferences2.isSecureMapi());
        assertTrue(AppConfig.getInstance().getAppsDomain().startsWith("http://"));
    }

    @Test
    public void adminStoreTestCasesListTheGroupsTheFirstOpenAndATapFoldsIt() {
        // Forced debug mode is set directly here instead of through the admin password.
        WebHistorySettings.setForceDebug(true);
        ((SsgApplication) RuntimeEnvironment.getApplication()).initDebugFlags();
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        restarted.findViewById(ViewIds.adminToolbar).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Opens the store test cases from the admin settings; the top fragment is looked up again
        // afterwards because the tap replaces it.
        FragmentManagerUtils.getTopFragment(restarted).requireView().findViewById(R.id.lyTestCaseStore).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView groups = FragmentManagerUtils.getTopFragment(restarted).requireView().findViewById(R.id.rv_test);
        // The four groups are child views of the list. Only the first group is open, showing three
        // child rows, and a tap on its root folds it away.
        assertEquals(4, groups.getChildCount());
        ExpandableTestBinding first = DataBindingUtil.getBinding(groups.getChildAt(0));
        assertTrue(first.rvTestList.isShown());
        assertEquals(3, first.rvTestList.getChildCount());
        first.getRoot().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.rvTestList.isShown());
    }

    /**
     * Searches depth first, checking each fragment before its child fragments, and returns the
     * first instance of the given type that already has a view; it returns null when none does.
     */
    private static <T extends Fragment> T shown(Class<T> type, List<Fragment> fragments) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
            T child = shown(type, fragment.getChildFragmentManager().getFragments());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
