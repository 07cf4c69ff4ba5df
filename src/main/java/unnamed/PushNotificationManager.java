/*
 * Obtains and caches two Firebase messaging tokens, and turns incoming RemoteMessage data into
 * Bundles of title, message, image and channel fields. The older token comes from a blocking
 * FirebaseInstanceId call and the newer one from an asynchronous FirebaseMessaging task. Each is
 * fetched on a new thread only when its cache is empty, then saved with the current app version
 * code in the "pref_fcm" preferences. It is read back only while that version code still matches.
 * The three build methods each read a different payload shape and return null for messages they do
 * not turn into a Bundle.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.minolio.base.SsgApplication;

import java.net.URLDecoder;

/**
 * FCM 토큰 발급 및 푸시 메시지 Bundle 생성
 */
public class PushNotificationManager {

    /**
     * Created lazily by getInstance; volatile so a thread that sees it non-null also sees the
     * fully constructed object.
     */
    public static volatile PushNotificationManager instance;

    /**
     * Preference keys for the older token and the version code it was saved under; saveOldFcmToken
     * always writes the pair together.
     */
    public final String tokenKey = "token";
    public final String appVersionKey = "app_version";

    public PushNotificationManager() {

    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static PushNotificationManager getInstance() {
        if (instance == null) {
            synchronized (PushNotificationManager.class) {
                if (instance == null) {
                    instance = new PushNotificationManager();
                }
            }
        }

        return instance;
    }

    /**
     * Blocking request, so createOldFcmToken only runs it on a background thread. Any failure
     * stores an empty token, which getCachedOldToken treats as absent, so a later create call
     * retries.
     */
    private void requestOldFcmToken() {
        try {
            String defaultSenderID;

            // The sender ID comes from one of two string resources, chosen by whether
            // BuildConfig.SEVER_MODE is 0.
            if (BuildConfig.SEVER_MODE == 0) {
                defaultSenderID = SsgApplication.getContext().getString(R.string.admin_mode_06);
            } else {
                defaultSenderID = SsgApplication.getContext().getString(R.string.admin_mode_07);
            }

            String token = FirebaseInstanceId.getInstance().getToken(defaultSenderID, "FCM");
            saveOldFcmToken(token);
        } catch (Exception e) {
            saveOldFcmToken("");
            e.printStackTrace();
        }
    }

    /**
     * Returns at once when a valid cached token exists; otherwise the result arrives later through
     * the preferences, never as a return value.
     */
    public void createOldFcmToken() {
        final String token = getCachedOldToken();

        if (!TextUtils.isEmpty(token)) {
            return;
        }

        new Thread(this::requestOldFcmToken).start();
    }

    /**
     * On a cache miss it starts the fetch and returns "" immediately, so callers see the real
     * token only on a later call, after the background request has saved it.
     */
    public String getOldFcmToken() {
        final String token = getCachedOldToken();

        if (!TextUtils.isEmpty(token)) {
            return token;
        }

        createOldFcmToken();

        return "";
    }

    /**
     * A token counts only if it is non-empty and was saved under the current version code.
     * Example: saved 41 with current 42 returns "", forcing a fresh request after an app update; a
     * missing version entry defaults to 1.
     */
    public final String getCachedOldToken() {
        final String token = getPrefs().getString(tokenKey, "");

        if (token.isEmpty()) {
            return "";
        }

        final int savedAppVersion = getPrefs().getInt(appVersionKey, 1);
        final int currentAppVersion = DeviceUtils.getVersionCode();

        if (savedAppVersion != currentAppVersion) {
            return "";
        }

        return token;
    }

    /**
     * apply writes asynchronously: later reads through getPrefs see the new values at once, but
     * the disk write may finish afterwards.
     */
    public final void saveOldFcmToken(String token) {
        final SharedPreferences.Editor editor = getPrefs().edit();
        final int currentAppVersion = DeviceUtils.getVersionCode();

        editor.putString(tokenKey, token);
        editor.putInt(appVersionKey, currentAppVersion);
        editor.apply();
    }
    /**
     * 새로운 FCM Token 발급
     */
    public final String newTokenKey = "new_token";
    /**
     * Separate keys so the newer token is cached beside the older one without overwriting it.
     */
    public final String newAppVersionKey = "new_app_version";

    /**
     * getToken returns a Task right away, so the catch only sees exceptions thrown while starting
     * the request; a task that completes unsuccessfully goes to handleNewTokenResult instead.
     */
    private void requestNewFcmToken() {
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> handleNewTokenResult(task));
        } catch (Exception e) {
            saveNewFcmToken("");
            e.printStackTrace();
        }
    }

    /**
     * On success the token is registered with BrazeManager and cached; on failure nothing is
     * saved, so the cache stays empty and the next createNewFcmToken call requests again.
     */
    private void handleNewTokenResult(Task<String> task) {
        if (task.isSuccessful()) {
            String token = task.getResult();
            BrazeManager.setRegisteredPushToken(token);
            saveNewFcmToken(token);
        }
    }

    /**
     * The background thread only registers the listener; the save happens later in the task
     * callback.
     */
    public void createNewFcmToken() {
        final String token = getCachedNewToken();

        if(!TextUtils.isEmpty(token)) {
            return;
        }

        new Thread(this::requestNewFcmToken).start();
    }

    public String getNewFcmToken() {
        final String token = getCachedNewToken();

        if (!TextUtils.isEmpty(token)) {
            return token;
        }

        createNewFcmToken();

        return "";
    }

    public final String getCachedNewToken() {
        final String token = getPrefs().getString(newTokenKey, "");

        if (token.isEmpty()) {
            return "";
        }

        final int savedAppVersion = getPrefs().getInt(newAppVersionKey, 1);
        final int currentAppVersion = DeviceUtils.getVersionCode();

        if (savedAppVersion != currentAppVersion) {
            return "";
        }

        return token;
    }

    public final void saveNewFcmToken(String token) {
        final SharedPreferences.Editor editor = getPrefs().edit();
        final int currentAppVersion = DeviceUtils.getVersionCode();

        editor.putString(newTokenKey, token);
        editor.putInt(newAppVersionKey, currentAppVersion);
        editor.apply();
    }

    /**
     * Both token pairs share the "pref_fcm" file obtained from PrefsProvider.
     */
    public final SharedPreferences getPrefs() {
        return PrefsProvider.getInstance().getPref("pref_fcm");
    }

    /**
     * Parses the "sendbird" data value as JSON; each missing field becomes "", and the nested
     * channel and sender objects are read only when present. Returns null only when the data map
     * is empty.
     */
    public Bundle buildSendbirdBundle(RemoteMessage message) {
        if (message.getData().size() > 0) {
            String mSegment = message.getData().get("sendbird");
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(mSegment, JsonObject.class);
            String push_alert = (jsonObject.get("push_alert") == null) ? "" : jsonObject.get("push_alert").getAsString();
            JsonObject channel = (jsonObject.get("channel") == null) ? null : jsonObject.get("channel").getAsJsonObject();
            String channel_url = (channel == null || channel.get("channel_url") == null) ? "" : channel.get("channel_url").getAsString();
            String custom_type = (channel == null || channel.get("custom_type") == null) ? "" : channel.get("custom_type").getAsString();
            String channel_type = (jsonObject.get("channel_type") == null) ? "" : jsonObject.get("channel_type").getAsString();
            JsonObject sender = (jsonObject.get("sender") == null) ? null : jsonObject.get("sender").getAsJsonObject();
            String a_title = (sender == null || sender.get("name") == null) ? "" : sender.get("name").getAsString();
            String profile_url = (sender == null || sender.get("profile_url") == null) ? "" : sender.get("profile_url").getAsString();
            String id = (sender == null || sender.get("id") == null) ? "" : sender.get("id").getAsString();
            String unread_message_count = (jsonObject.get("unread_message_count") == null) ? "" : jsonObject.get("unread_message_count").getAsString();
            String senderMessage = (jsonObject.get("message") == null) ? "" : jsonObject.get("message").getAsString();
            // data holds a second JSON document encoded as a string, so it is parsed again to
            // reach message.planUnit.
            String data = (jsonObject.get("data") == null) ? "" : jsonObject.get("data").getAsString();
            String a_img_url = null;
            if (!TextUtils.isEmpty(data)) {
                JsonObject tempData = gson.fromJson(data, JsonObject.class);
                JsonObject msgObject = (tempData.get("message") == null) ? null : tempData.get("message").getAsJsonObject();
                if (msgObject != null) {
                    JsonArray planUnitImage = (msgObject.get("planUnit") == null) ? null : msgObject.get("planUnit").getAsJsonArray();
                    // Only the first planUnit element supplies the image. Example:
                    // [{"imageUrl":"x"}] gives a_img_url "x" and a_type "20"; an element without
                    // imageUrl gives "" and still "20", because a_type only tests for null; no
                    // data or planUnit leaves null and a_type "".
                    if (planUnitImage != null && planUnitImage.size() > 0) {
                        JsonObject planUnitJsonObject = (planUnitImage.get(0) == null) ? null : planUnitImage.get(0).getAsJsonObject();
                        a_img_url = (planUnitJsonObject != null) ? (planUnitJsonObject.get("imageUrl") == null) ? "" : planUnitJsonObject.get("imageUrl").getAsString() : null;
                    }
                }
            }

            Bundle data1 = new Bundle();
            data1.putString("channel_type", channel_type);
            data1.putString("channel_url", channel_url);
            data1.putString("a_type", a_img_url != null ? "20" : "");
            data1.putString("msg", push_alert);
            data1.putString("senderMessage", senderMessage);
            data1.putString("a_title", a_title);
            data1.putString("a_img_url", a_img_url);
            data1.putString("a_title_color", "");
            data1.putString("unread_message_count", unread_message_count);
            // Fixed channel "ssgtalk" here; the other two builders use "marketing".
            data1.putString("channel_id", "ssgtalk");
            data1.putString("custom_type", custom_type);
            data1.putString("profile_url", profile_url);
            data1.putString("senderTalkId", id);

            return data1;
        } else {
            return null;
        }
    }

    /**
     * Builds a Bundle only when the data is non-empty, push_info parses to an object, push_msg_id
     * differs from the previous one, push is enabled and push_view_type is "10" or "20".
     */
    public Bundle buildSsgBundle(RemoteMessage message) {
        if (message.getData().size() > 0) {
            String pushInfoStr = message.getData().get("push_info");
            String msg = message.getData().get("msg");
            boolean equalPushId = false;
            boolean pushSetting = AppPreferences2.getPushEnable();

            try {
                // If decoding throws, msg keeps its raw encoded text. Example: "a+b%21" decodes to
                // "a b!".
                msg = (TextUtils.isEmpty(msg)) ? "" : URLDecoder.decode(msg, "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
            Gson gson = new Gson();
            JsonObject jsonObject = gson.fromJson(pushInfoStr, JsonObject.class);
            if (jsonObject == null) {
                return null;
            }
            String push_msg_id = (jsonObject.get("push_msg_id") == null) ? "" : jsonObject.get("push_msg_id").getAsString();
            // 직전에 받은 push_msg_id 와 같으면 중복 메시지로 처리
            if (!TextUtils.isEmpty(push_msg_id)) {
                String prePushMsgID = AppPreferences2.getPushMsgID();
                if (!TextUtils.isEmpty(prePushMsgID) && push_msg_id.equals(prePushMsgID)) {
                    equalPushId = true;
                }

                // Stored even for repeats or with push disabled, so only back-to-back duplicates
                // are caught: ids A, B, A are not treated as duplicates, while A, A drops the
                // second.
                AppPreferences2.setPushMsgID(push_msg_id);
            }
            if (!equalPushId && pushSetting) {
                String badge = (jsonObject.get("badge") == null) ? "" : jsonObject.get("badge").getAsString();
                // A missing push_view_type defaults to "10", which passes the view-type check
                // below.
                String p_v_type = (jsonObject.get("push_view_type") == null) ? "10" : jsonObject.get("push_view_type").getAsString();
                String push_type = (jsonObject.get("push_type") == null) ? "" : jsonObject.get("push_type").getAsString();
                String a_type = (jsonObject.get("a_type") == null) ? "" : jsonObject.get("a_type").getAsString();
                String a_title = (jsonObject.get("a_title") == null) ? "" : jsonObject.get("a_title").getAsString();

                try {
                    // An empty title falls back to the app name; a non-empty one is URL-decoded,
                    // keeping the encoded text if decoding fails.
                    a_title = (TextUtils.isEmpty(a_title)) ? DeviceUtils.getAppName() : URLDecoder.decode(a_title, "UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String a_title_color = (jsonObject.get("a_title_color") == null) ? "" : jsonObject.get("a_title_color").getAsString();
                String a_img_url = (jsonObject.get("a_img_url") == null) ? "" : jsonObject.get("a_img_url").getAsString();
                String link_url = (jsonObject.get("link_url") == null) ? "" : jsonObject.get("link_url").getAsString();

                if (p_v_type.equals("10") || p_v_type.equals("20")) {
                    Bundle data = new Bundle();
                    data.putString("push_type", push_type);
                    data.putString("push_msg_id", push_msg_id);
                    data.putString("a_type", a_type);
                    data.putString("msg", msg);
                    data.putString("a_title", a_title);
                    data.putString("a_title_color", a_title_color);
                    data.putString("a_img_url", a_img_url);
                    data.putString("link_url", link_url);
                    data.putString("badge", badge);
                    data.putString("channel_id", "marketing");

                    return data;
                }
            }
        }

        return null;
    }

    /**
     * Checks the push setting before reading anything and does no duplicate filtering; title, body
     * and deep link come straight from "t", "a" and "uri" and may be null.
     */
    public Bundle buildBrazeBundle(RemoteMessage message) {
        if (AppPreferences2.getPushEnable() && message.getData().size() > 0) {
            String title = message.getData().get("t");
            String body = message.getData().get("a");
            String deeplink = message.getData().get("uri");
            Gson gson = new Gson();
            JsonObject json = gson.fromJson(message.getData().get("extra"), JsonObject.class);
            String imageUrl = "";

            if (json != null) {
                JsonElement e = json.get("appboy_image_url");
                // Only a primitive appboy_image_url is used; a missing, null, object or array
                // value leaves imageUrl as "".
                if (e instanceof JsonPrimitive) {
                    JsonPrimitive p = (JsonPrimitive) e;
                    imageUrl = p.getAsString();
                }
            }

            Bundle data = new Bundle();
            data.putString("msg", body);
            data.putString("a_type", imageUrl != null ? "20" : "");
            data.putString("a_title", title);
            data.putString("a_img_url", imageUrl);
            data.putString("link_url", deeplink);
            data.putString("channel_id", "marketing");

            return data;
        }

        return null;
    }

    /**
     * True only when the data map is non-empty and holds a non-empty "sendbird" value, the key
     * buildSendbirdBundle parses.
     */
    public boolean isSendbirdMsg(RemoteMessage message) {
        String mSegment = (message.getData().size() > 0) ? message.getData().get("sendbird") : "";
        return !TextUtils.isEmpty(mSegment);
    }
}
