package com.minolio.base.infrastructure.firebase.fcm.service;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.braze.push.BrazeFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.BadgeUtils;
import unnamed.AppPreferences2;
import unnamed.AdobeFlags;
import unnamed.BuildConfig;
import unnamed.PushNotificationManager;
import unnamed.NotificationHelper;
import unnamed.PushDataHelper;
import unnamed.RecentDataQueue;
import unnamed.RxEventBus;

/**
 * Firebase Cloud Messaging(FCM) / Braze Push Notification 을 처리하는 메인 서비스.
 * <br>FCM 을 통해 수신한 푸시 메시지의 분기 처리 및 Notification Display, Badge 업데이트 등의 기능을 담당한다.
 */
public class SsgFirebaseMessagingService extends FirebaseMessagingService {

    public static final String LOCAL_BROADCAST_KEY_DATA = "data";

    /**
     * Debug 버전에 한해서 push data 들을 메모리에 저장한다.
     *
     * @param remoteMessage firebase 에서 전달해주는 원본정보
     * @param title notification 의 제목
     */
    public final void offerDebugMessage(RemoteMessage remoteMessage, String title) {
        // Recorded only in debug builds, and a null message is skipped.
        if (BuildConfig.DEBUG && remoteMessage != null) {
            RecentDataQueue.INSTANCE.offer(PushDataHelper.Companion.remoteMessageToPushDataShowItem(remoteMessage, title));
        }
    }

    /**
     * 앱이 실행중인 상태에서는 push 의 badge 정보를 업데이트 하지 않는다.
     */
    public final void updateBadgeIfBackground() {
        // The stored count is raised before the broadcast, so each background push adds one to the
        // badge total that is sent.
        if (!AdobeFlags.sIsAppRunning) {
            AppPreferences2.addPushIconCount();
            sendBadgeCount(String.valueOf(AppPreferences2.getPushIconCount()));
        }
    }

    /**
     * 푸시로 받은 메시지를 처리해주는 메소드이다.
     *
     * @param remoteMessage 푸시 데이터, 메시지 형태 (-- Message type : data)
     */
    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        String logTitle = "";

        // This check comes before the data branch, so a Braze message never reaches the Sendbird
        // or SSG handling.
        if (BrazeFirebaseMessagingService.isBrazePushNotification(remoteMessage)) {
            // Braze 에서 발송한 Notification 을 수신한 경우
            Bundle bundle = PushNotificationManager.getInstance().buildBrazeBundle(remoteMessage);
            if (bundle != null) {
                logTitle = bundle.getString("a_title");
                NotificationHelper.getInstance().showNotification(getApplicationContext(), bundle);
            }
        } else if (remoteMessage.getData().size() > 0) {
            // data 가 있는 메시지를 수신한 경우
            if (PushNotificationManager.getInstance().isSendbirdMsg(remoteMessage)) {
                // 센드버드 nofification msg 인경우
                Bundle bundle = PushNotificationManager.getInstance().buildSendbirdBundle(remoteMessage);
                logTitle = bundle.getString("a_title");
                // For Sendbird the badge is the unread count carried in the message, and it is set
                // whether or not the app is running.
                sendBadgeCount(bundle.getString("unread_message_count"));
                NotificationHelper.getInstance().showNotification(getApplicationContext(), bundle);
            } else {
                Bundle bundle = PushNotificationManager.getInstance().buildSsgBundle(remoteMessage);
                if (bundle != null) {
                    logTitle = bundle.getString("a_title");
                    updateBadgeIfBackground();
                    updateGnbPushStatus();
                    NotificationHelper.getInstance().showNotification(getApplicationContext(), bundle);
                }
            }
        }

        // Runs for every message; logTitle stays empty when no branch built a bundle.
        offerDebugMessage(remoteMessage, logTitle);
    }

    /**
     * 신규 Token 생성 시 새로운 Token 값을 업데이트한다.
     */
    @Override
    public void onNewToken(String token) {
        PushNotificationManager.getInstance().createOldFcmToken();
        PushNotificationManager.getInstance().createNewFcmToken();
    }

    /**
     * 수신한 숫자뱃지값을 업데이트한다.
     *
     * @param msgCountStr 수신한 숫자뱃지값
     */
    public final void sendBadgeCount(String msgCountStr) {
        // Null or empty input leaves the badge unchanged, and a non-numeric value is caught and
        // only printed.
        if (!TextUtils.isEmpty(msgCountStr)) {
            try {
                final int msgCount = Integer.parseInt(msgCountStr);
                BadgeUtils.sendBadgeCountBroadcast(getApplicationContext(), msgCount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 푸시 수신 업데이트를 GNB 에 업데이트한다.
     */
    public final void updateGnbPushStatus() {
        // The stored count is raised before the event is sent, so the count is already current
        // when the event goes out.
        AppPreferences2.addPushGnbCount();
        RxEventBus.get().send("UPDATE_PUSH_STATUS");
    }

}
