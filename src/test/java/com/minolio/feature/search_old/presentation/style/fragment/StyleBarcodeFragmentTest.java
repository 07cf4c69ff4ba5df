/*
 * Points the app API host at a MockWebServer whose dispatcher records each request's params by
 * path and answers the scan path with one found item. @Before opens the lens in barcode mode and
 * keeps its current page. Each test then types or feeds a code and steps the main looper with
 * runUntil while the server thread answers. Finally it checks which paths were called and with
 * what params. @After restores the host and stops the server.
 */
package com.minolio.feature.search_old.presentation.style.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.hardware.Camera;
import android.os.*;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.google.gson.*;
import com.minolio.base.SsgApplication;
import com.minolio.feature.search.abcmm.presentation.constants.SearchInfo;
import com.minolio.feature.search.module.abcmm.presentation.SearchResultModuleContainerFragment;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import kr.co.emart.emartmall.activity.etc.MainActivity;
import okhttp3.mockwebserver.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import unnamed.*;

/** Job 7, barcode search: a typed or scanned code is looked up and the product it links to opened; a URL QR code opens its page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class StyleBarcodeFragmentTest {
    /**
     * FOUND's single item has itemId 1000, the id the itemView request is expected to carry after
     * a typed lookup.
     */
    private static final String SCAN = "/appApi/scan/datas/item.ssg", FOUND = "{\"res_code\":\"200\",\"data\":{\"itemList\":[{\"itemId\":\"1000\","
            + "\"itemLnkd\":\"https://m.shop.example/item/itemView.ssg?itemId=1000&siteNo=7018\"}]}}";
    private final MockWebServer server = new MockWebServer();
    /**
     * A concurrent map is used because the dispatcher writes from the server's thread while the
     * test thread reads.
     */
    private final Map<String, JsonObject> sent = new ConcurrentHashMap<>(); // path -> params of each app-API request
    private StyleBarcodeFragment scanner;
    private String appsHost;

    @Before
    public void openScanner() {
        server.setDispatcher(new Dispatcher() {
            @Override public MockResponse dispatch(RecordedRequest r) {
                String path = r.getRequestUrl().encodedPath(), body = r.getBody().readUtf8();
                // Only JSON bodies holding a params object are recorded; a second request to the
                // same path overwrites the first.
                if (body.contains("\"params\"")) sent.put(path, JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("params"));
                return new MockResponse().setBody(path.equals(SCAN) ? FOUND : "{}");
            }
        });
        AppPreferences2.setSecureMapi(false);
        // The old host is kept so @After can put it back; getInstance returns one shared instance,
        // so the change would otherwise outlive this test.
        appsHost = AppConfig.getInstance().appsHost;
        AppConfig.getInstance().appsHost = server.getHostName() + ":" + server.getPort();
        // the device: a back camera and the permissions
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo()); // facing 0 = back
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        Robolectric.buildActivity(MainActivity.class).setup();
        StyleLensLoader.loadStyleLensMain(DisplayMallProvider.getTopDisplayMall(), StyleLenseMainFragment.MODE_BARCODE);
        // A one-second idle lets the posted and delayed work of opening the lens run, so the top
        // fragment and its currentFragment are in place before the casts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        scanner = (StyleBarcodeFragment) ((StyleLenseMainFragment) FragmentManagerUtils.getTopFragment(SsgApplication.sActivityContext)).currentFragment;
    }

    @After
    public void stopServer() throws Exception {
        AppConfig.getInstance().appsHost = appsHost;
        server.shutdown();
    }

    @Test
    public void typedUpcCodeIsLookedUpAsEan13AndLandsOnItsProduct() throws Exception {
        typeAndPressDone("880123456789");
        // a message at a time until the scanner closes: the product screen posted next is another job's
        runUntil(() -> !(FragmentManagerUtils.getTopFragment(SsgApplication.sActivityContext) instanceof StyleLenseMainFragment));
        // The itemView request reaches the server on its own thread after the looper work. This
        // loop polls for it up to 300 times 10 ms, about 3 s, and param then fails with a message
        // if it never came.
        for (int i = 0; i < 300 && !sent.containsKey("/appApi/itemView.ssg"); i++) Thread.sleep(10);
        // The typed 12 digits, 880123456789, are expected to be sent as 13 digits with a leading
        // zero: 0880123456789.
        assertEquals("0880123456789", param(SCAN, "barcode"));
        assertEquals("1000", param("/appApi/itemView.ssg", "itemId"));
    }

    @Test
    public void scannedUrlQrCodeOpensItsPageWithItsEncodedAmpersandsAndNoLookup() throws Exception {
        // The link's second parameter follows an encoded %26 rather than a plain &; the search
        // query is still expected to be milk, with no call to the scan path.
        scanner.processDetectedBarcode("https://store-a.shop.example/search.ssg?target=all%26query=milk"); // the detector's first barcode
        runUntil(() -> FragmentManagerUtils.getTopFragment(SsgApplication.sActivityContext) instanceof SearchResultModuleContainerFragment);
        Bundle args = FragmentManagerUtils.getTopFragment(SsgApplication.sActivityContext).getArguments();
        assertEquals("milk", args.<SearchInfo>getParcelable("BUNDLE_KEY_SEARCH_INFO").getQuery());
        assertFalse(sent.containsKey(SCAN));
    }

    @Test
    public void emptyInputIsNotLookedUpAndTheInputStaysOpen() throws Exception {
        typeAndPressDone("");
        // Nothing should ever satisfy this condition, so the loop runs the full 3 s, giving a
        // lookup every chance to be sent before the check that none was.
        runUntil(() -> sent.containsKey(SCAN));
        assertFalse(sent.containsKey(SCAN));
        assertEquals(View.VISIBLE, scanner.getView().findViewById(ViewIds2.layoutBarcode).getVisibility());
    }

    /**
     * Clicks the keyboard button first so the text box is in use, then sets the code and sends the
     * Done editor action as the keyboard would.
     */
    private void typeAndPressDone(String code) {
        scanner.getView().findViewById(ViewIds2.btnKeyboard).performClick();
        EditText box = scanner.getView().findViewById(ViewIds2.edit_barcode);
        box.setText(code);
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private String param(String path, String name) {
        assertTrue(path + " not requested", sent.containsKey(path));
        return sent.get(path).get(name).getAsString();
    }

    /** Runs the main looper a message at a time, waiting for network answers, until done or 3 s have passed. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (long end = System.nanoTime() + 3_000_000_000L; System.nanoTime() < end && !done.getAsBoolean(); ) {
            // The deadline is 3 s of wall time, not looper time. A zero next-task time means
            // nothing is queued, so the thread sleeps 10 ms for the server to answer instead of
            // spinning; otherwise exactly one task runs before done is checked again.
            if (shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().isZero()) Thread.sleep(10);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }
}
