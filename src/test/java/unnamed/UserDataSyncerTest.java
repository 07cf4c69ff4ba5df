/*
 * A MockWebServer answers two id-sampling requests in order, first without data and then with
 * data. The app host is pointed at the server and the analytics flag is set to false before the
 * first request. The test passes only if the second request sets that flag. The main looper's
 * clock and real time are both advanced between steps, because the request runs off the main
 * thread and its result is delivered back through the looper.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * An id sampling answer without data is passed over, and the next answer still sets the flags.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class UserDataSyncerTest {

    /**
     * One server per test instance, shut down in stopServer after each test.
     */
    private final MockWebServer server = new MockWebServer();

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    @Test
    public void idSamplingAnswerWithoutDataIsPassedOver() throws Exception {
        // MockWebServer hands out queued responses in order, so the first request gets the answer
        // without data and the second gets the one with flags.
        server.enqueue(new MockResponse().setBody("{\"res_code\":\"200\",\"res_message\":\"\"}"));
        server.enqueue(new MockResponse().setBody("{\"res_code\":\"200\",\"res_message\":\"\","
                + "\"data\":{\"aa_target_id_yn\":\"Y\",\"at_target_id_yn\":\"N\"}}"));
        // Started after both responses are queued, so no request can arrive to an empty queue.
        server.start();
        AppPreferences2.setSecureMapi(false);
        HttpUrl url = server.url("/");
        // Host and port only, with no scheme; whatever builds the request URL adds the rest.
        AppConfig.getInstance().appsHost = url.host() + ":" + url.port();
        // Starting from false means the final assertion can pass only if the second answer sets
        // the flag.
        AppPreferences2.setAdobeAnalyticsUser(false);

        UserDataSyncer.getInstance().requestIdSampling(false);
        // Waits up to 10 seconds for the first request; the result is not checked, so a timeout
        // does not fail the test here.
        server.takeRequest(10, TimeUnit.SECONDS);
        // 100 rounds, each advancing the looper clock by 10 ms and sleeping 10 ms of real time, so
        // the first answer is fully handled before the second request.
        idle(100);
        UserDataSyncer.getInstance().requestIdSampling(false);
        // At most 1000 rounds of about 10 ms real sleep each, roughly 10 seconds, stopping early
        // once the flag turns true.
        for (int i = 0; i < 1000 && !AppPreferences2.isAdobeAnalyticsUser(); i++) {
            idle(1);
        }

        assertTrue(AppPreferences2.isAdobeAnalyticsUser());
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            // idleFor runs looper tasks due within 10 ms of fake time; the real sleep gives the
            // network thread time to finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
