/*
 * Checks the settings fragment's how-to-use button against a server that holds its answer until
 * the test releases it. The first tap, made before the answer, hands onClickHowToUseChatBot a pair
 * with an empty url. Once the answer arrives, onUrlLoadComplete receives the title and url, and a
 * second tap passes that full pair on. A CountDownLatch orders these steps: the dispatcher blocks
 * on it, and the test counts it down only after the first tap has been checked.
 */
package com.minolio.base.presentation.csbot.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.minolio.base.SsgApplication;

import kotlin.Pair;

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
import unnamed.DisplayMall;
import unnamed.R;
import unnamed.TryApplication;

/**
 * The customer-service bot's settings: the how-to-use button opens the bot's page with the title
 * and url that the bot's server gives; tapped before they arrive, the page opened is filled in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class CSSettingFragmentTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        // AppConfig.instance is static, so the override is cleared here or it would outlive this
        // test.
        AppConfig.instance = null;
        server.shutdown();
    }

    @Test
    public void howToUseOpensTheBotsPageWithItsTitleAndUrlFromTheServer() throws Exception {
        // Held at 1 so the server's thread waits inside dispatch until the test counts down; await
        // gives up after 10 seconds and answers anyway, so a stalled test does not hang the
        // server.
        CountDownLatch answer = new CountDownLatch(1);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                answer.await(10, TimeUnit.SECONDS);
                return new MockResponse().setBody("{\"result_code\":\"0000\",\"result_data\":"
                        + "{\"title\":\"Chatbot guide\",\"url\":\"https://m.shop.example/csbot/guide.ssg\"}}");
            }
        });
        server.start();
        String botDomain = server.url("/chatbot/").toString();
        AppConfig.instance = new AppConfig(RuntimeEnvironment.getApplication()) {
            @Override
            public String getCSBotDomain() {
                return botDomain;
            }
        };
        // Both lists keep every pair in order: opened.get(0) is the tap before the answer,
        // opened.get(1) the tap after it.
        List<Pair<String, String>> opened = new ArrayList<>();
        List<Pair<String, String>> filledIn = new ArrayList<>();
        CSSettingFragment settings = CSSettingFragment.Companion.newInstance(new DisplayMall(), new CSSettingFragment.Callback() {
            @Override
            public void onClickHowToUseChatBot(Pair<String, String> webInfo) {
                opened.add(webInfo);
            }

            @Override
            public void onClickLeaveChannel() {
            }

            @Override
            public void onUrlLoadComplete(Pair<String, String> webInfo) {
                filledIn.add(webInfo);
            }
        });
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SsgApplication.sActivityContext = activity;  // as the app's activity sets it
        // commitNow runs the add at once, so the fragment's view exists on the next line and the
        // button can be found.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, settings).commitNow();

        View howToUse = settings.requireView().findViewById(R.id.btnHowToUse);
        assertTrue(howToUse.isShown());
        howToUse.performClick();
        // The lookup is still blocked on the latch, so the page opened by this tap has an empty
        // url.
        assertEquals("", opened.get(0).getSecond());

        answer.countDown();
        // After the release, the answer comes back off the main thread; idling in 10 ms rounds, up
        // to about five seconds, lets the main-thread work it schedules reach onUrlLoadComplete.
        for (int i = 0; i < 500 && filledIn.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        Pair<String, String> page = new Pair<>("Chatbot guide", "https://m.shop.example/csbot/guide.ssg");
        assertEquals(List.of(page), filledIn);
        // Reads the request the server recorded, showing the lookup went to the api path under the
        // configured bot domain.
        assertEquals("/chatbot/api/GetHowToUseUrl", server.takeRequest(10, TimeUnit.SECONDS).getRequestUrl().encodedPath());
        howToUse.performClick();
        // By now the answer is at hand, so the second tap passes the full title and url pair.
        assertEquals(page, opened.get(1));
    }
}
