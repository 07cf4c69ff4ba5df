/*
 * Feeds RemoteMessage data into SsgFirebaseMessagingService and PushNotificationManager and reads
 * the results back through Robolectric shadows: posted notifications, their pending intents,
 * broadcasts and preferences. Push is switched on before each test. The tests that post a
 * notification first set AdobeFlags.sIsAppRunning to false. buildSsgBundle is called directly to
 * check the filtering rules: duplicate id, view type and push switched off. The talk push body
 * depends on the token saved with PushNotificationManager and on the app version stored in its
 * preferences.
 */
package com.minolio.base.infrastructure.firebase.fcm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.minolio.base.presentation.common.external.view.SsgNotificationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.AdobeFlags;
import unnamed.AppPreferences2;
import unnamed.DeviceUtils;
import unnamed.NotificationHelper;
import unnamed.PushNotificationManager;
import unnamed.TalkRequestFactory;
import unnamed.TryApplication;

/** Push: a message from the server becomes a notification that lands on the push's link; the talk push key. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class SsgFirebaseMessagingServiceTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void pushOn() {
        // commit writes synchronously, so the flag is stored before the test sends anything.
        AppPreferences2.getSharedPrefs().edit().putBoolean("push_enable", true).commit();
    }

    private static RemoteMessage ssgPush(String pushInfo) {
        // The message is URL-encoded: each %20 becomes a space, giving the "Half price today" that
        // the first test expects.
        return new RemoteMessage.Builder("server").addData("msg", "Half%20price%20today").addData("push_info", pushInfo).build();
    }

    @Test
    public void backgroundPushShowsANotificationThatOpensItsLinkAndCountsOnTheBadges() {
        // The flag is set to false before the message arrives.
        AdobeFlags.sIsAppRunning = false;
        SsgFirebaseMessagingService service = Robolectric.buildService(SsgFirebaseMessagingService.class).create().get();
        service.onMessageReceived(ssgPush("{\"push_msg_id\":\"m1\",\"push_type\":\"EV\",\"a_title\":\"Sale\","
                + "\"link_url\":\"https://m.shop.example/event.ssg\"}"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification; if nothing was posted, get(0) throws.
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Sale", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Half price today", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The shadow hands back the intent wrapped in the notification's PendingIntent.
        Intent landing = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SsgNotificationActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals(1004, landing.getIntExtra("dl_type", 0));
        assertEquals("https://m.shop.example/event.ssg", landing.getStringExtra("link_url"));
        assertEquals("EV", landing.getStringExtra("push_type"));
        // Only create runs, and that is enough for the activity to start the next screen with the
        // notification's link.
        SsgNotificationActivity tapped = Robolectric.buildActivity(SsgNotificationActivity.class, landing).create().get();
        Intent main = shadowOf(tapped).getNextStartedActivity();
        assertTrue(main.getBooleanExtra("IS_FROM_NOTIFICATION", false));
        assertEquals("https://m.shop.example/event.ssg", main.getStringExtra("link_url"));
        // The push counter moves from zero to one for this single push.
        assertEquals(1, AppPreferences2.getPushGnbCount());
        // get throws if no badge broadcast was sent, so the test fails there.
        Intent badge = shadowOf((android.app.Application) app).getBroadcastIntents().stream()
                .filter(i -> "android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction())).findFirst().get();
        assertEquals(1, badge.getIntExtra("badge_count", 0));
    }

    @Test
    public void pushWithATitleColorThatIsNoColorIsStillShown() {
        AdobeFlags.sIsAppRunning = false;
        SsgFirebaseMessagingService service = Robolectric.buildService(SsgFirebaseMessagingService.class).create().get();
        // "ff0000" has no leading '#', so it is not read as a colour; the notification must still
        // post with its title.
        service.onMessageReceived(ssgPush("{\"push_msg_id\":\"m6\",\"a_title\":\"Sale\",\"a_title_color\":\"ff0000\"}"));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("Sale", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void repeatedIdOtherViewTypeOrPushOffShowNothing() {
        PushNotificationManager push = PushNotificationManager.getInstance();
        // The order matters: the first m2 passes and is sent to the marketing channel, so a second
        // m2 is a duplicate and gives null.
        assertEquals("marketing", push.buildSsgBundle(ssgPush("{\"push_msg_id\":\"m2\"}")).getString("channel_id"));
        assertNull(push.buildSsgBundle(ssgPush("{\"push_msg_id\":\"m2\"}")));
        // A push_view_type of "30" is filtered out too.
        assertNull(push.buildSsgBundle(ssgPush("{\"push_msg_id\":\"m3\",\"push_view_type\":\"30\"}")));
        AppPreferences2.getSharedPrefs().edit().putBoolean("push_enable", false).commit();
        // With push switched off, even a new id gives null.
        assertNull(push.buildSsgBundle(ssgPush("{\"push_msg_id\":\"m4\"}")));
    }

    @Test
    public void dataPushWithoutPushInfoShowsNoNotification() {
        SsgFirebaseMessagingService service = Robolectric.buildService(SsgFirebaseMessagingService.class).create().get();
        // A data message without push_info must post nothing.
        service.onMessageReceived(new RemoteMessage.Builder("server").addData("msg", "Hello").build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void untitledPushTakesTheAppName() {
        Bundle bundle = PushNotificationManager.getInstance().buildSsgBundle(ssgPush("{\"push_msg_id\":\"m5\"}"));
        // With no a_title in push_info, the title is filled from the app's label.
        assertEquals(app.getString(app.getApplicationInfo().labelRes), bundle.getString("a_title"));
    }

    @Test
    public void talkPushKeyIsTheTokenSavedByThisAppVersion() {
        PushNotificationManager push = PushNotificationManager.getInstance();
        // Saves the token with the current app version, so the body includes it.
        push.saveOldFcmToken("tok-1");
        assertEquals("{\"pushed\":true,\"pushToken\":\"tok-1\"}", TalkRequestFactory.getSettingPushEnableBody(app, true).toString());
        // When the push is turned off, the body leaves the token out even though one is saved.
        assertEquals("{\"pushed\":false}", TalkRequestFactory.getSettingPushEnableBody(app, false).toString());
        // The stored version is now one above the running version code, so the saved token no
        // longer counts and the body reads pushed false.
        push.getPrefs().edit().putInt("app_version", DeviceUtils.getVersionCode() + 1).commit();
        assertEquals("{\"pushed\":false}", TalkRequestFactory.getSettingPushEnableBody(app, true).toString());
    }

    @Test
    public void chatPushLandsOnTheChatChannel() {
        // A chat payload sits under its own data key, with channel_url and the sender's name
        // nested in JSON.
        RemoteMessage chat = new RemoteMessage.Builder("server").addData("sendbird", "{\"message\":\"hi\","
                + "\"channel_type\":\"group\",\"channel\":{\"channel_url\":\"ch_1\"},\"sender\":{\"name\":\"Kim\"}}").build();
        PushNotificationManager push = PushNotificationManager.getInstance();
        Bundle bundle = push.buildSendbirdBundle(chat);
        // Chat pushes use their own channel id, and the sender's name becomes the title.
        assertEquals("ssgtalk", bundle.getString("channel_id"));
        assertEquals("Kim", bundle.getString("a_title"));
        Intent landing = shadowOf(NotificationHelper.getInstance().createContentIntent(app, bundle)).getSavedIntent();
        // The landing type differs from the 1004 of the link push, and the landing intent carries
        // the channel_url.
        assertEquals(1005, landing.getIntExtra("dl_type", 0));
        assertEquals("ch_1", landing.getStringExtra("channel_url"));
    }
}
