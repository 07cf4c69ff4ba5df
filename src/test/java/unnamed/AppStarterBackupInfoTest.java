/*
 * Starts an AppStarter's backup info request against a local TLS mock server whose only known path
 * answers with a res_code of "400". It then pumps the main looper until the callback reports an
 * error, and checks that exactly one error of type ERROR_TYPE_INVALID_INFO arrived. ShopTls sets
 * up trust once for the class, serves the dispatcher inside the test and stops the server after
 * it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The splash's start when the launch info answers with an error: the backup launch info is asked,
 * and its error answer reaches the splash as an error (the splash shows its network-error popup).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class, instrumentedPackages = ShopTls.OWN_SANDBOX)
public class AppStarterBackupInfoTest {

    /**
     * Set inside the test body; it stays null if the test fails before serving, which
     * stopTheServers checks.
     */
    private MockWebServer server;

    @BeforeClass
    public static void trustTheServers() throws Exception {
        ShopTls.trust();
    }

    @After
    public void stopTheServers() throws Exception {
        // The null guard keeps a test that failed before serve from calling stop on nothing.
        if (server != null) ShopTls.stop(server);
    }

    @Test
    public void errorAnswerToTheBackupLaunchInfoIsReportedAsAnError() throws Exception {
        server = ShopTls.serve(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Only paths starting with info1.json get the JSON body, with MockResponse's
                // default status 200; every other path gets 404.
                return request.getPath().startsWith("/ui/app/comm/json/info1.json")
                        ? new MockResponse().setBody("{\"res_code\":\"400\",\"res_message\":\"Bad request\"}")
                        : new MockResponse().setResponseCode(404);
            }
        });
        // Collects the errorType of each onAppStarterError call; the other callbacks do nothing.
        List<Integer> errors = new ArrayList<>();
        AppStarter starter = new AppStarter(new AppStarter.AppStarterCallback() {
            @Override public void onAppStarterStart() { }
            @Override public void onAppStarterFinish() { }
            @Override public void onAppStarterError(int errorType, String errorCode, String errorMessage, String subMenuTitle, String subMenuLink, Object reqObject) { errors.add(errorType); }
            @Override public void onAppStarterCancel() { }
        });

        // The answer comes back asynchronously, so the loop below waits for it.
        starter.requestBackupInfo(false);
        // Up to 100 rounds of 100 ms main-looper time plus 100 ms of real sleep, about 10 s at
        // most, stopping as soon as an error is recorded. The sleep lets the network work progress
        // and the idle runs what it posts to the main thread.
        for (int step = 0; step < 100 && errors.isEmpty(); step++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }

        // Checks that the first error is the only one recorded by the time the loop stopped.
        assertEquals(1, errors.size());
        assertEquals(AppStarter.ERROR_TYPE_INVALID_INFO, (int) errors.get(0));
    }
}
