/*
 * Opens the bot chat the way the app does and follows its settings to the how-to-use page. A mock
 * web server answers only the how-to-use lookup, and an AppConfig override points the bot domain
 * at that server. A SendBird room made for the test goes into the bundle that TalkScreenNavigator
 * uses to add the chat fragment. The test clicks the settings button, finds the settings child,
 * clicks how-to-use, then polls the chat's children until a web view has loaded the url the server
 * returned.
 */
package com.minolio.base.presentation.csbot.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.presentation.csbot.widget.CSSettingBtn;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;

import java.util.List;

import kr.co.emart.emartmall.activity.etc.MainActivity;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AppConfig;
import unnamed.R;
import unnamed.TalkScreenNavigator;
import unnamed.TryApplication;

/**
 * The customer-service bot's chat, opened as the bot search opens it: its settings button opens the
 * settings page over the chat, and there "how to use" opens the page that the bot's server names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class CSChatFragmentTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        // AppConfig.instance is static; left set, later tests in the same process would still send
        // bot requests to this stopped server's address.
        AppConfig.instance = null;
        server.shutdown();
    }

    @Test
    public void settingsButtonOpensTheSettingsWhoseHowToUseOpensTheBotsPage() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only this exact encoded path gets the JSON answer and any other path gets 404,
                // so a lookup built on a wrong path leaves the page unloaded and the wait below
                // runs out.
                return request.getRequestUrl().encodedPath().equals("/chatbot/api/GetHowToUseUrl")
                        ? new MockResponse().setBody("{\"result_code\":\"0000\",\"result_data\":"
                                + "{\"title\":\"Chatbot guide\",\"url\":\"https://m.shop.example/csbot/guide.ssg\"}}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // The domain ends in /chatbot/, so only a lookup that lands on /chatbot/api/GetHowToUseUrl
        // under it is answered.
        String botDomain = server.url("/chatbot/").toString();
        AppConfig.instance = new AppConfig(RuntimeEnvironment.getApplication()) {
            @Override
            public String getCSBotDomain() {
                return botDomain;
            }
        };
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A lambda can capture only effectively final locals, so the creation callback writes into
        // this one-slot array; the slot stays null until the main looper is idled.
        GroupChannel[] room = new GroupChannel[1];
        SendBird.connect("shopper", null);
        GroupChannel.createChannelWithUserIds(List.of("bot"), false, "cs", null, null, "ssgCs", (c, e) -> room[0] = c);
        shadowOf(Looper.getMainLooper()).idle();
        Bundle bundle = new Bundle();
        // The room travels in the bundle under channel_info, wrapped in the app's parcelable
        // SsgGroupChannel.
        bundle.putParcelable("channel_info", new SsgGroupChannel(room[0]));
        TalkScreenNavigator.talkCSBotFragment(activity, bundle);
        shadowOf(Looper.getMainLooper()).idle();
        CSChatFragment chat = (CSChatFragment) activity.getSupportFragmentManager().findFragmentByTag(TalkScreenNavigator.FRAGMENT_TAG_CSBOT);
        assertNotNull("the chat shows the page under it", chat.requireView().findViewById(R.id.clRoot).getBackground());

        // The settings button is found by its class rather than an id, searching the chat's whole
        // view tree.
        find(chat.requireView(), CSSettingBtn.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CSSettingFragment settings = child(chat, CSSettingFragment.class);
        assertNotNull("the settings page did not open", settings);
        View howToUse = settings.requireView().findViewById(R.id.btnHowToUse);
        assertTrue(howToUse.isShown());

        WebView page = null;
        howToUse.performClick();
        // Up to 500 rounds of idling plus a 10 ms sleep, about five seconds, because the lookup
        // goes over a socket off the main thread. The web fragment is looked up again each round,
        // since it appears only once the click's transaction has run; if time runs out, page may
        // still be null and the assertion after the loop throws.
        for (int i = 0; i < 500 && (page == null || shadowOf(page).getLastLoadedUrl() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            CSHeaderWebViewFragment web = child(chat, CSHeaderWebViewFragment.class);
            page = web == null ? null : web.requireView().findViewById(R.id.wvWeb);
        }
        assertTrue(page.isShown());
        // the page that the bot's server names (GetHowToUseUrl)
        assertEquals("https://m.shop.example/csbot/guide.ssg", shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Returns the first child fragment of that type whose view already exists, so one still being
     * added counts as absent; null when none matches.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Depth-first: returns the view itself if it matches, else the first match among its children
     * in order; for a non-group view the loop condition fails at once and the result is null.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
