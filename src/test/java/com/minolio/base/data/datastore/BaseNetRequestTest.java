/*
 * Points the app's front host at a local MockWebServer and sends through ReqHistoryList's send
 * overloads, which go through BaseNetRequest. The request goes out on OkHttp's worker thread, and
 * the result is delivered on the main looper, which awaitOnMainLooper steps while it waits. The
 * error tests first build a ScreenActivity so the network error dialog has a screen to show on,
 * then press the dialog's buttons. Each test gets a freshly started server, a zero retry delay and
 * reset statics from @Before, and @After releases the app and shuts the server down.
 */
package com.minolio.base.data.datastore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.history.ReqHistoryList;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.common.GetFrontCommonData;
import com.minolio.base.presentation.BaseActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import kotlin.Unit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Response;

import unnamed.AppConfig;
import unnamed.AppPreferences2;
import unnamed.DeviceUtils;
import unnamed.NetCallback;
import unnamed.NetworkErrorDialog;
import unnamed.RequestParams;
import unnamed.ResultCallback;
import unnamed.SsgNetCallHandler;
import unnamed.TryApplication;

/**
 * A request sent through BaseNetRequest, as the history list sends it, reaches a local server with
 * its path, mandatory parameters and body, and the answer comes back to the caller's callback; a
 * server error goes through the retry dialog to the caller; the rules on mandatory parameters.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class BaseNetRequestTest {

    /**
     * JUnit makes a new test object per method, so every test has its own server; enqueued
     * responses are served in order, one per request.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointFrontDomainAtServer() throws Exception {
        // Robolectric keeps the app's statics from earlier test classes: an error dialog that one left
        // open is dropped as the app drops it when no activity is on screen, and so is the retry delay
        SsgApplication.sActivityContext = null;
        NetworkErrorDialog.INSTANCE.showDialogRetryAndClose("", "", () -> Unit.INSTANCE);
        SsgNetCallHandler.setRetryDelay(0);
        server.start();
        // Set before the host below, so the requests of the test go out with this setting in
        // place.
        AppPreferences2.setSecureMapi(false);
        HttpUrl url = server.url("/");
        // Stores host and port without a scheme; the path check in the first test shows that
        // "/dp/api-webflux/v1" is put in front of the request's PATH.
        AppConfig.getInstance().frontHost = url.host() + ":" + url.port();
    }

    @After
    public void stopServer() throws Exception {
        // Runs before the server shuts down, after each test.
        SsgApplication.release();
        server.shutdown();
    }

    @Test
    public void sendCarriesPathMandatoryParamsAndBodyAndDeliversTheAnswer() throws Exception {
        // The single queued answer holds one item, whose itemId "1000" the callback must receive.
        server.enqueue(new MockResponse().setBody("{\"resultCode\":\"200\",\"data\":[{\"itemId\":\"1000\"}]}"));
        RequestParams params = RequestParams.create();
        params.put("infloSiteNo", "6005");
        params.put("itemImgSize", 400);
        AtomicReference<GetFrontCommonData<ArrayList<ItemUnit>>> answer = new AtomicReference<>();

        // Registered before the send, so "pushid=p1" rides on this request's query next to
        // viewSiteNo.
        BaseNetRequest.addMandatory_additionalGetParams("pushid", "p1");
        new ReqHistoryList().send(new BaseNetRequest.ViewSiteParam("6005"), params, false, true, new ResultCallback.EmptyResultCallback<ReqHistoryList, GetFrontCommonData<ArrayList<ItemUnit>>>() {
            @Override
            public void onResultSuccess(boolean flag, ReqHistoryList request, GetFrontCommonData<ArrayList<ItemUnit>> data) {
                answer.set(data);
            }
        }, null);

        // Blocks for up to 10 s; on a timeout it returns null and the next line throws.
        RecordedRequest recorded = server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/dp/api-webflux/v1" + ReqHistoryList.PATH, recorded.getRequestUrl().encodedPath());
        assertEquals("6005", recorded.getRequestUrl().queryParameter("viewSiteNo"));
        assertEquals("p1", recorded.getRequestUrl().queryParameter("pushid"));
        JsonObject body = JsonParser.parseString(recorded.getBody().readUtf8()).getAsJsonObject();
        JsonObject common = body.getAsJsonObject("common");
        // The timestamp must be exactly 14 digits.
        assertTrue(common.get("ts").getAsString().matches("\\d{14}"));
        assertEquals("3", common.get("mobilAppNo").getAsString());
        assertEquals(DeviceUtils.getVersionName(), common.get("aplVer").getAsString());
        assertEquals("10", common.get("osCd").getAsString());
        assertEquals("6005", common.get("viewSiteNo").getAsString());
        JsonObject sent = body.getAsJsonObject("params");
        assertEquals("6005", sent.get("infloSiteNo").getAsString());
        assertEquals(400, sent.get("itemImgSize").getAsInt());

        // Waits until the callback has run on the main thread and stored the parsed answer.
        assertEquals("1000", awaitOnMainLooper(answer::get).getData().get(0).itemId);
    }

    @Test
    public void serverErrorReachesTheCallerWhenTheUserClosesTheRetryDialog() throws Exception {
        // A single 500 with no second answer queued, so no retry can succeed.
        server.enqueue(new MockResponse().setResponseCode(500));
        AtomicBoolean retryCancelled = new AtomicBoolean();
        AtomicReference<Integer> errorCode = new AtomicReference<>();

        AlertDialog dialog = sendAndAwaitRetryDialog(new ResultCallback.EmptyResultCallback<ReqHistoryList, GetFrontCommonData<ArrayList<ItemUnit>>>() {
            @Override
            public void onRetryCancel() {
                retryCancelled.set(true);
            }
        }, new NetCallback.EmptyNetCallback<Object>() {
            @Override
            public void onNetError(int code, Response response) {
                errorCode.set(code);
            }
        });
        // The error is held back while the retry dialog is open.
        assertNull("the error reached the caller before the user answered", errorCode.get());
        // The negative button closes the dialog; that must call both onRetryCancel and onNetError
        // with the code 500.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(retryCancelled.get());
        assertEquals(Integer.valueOf(500), errorCode.get());
    }

    @Test
    public void retryInTheDialogSendsAgainAndDeliversTheAnswer() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        // Served to the resend that the retry button triggers.
        server.enqueue(new MockResponse().setBody("{\"resultCode\":\"200\",\"data\":[]}"));
        AtomicReference<GetFrontCommonData<ArrayList<ItemUnit>>> answer = new AtomicReference<>();

        AlertDialog dialog = sendAndAwaitRetryDialog(new ResultCallback.EmptyResultCallback<ReqHistoryList, GetFrontCommonData<ArrayList<ItemUnit>>>() {
            @Override
            public void onResultSuccess(boolean flag, ReqHistoryList request, GetFrontCommonData<ArrayList<ItemUnit>> data) {
                answer.set(data);
            }
        }, null);
        // The positive button is the retry, which sends the same request again.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(awaitOnMainLooper(answer::get).isSuccess());
        // Two requests recorded means exactly one resend.
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void sendWithTheCacheFlagKeepsTheRetryDialog() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        // An app screen must be up before the send, or there is nowhere to show the error dialog.
        Robolectric.buildActivity(ScreenActivity.class).setup();

        // This shorter overload, with false as the flag, must still show the retry dialog after
        // the 500.
        new ReqHistoryList().send(new BaseNetRequest.ViewSiteParam("6005"), false);

        assertNotNull(awaitOnMainLooper(ShadowDialog::getLatestDialog));
    }

    @Test
    public void withoutASiteNumberNoMandatoryParamIsSentAndQueuedOnesAreDropped() throws Exception {
        // Two answers, one for each send in this test.
        server.enqueue(new MockResponse().setBody("{\"resultCode\":\"200\"}"));
        server.enqueue(new MockResponse().setBody("{\"resultCode\":\"200\"}"));

        // Queued before a send whose site number is empty.
        BaseNetRequest.addMandatory_additionalGetParams("pushid", "p1");
        new ReqHistoryList().send(new BaseNetRequest.ViewSiteParam(""), RequestParams.create());
        RecordedRequest first = server.takeRequest(10, TimeUnit.SECONDS);
        // No query string at all: neither the viewSiteNo nor the queued pushid was sent.
        assertNull(first.getRequestUrl().query());
        JsonObject common = JsonParser.parseString(first.getBody().readUtf8()).getAsJsonObject().getAsJsonObject("common");
        assertFalse(common.has("viewSiteNo"));

        new ReqHistoryList().send(new BaseNetRequest.ViewSiteParam("6005"), RequestParams.create());
        // The later send with "6005" carries only viewSiteNo, so the pushid queued earlier was
        // dropped, not kept for the next request.
        assertEquals("viewSiteNo=6005", server.takeRequest(10, TimeUnit.SECONDS).getRequestUrl().query());
    }

    @Test
    public void staticJsonFilesAreExemptFromMandatoryParams() {
        // ReqBackupInfo1's path must count as exempt from the mandatory parameters.
        assertTrue(BaseNetRequest.checkExceptMandatory_path(new ReqBackupInfo1().getReqPath()));
    }

    /**
     * Sends as the history list does (retry dialog on) while an activity of the app is on screen,
     * and runs the main looper until the network error dialog shows.
     */
    private static AlertDialog sendAndAwaitRetryDialog(ResultCallback<ReqHistoryList, GetFrontCommonData<ArrayList<ItemUnit>>> resultCallback,
                                                       NetCallback<Object> netCallback) throws InterruptedException {
        // Each call builds a new ScreenActivity, so the latest one is the screen the dialog shows
        // on.
        Robolectric.buildActivity(ScreenActivity.class).setup();
        new ReqHistoryList().send(new BaseNetRequest.ViewSiteParam("6005"), RequestParams.create(), false, true, resultCallback, netCallback);
        // The latest dialog must be an AlertDialog, or the cast throws.
        return (AlertDialog) awaitOnMainLooper(ShadowDialog::getLatestDialog);
    }

    /** An activity of the app: BaseActivity makes it the one that the error dialog shows on. */
    public static class ScreenActivity extends BaseActivity {
    }

    /**
     * Runs the main looper, as the app's thread does, until the OkHttp worker's result is there;
     * the looper's clock moves on too, for the handler's delayed error dialog.
     */
    private static <T> T awaitOnMainLooper(Supplier<T> result) throws InterruptedException {
        // Runs at most 1000 rounds of 10 ms of looper time plus 10 ms of sleep, which is about 10
        // s of looper clock, and stops as soon as the supplier gives a non-null value.
        for (int i = 0; i < 1000 && result.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertNotNull("nothing came back to the main thread", result.get());
        return result.get();
    }
}
