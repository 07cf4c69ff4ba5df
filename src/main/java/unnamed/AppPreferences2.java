/*
 * Stores and reads the app's persisted settings through static accessors over one
 * SharedPreferences file named "pref_ssg", which is fetched from PrefsProvider on every call.
 * Nearly every getter returns a stored value or a fixed default, and its paired setter writes one
 * key, mostly with apply and with commit in a few places. Three debug flags are also cached in
 * static Boolean fields that load on first read and are cleared by reset. Device identity comes
 * from the advertising id, the pcid and a stored uuid, which feed into one another. Several login
 * and token getters read from AppPreferences once its migration is complete, and until then fall
 * back to old keys in this file.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minolio.base.SsgApplication;
import com.minolio.base.infrastructure.policy.config.SsgAppsRemoteConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/** 앱 내에서 저장되는 SharedPreferences 를 관리 */
public class AppPreferences2 {

    /** 가입 회원 MBR ID 저장 키 */
    public static String JOIN_MBRID = "JOIN_MBRID";

    /** 멤버십 회원 MBR ID 저장 키 */
    public static String MEMBERSHIP_MBRID = "MEMBERSHIP_MBRID";

    /** 무료배송까지 프로그레스바 확장 여부 저장 키 */
    public static String PROGRESS_BAR_EXPAND_UNTIL_FREESHIPPING = "PROGRESS_BAR_EXPAND_UNTIL_FREESHIPPING";


    /** 최근 주문번호 저장 키 */
    public static String LAST_ORDER_NO = "LAST_ORDER_NO";

    /**
     * getUuid treats a pcid equal to this value the same as an empty one. It compares after
     * hyphens are stripped, and in that case generates a random uuid instead of adopting the pcid.
     */
    public static final String INVALID_UUID = "00000000000000000000000000000000";

    /**
     * The three collection states are stored as plain ints under the DEBUG_COLLECT_TEMPLATE key.
     * getCollectTemplateStatus falls back to COLLECT_TEMPLATE_STATUS_END when that key is missing,
     * so collection counts as ended until a status is written.
     */
    public static final int COLLECT_TEMPLATE_STATUS_END = 0;   //템플릿 데이터 수집 종료
    public static final int COLLECT_TEMPLATE_STATUS_OFF = 1;   //수집 대기 상태
    public static final int COLLECT_TEMPLATE_STATUS_ON = 2;    // 수집 중
    /**
     * Copies of three debug booleans that load on first read: null means not yet read, and the
     * matching getter fills the field from storage on its first call. Setters update the field
     * after writing, and reset sets all three back to null so the next read goes to storage again.
     */
    public static Boolean showViewHolderNameFlag;
    public static Boolean showUnitDataFlag;
    public static Boolean debugTemplateUnitFlag;

    /**
     * Every accessor in this class goes through here, so all keys share the single "pref_ssg"
     * file. Values written under this file name are not seen if the name passed here changes.
     */
    public static SharedPreferences getSharedPrefs() {
        return PrefsProvider.getInstance().getPref("pref_ssg");
    }

    /**
     * Prefers the stored advertising id and falls back to getUuid only when StringUtils2.isEmpty
     * reports that id empty. The returned id therefore changes once setAdvertisingId stores a
     * non-empty value.
     */
    public static String getDeviceId() {
        String adid = getAdvertisingId();
        if (StringUtils2.isEmpty(adid)) {
            adid = getUuid();
        }
        return adid;
    }

    /**
     * Returns -1 when no version code was ever stored. Real Android version codes are positive, so
     * -1 cannot be mistaken for one.
     */
    public static int getAppVersion() {
        return getSharedPrefs().getInt("APP_VERSION", -1);
    }

    /**
     * Uses commit, so the write reaches disk before the method returns. The apply calls elsewhere
     * in this class update memory at once and write to disk in the background.
     */
    public static void setAppVersion(int versionCode){
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putInt("APP_VERSION", versionCode);
        editor.commit();
    }

    /**
     * The pcid lives under the "device_id" key and is an empty string until set. setAdvertisingId
     * copies the advertising id here while it is still empty, and getUuid derives its first uuid
     * from it.
     */
    public static String getPcid(){
        return getSharedPrefs().getString("device_id", "");
    }

    public static void setPcid(String deviceId) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("device_id", deviceId);
        editor.apply();
    }

    public static String getAppErrLog(Context context) {
        return getSharedPrefs().getString("app_err_log", "");
    }

    public static void setAppErrLog(Context context, String errLog) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("app_err_log", errLog);
        editor.apply();
    }

    /**
     * Returns the raw JSON text written by setAppWidgetSettingMenu, not a parsed object, or an
     * empty string when nothing was stored. Callers must deserialize it themselves.
     */
    public static Object getAppWidgetSettingMenu() {
        return getSharedPrefs().getString("app_widget_setting_menu", "");
    }

    /**
     * Serializes any object with Gson before storing, so its fields must be ones Gson can
     * serialize. A null argument is stored as the text "null".
     */
    public static void setAppWidgetSettingMenu(Object menu) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("app_widget_setting_menu", new Gson().toJson(menu));
        editor.apply();
    }

    /**
     * Reads storage only while the cached field is null. Later calls return the cached value even
     * if putString or removeValue changes the key, until a setter or reset updates the field.
     */
    public static boolean isShowViewHolderName() {
        if (showViewHolderNameFlag == null) {
            showViewHolderNameFlag = getSharedPrefs().getBoolean("show_viewholder_name", false);
        }
        return showViewHolderNameFlag;
    }

    /**
     * Writes the key and then replaces the cache, so isShowViewHolderName returns the new value
     * immediately without touching storage.
     */
    public static void setShowViewHolderName(boolean isShow) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("show_viewholder_name", isShow);
        editor.apply();
        showViewHolderNameFlag = isShow;
    }

    /**
     * Same caching as isShowViewHolderName, backed by the show_unit_data key and the
     * showUnitDataFlag field.
     */
    public static boolean isShowingUnitData() {
        if (showUnitDataFlag == null) {
            showUnitDataFlag = getSharedPrefs().getBoolean("show_unit_data", false);
        }
        return showUnitDataFlag;
    }

    public static void setShowUnitData(boolean isShow) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("show_unit_data", isShow);
        editor.apply();
        showUnitDataFlag = isShow;
    }

    /**
     * Same caching as isShowViewHolderName, backed by the DEBUG_TEMPLATE_UNIT key and the
     * debugTemplateUnitFlag field.
     */
    public static boolean isDebugTemplateUnit() {
        if (debugTemplateUnitFlag == null) {
            debugTemplateUnitFlag = getSharedPrefs().getBoolean("DEBUG_TEMPLATE_UNIT", false);
        }
        return debugTemplateUnitFlag;
    }

    public static void setDebugTemplateUnit(boolean isDebug) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("DEBUG_TEMPLATE_UNIT", isDebug);
        editor.apply();
        debugTemplateUnitFlag = isDebug;
    }

    /**
     * 데이터 수집 상태를 변경
     * @param status COLLECT_TEMPLATE_STATUS_END, COLLECT_TEMPLATE_STATUS_ON, COLLECT_TEMPLATE_STATUS_OFF
     */
    public static void setCollectTemplateStatus(int status){
        // Stores whatever int is passed without checking it against the three constants.
        // getCollectTemplateStatus returns that int unchanged.
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putInt("DEBUG_COLLECT_TEMPLATE", status);
        editor.apply();
    }

    /**
     * 현재 데이터 수집 상태 확인
     * @return COLLECT_TEMPLATE_STATUS_END, COLLECT_TEMPLATE_STATUS_ON, COLLECT_TEMPLATE_STATUS_OFF
     */
    public static int getCollectTemplateStatus(){
        return getSharedPrefs().getInt("DEBUG_COLLECT_TEMPLATE", COLLECT_TEMPLATE_STATUS_END);
    }

    public static void setShowPermissionNotice(boolean display) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("permission_notice", display);
        editor.apply();
    }
    public static boolean isShowPermissionNotice() {
        return getSharedPrefs().getBoolean("permission_notice", false);
    }

    public static void setShowMockUpData(boolean showMockupData) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("show_mock_up_data", showMockupData);
        editor.apply();
    }

    public static boolean isShowMockUpData() {
        return getSharedPrefs().getBoolean("show_mock_up_data", false);
    }


    /**
     * Unlike most flags here this one defaults to true, so it reads true until
     * setSecureMapi(false) is stored.
     */
    public static boolean isSecureMapi() {
        return getSharedPrefs().getBoolean("secure_mapi", true);
    }

    public static void setSecureMapi(boolean isSecure) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("secure_mapi", isSecure);
        editor.apply();
    }

    /**
     * Like the display and monitoring flags that follow, this reads its own key fresh from storage
     * on every call, with a false default and no cached field.
     */
    public static boolean isWebviewJsDebug() {
        return getSharedPrefs().getBoolean("webview_js_debug", false);
    }

    public static void setWebviewJsDebug(boolean isDebug) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("webview_js_debug", isDebug);
        editor.apply();
    }

    public static boolean isShowWebViewWebMessage() {
        return getSharedPrefs().getBoolean("webview_web_message", false);
    }

    public static void setShowWebViewWebMessage(boolean isShow) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("webview_web_message", isShow);
        editor.apply();
    }

    /**
     * A stored value, when present, wins in both branches; only the default differs. For example,
     * with nothing stored, a release build returns SsgAppsRemoteConfig.getWebView().getCache(),
     * while any other build returns true.
     */
    public static boolean isWebViewCache() {
        // 릴리즈 빌드에서만 원격 설정값을 기본값으로 사용
        boolean isReleaseBuild = SsgApplication.getContext() instanceof SsgApplication
                && ((SsgApplication) SsgApplication.getContext()).isReleaseBuild();
        // isReleaseBuild is false when the application context is not an SsgApplication, so the
        // remote config default is used only when that context reports a release build.
        if (isReleaseBuild) {
            return getSharedPrefs().getBoolean("webview_cache", SsgAppsRemoteConfig.getWebView().getCache());
        }
        return getSharedPrefs().getBoolean("webview_cache", true);
    }

    public static void setWebViewCache(boolean isCache) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("webview_cache", isCache);
        editor.apply();
    }

    public static boolean isShowCookieInfo() {
        return getSharedPrefs().getBoolean("show_cookie_info", false);
    }

    public static void setShowCookieInfo(boolean showCookieInfo) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("show_cookie_info", showCookieInfo);
        editor.apply();
    }

    public static boolean isShowBaseComponent() {
        return getSharedPrefs().getBoolean("show_base_component", false);
    }

    public static void setShowBaseComponent(boolean showBaseComponent) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("show_base_component", showBaseComponent);
        editor.apply();
    }

    public static boolean isShowCustomUrlInfo() {
        return getSharedPrefs().getBoolean("show_custom_url_info", false);
    }

    public static void setShowCustomUrlInfo(boolean showCustomUrlInfo) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("show_custom_url_info", showCustomUrlInfo);
        editor.apply();
    }

    public static boolean isShowingSectionInfo() {
        return getSharedPrefs().getBoolean("show_section_info", false);
    }

    public static void setShowSectionInfo(boolean showSectionInfo) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("show_section_info", showSectionInfo);
        editor.apply();
    }

    public static boolean isApiMonitoring() {
        return getSharedPrefs().getBoolean("apply_api_monitoring", false);
    }

    public static void setApiMonitoring(boolean apiMonitoring) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("apply_api_monitoring", apiMonitoring);
        editor.apply();
    }

    public static boolean isImageMonitoring() {
        return getSharedPrefs().getBoolean("apply_image_monitoring", false);
    }

    public static void setImageMonitoring(boolean imageMonitoring) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("apply_image_monitoring", imageMonitoring);
        editor.apply();
    }

    public static boolean isShowAppMonitoring() {
        return getSharedPrefs().getBoolean("apply_app_monitoring", false);
    }

    public static void setShowAppMonitoring(boolean AppMonitoring) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("apply_app_monitoring", AppMonitoring);
        editor.apply();
    }

    public static boolean isShowProductInfo() {
        return getSharedPrefs().getBoolean("show_product_info", false);
    }

    public static void setShowProductInfo(boolean showProductInfo) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("show_product_info", showProductInfo);
        editor.apply();
    }

    public static boolean isMaskWebView() {
        return getSharedPrefs().getBoolean("MASK_WEBVIEW", false);
    }

    public static void setMaskWebView(boolean isMask) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("MASK_WEBVIEW", isMask);
        editor.apply();
    }

    /**
     * Once setShownMonMIntroPopup runs, this returns true. No method in this class stores false
     * for the key; only removeValue("monm_intro_popup") makes it read false again.
     */
    public static boolean isShownMonMIntroPopup() {
        return getSharedPrefs().getBoolean("monm_intro_popup", false);
    }

    public static void setShownMonMIntroPopup() {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("monm_intro_popup", true);
        editor.apply();
    }

    /**
     * Parses the stored JSON object into a map from keys to Long values. A missing or empty entry
     * yields a new empty map rather than null, so callers can add to the result and pass it back
     * to setEMorningServicePopup.
     */
    public static HashMap<String, Long> getEMorningServicePopup() {
        String serviceType = getSharedPrefs().getString("em_service_popup", "");

        if (!TextUtils.isEmpty(serviceType)) {
            // A TypeToken keeps the generic HashMap<String, Long> type, which a plain class
            // literal would lose, so Gson reads the values as Long.
            Type type = new TypeToken<HashMap<String, Long>>(){}.getType();
            return new Gson().fromJson(serviceType, type);
        }

        return new HashMap<>();
    }

    public static void setEMorningServicePopup(HashMap<String, Long> serviceTypeArray) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("em_service_popup", new Gson().toJson(serviceTypeArray));
        editor.apply();
    }

    /**
     * Clears both pieces of state. The service map becomes "{}" JSON, which reads back as an empty
     * map, and the em_popup time becomes -1, the same value getTimeInvisibleEmPopup returns when
     * nothing was stored.
     */
    public static void resetEMorningPopup() {
        setEMorningServicePopup(new HashMap<>());
        setTimeInvisibleEmPopup(-1L);
    }

    public static boolean isShownAutoPlayPopup() {
        return getSharedPrefs().getBoolean("video_auto_play_popup", false);
    }

    /**
     * One-way marker: the key is only ever set to true here, so isShownAutoPlayPopup stays true
     * afterwards.
     */
    public static void setShownAutoPlayPopup() {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("video_auto_play_popup", true);
        editor.apply();
    }

    /**
     * Defaults to true, so audio counts as muted until setDefaultAudioState(false) is stored.
     */
    public static boolean isDefaultAudioMute() {
        return getSharedPrefs().getBoolean("video_audio_mute", true);
    }

    public static void setDefaultAudioState(boolean isMute) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("video_audio_mute", isMute);
        editor.apply();
    }

    /**
     * Returns 2 when nothing was stored. The setter stores any int it receives.
     */
    public static int getDefaultVideoPlayNetworkType() {
        return getSharedPrefs().getInt("video_play_network_type", 2);
    }

    public static void setDefaultVideoPlayNetworkType(int networkType) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putInt("video_play_network_type", networkType);
        editor.apply();
    }

    public static boolean isAppReviewClicked() {
        return getSharedPrefs().getBoolean("app_review_clicked", false);
    }

    public static void setAppReviewClicked(boolean clicked) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("app_review_clicked", clicked);
        editor.apply();
    }

    public static int getErrorLogSaveSize() {
        return getSharedPrefs().getInt("maxPreferenceSize", 1); // 기본값: 1
    }

    public static void setErrorLogSaveSize(int mb) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putInt("maxPreferenceSize", mb);
        editor.apply();
    }

    public static void setFirstYn(boolean isFirst){
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("first_entry_after_installation", isFirst);
        editor.apply();
    }

    public static boolean getPushAdEnable(){
        return getSharedPrefs().getBoolean("push_ad_enable", false);
    }

    /**
     * Maps the stored flag to "Y" or "N". A missing key reads as true, so this gives "Y" until
     * setFirstYn(false) is written.
     */
    public static String getFirstYn(){
        return getSharedPrefs().getBoolean("first_entry_after_installation", true) ? "Y" : "N";
    }
    public static void setReferrer(String referrer) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("rfr", referrer);
        editor.apply();
    }

    public static String getReferrer() {
        return getSharedPrefs().getString("rfr", "");
    }

    public static void setEnableInstallReferrer(boolean enable){
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("ist_rfr", enable);
        editor.apply();
    }

    public static boolean getEnableInstallReferrer(){
        return getSharedPrefs().getBoolean("ist_rfr", false);
    }

    public static void setMarketNo(String marketNo) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("market_no", marketNo);
        editor.apply();
    }

    /**
     * Falls back to AppConfig2's app number only while market_no is missing. Once any value is
     * stored, even an empty string, that value is returned instead.
     */
    public static String getMarketNo() {
        String result = getSharedPrefs().getString("market_no", AppConfig2.getInstance().getAppNo());
        return result;
    }

    public static void setHtua(String htua) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("htua", htua);
        editor.apply();
    }
    public static String getHtua() {
        return getSharedPrefs().getString("htua", "");
    }

    /**
     * AppCookieManager.setAppCookies runs after the write. Because apply updates the in-memory
     * preferences at once, any read of this store during that call sees the new push_enable value.
     */
    public static void setPushEnable(boolean enable) {
        BrazeManager.setPushNotificationSubscriptionType(enable);

        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("push_enable", enable);
        editor.apply();

        AppCookieManager.setAppCookies();
    }

    /**
     * Mirrors setPushEnable for the push_ad_enable key. It passes the same flag to BrazeManager
     * and refreshes the app cookies after the write.
     */
    public static void setPushAdEnable(boolean enable) {
        BrazeManager.setPushNotificationSubscriptionType(enable);
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("push_ad_enable", enable);
        editor.apply();

        AppCookieManager.setAppCookies();
    }

    public static boolean getPushEnable() {
        return getSharedPrefs().getBoolean("push_enable", false);
    }

    public static boolean getPushAlarmFirstCheck() {
        return getSharedPrefs().getBoolean("push_alarm_first_check", false);
    }

    public static void setPushAlarmFirstCheck(boolean isCheck) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("push_alarm_first_check", isCheck);
        editor.apply();
    }

    /**
     * Both push counters default to 0 when nothing is stored.
     */
    public static int getPushIconCount() {
        return getSharedPrefs().getInt("push_icon_count", 0);
    }

    public static int getPushGnbCount() {
        return getSharedPrefs().getInt("push_gnb_count", 0);
    }

    /**
     * Read-modify-write increment: a stored 3 becomes 4. A missing key starts from 0, so the first
     * call stores 1.
     */
    public static void addPushGnbCount() {
        int count = getPushGnbCount() + 1;
        SharedPreferences.Editor edit = getSharedPrefs().edit();
        edit.putInt("push_gnb_count", count);
        edit.apply();
    }

    public static void setPushGnbCount(int count) {
        SharedPreferences.Editor edit = getSharedPrefs().edit();
        edit.putInt("push_gnb_count", count);
        edit.apply();
    }

    /**
     * Same increment as addPushGnbCount, but on push_icon_count and with commit, so the new count
     * is on disk before returning.
     */
    public static void addPushIconCount() {
        int count = getPushIconCount() + 1;
        SharedPreferences.Editor edit = getSharedPrefs().edit();
        edit.putInt("push_icon_count", count);
        edit.commit();
    }

    /**
     * Uses commit like addPushIconCount, so both writers of push_icon_count finish their disk
     * write before returning.
     */
    public static void setPushIconCount(int i) {
        SharedPreferences.Editor edit = getSharedPrefs().edit();
        edit.putInt("push_icon_count", i);
        edit.commit();
    }

    public static void setRemoteImageViewMode(boolean isViewMode) {
        SharedPreferences.Editor edit = getSharedPrefs().edit();
        edit.putBoolean("remote_image_view", isViewMode);
        edit.apply();
    }

    public static boolean isRemoteImageViewMode() {
        return getSharedPrefs().getBoolean("remote_image_view", false);
    }

    public static void setErrorPreferenceInfo(String value) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("errorPreferenceInfo", value);
        editor.apply();
    }

    public static String getErrorPreferenceInfo() {
        return getSharedPrefs().getString("errorPreferenceInfo", "");
    }

    public static String getFidoReg() {
        return getSharedPrefs().getString("fidoreg", "");
    }

    public static void setFidoReg(String fidoReg) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("fidoreg", fidoReg);
        editor.apply();
    }

    public static void setPushMsgID(String msgID) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("push_msg_id", msgID);
        editor.apply();
    }

    public static String getPushMsgID() {
        return getSharedPrefs().getString("push_msg_id", "");
    }

    /**
     * Each half of the Pair is read separately and becomes an empty string when its key is
     * missing.
     */
    public static Pair<String, String> getRedmineInfoSaved() {
        return new Pair<>(getSharedPrefs().getString("redmine_id", ""), getSharedPrefs().getString("redmine_pw", ""));
    }

    /**
     * Both values go through one editor and one apply, so they are stored together.
     */
    public static void setRedmineInfo(String id, String password) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("redmine_id", id);
        editor.putString("redmine_pw", password);
        editor.apply();
    }

    /**
     * Defaults to true, so the popup is used until setUseTargetPopup(false) is stored.
     */
    public static boolean isUseTargetPopup() {
        return getSharedPrefs().getBoolean("login_target_popup", true);
    }

    public static void setUseTargetPopup(boolean show) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("login_target_popup", show);
        editor.apply();
    }

    public static void setPromotionPopupKey(String popupBtnId) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("pm_popup_new", popupBtnId);
        editor.apply();
    }

    public static String getPromotionPopupKey() {
        return getSharedPrefs().getString("pm_popup_new", "");
    }

    /**
     * The three popup timestamps share one pattern: -1 means nothing is stored, and the setters
     * store whatever long they receive. Values are returned boxed as Long.
     */
    public static Long getMktPopup() {
        return getSharedPrefs().getLong("mkt_popup", -1L);
    }

    public static Long getTimeInvisibleChnnlPopup() {
        return getSharedPrefs().getLong("chnnl_popup", -1L);
    }

    public static Long getTimeInvisibleEmPopup() {
        return getSharedPrefs().getLong("em_popup", -1L);
    }

    public static void setTimeInvisibleMktPopup(long currentTimeMillis) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putLong("mkt_popup", currentTimeMillis);
        editor.apply();
    }

    public static void setTimeInvisibleChnnlPopup(long currentTimeMillis) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putLong("chnnl_popup", currentTimeMillis);
        editor.apply();
    }

    /**
     * resetEMorningPopup writes -1 here, which makes the key read the same as when it was never
     * set.
     */
    public static void setTimeInvisibleEmPopup(long currentTimeMillis) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putLong("em_popup", currentTimeMillis);
        editor.apply();
    }

    public static boolean getMinOsAskAgain() {
        return getSharedPrefs().getBoolean("min_os_ask_again", false);
    }

    public static void setMinOsAskAgain(boolean askAgain) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("min_os_ask_again", askAgain);
        editor.apply();
    }

    public static String getSaveFilePath() {
        return getSharedPrefs().getString("inner_sava_file_path", "");
    }

    public static void setSaveFilePath(String innerPath) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("inner_sava_file_path", innerPath);
        editor.apply();
    }

    /**
     * When no height has been stored, the default is 216 dp converted to pixels for the
     * application context by DisplayUtils.dpToPx. Stored values are returned as given.
     */
    public static int getKeyboardHeight() {
        return getSharedPrefs().getInt("keyboard_height", DisplayUtils.dpToPx(SsgApplication.getContext(), 216));
    }

    public static void setKeyboardHeight(int keyboardHeight) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putInt("keyboard_height", keyboardHeight);
        editor.apply();
    }

    public static boolean isServerNoCache() {
        return getSharedPrefs().getBoolean("server_no_cache", false);
    }

    public static void setServerNoCache(boolean noCache) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("server_no_cache", noCache);
        editor.apply();
    }

    public static boolean isImgTest() {
        return getSharedPrefs().getBoolean("img_optimize_test", false);
    }

    public static void setImgTest(boolean imgTest) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("img_optimize_test", imgTest);
        editor.apply();
    }

    public static String getStaticVersion() {
        return getSharedPrefs().getString("STATIC_VERSION", "");
    }

    public static void setStaticVersion(String version) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("STATIC_VERSION", version);
        editor.apply();
    }

    public static String getUpdateLinkUrl() {
        return getSharedPrefs().getString("link_url", "");
    }

    public static void setUpdateLinkUrl(String url) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("link_url", url);
        editor.apply();
    }

    public static boolean isAdobeTargetUser() {
        return getSharedPrefs().getBoolean("at_user", false);
    }

    public static void setAdobeTargetUser(boolean isUser) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("at_user", isUser);
        editor.apply();
    }

    public static boolean isAdobeAnalyticsUser() {
        return getSharedPrefs().getBoolean("aa_user", false);
    }

    public static void setAdobeAnalyticsUser(boolean isUser) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("aa_user", isUser);
        editor.apply();
    }

    public static String getAdvertisingId() {
        return getSharedPrefs().getString("advertising_id", "");
    }

    public static void setAdvertisingId(String advertisingId) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("advertising_id", advertisingId);
        editor.apply();
        // Copies the advertising id into the pcid only while the pcid is empty, so later
        // advertising ids never overwrite an existing pcid. getUuid adopts that pcid when no uuid
        // has been stored yet.
        if (TextUtils.isEmpty(getPcid())) {
            // 마이그레이션
            setPcid(advertisingId);
        }
    }

    /**
     * Reads from AppPreferences once its migration is marked complete. Before that it falls back
     * to the old finger_print key in this file, which defaults to false.
     */
    public static boolean isUseFingerPrint() {
        if (AppPreferences.isPrefMigrationComplete()) {
            return AppPreferences.getUseFingerPrint();
        } else {
            // 마이그레이션
            return getSharedPrefs().getBoolean("finger_print", false);
        }
    }

    /**
     * Writes only to AppPreferences. isUseFingerPrint reads that value back after migration
     * completes; before then it still reads the old finger_print key.
     */
    @Deprecated
    public static void setUseFingerPrint(boolean use) {
        AppPreferences.setUseFingerPrint(use);
    }

    /**
     * Same migration switch as isUseFingerPrint, using BIO_TOKEN_USE_YN as the old key with a
     * false default.
     */
    public static boolean isBioLogin() {
        if (AppPreferences.isPrefMigrationComplete()) {
            return AppPreferences.getUseBioLogin();
        } else {
            // 마이그레이션
            return getSharedPrefs().getBoolean("BIO_TOKEN_USE_YN", false);
        }
    }

    /**
     * Same migration switch, but the old auto_login key defaults to true. Before migration, a user
     * with no stored value therefore counts as auto-login enabled.
     */
    public static boolean getAutoLogin() {
        if (AppPreferences.isPrefMigrationComplete()) {
            return AppPreferences.getUseAutoLogin();
        } else {
            // 마이그레이션
            return getSharedPrefs().getBoolean("auto_login", true);
        }
    }

    /**
     * Stored as a JSON string array; for example, ["a","b"] reads back as a two-element list. A
     * missing or empty entry gives a new empty list, and the result is a fresh ArrayList that
     * callers may modify before saving it back.
     */
    public static ArrayList<String> getFlightRecentlySearchList(){
        String searchKeywords = getSharedPrefs().getString("flight_recently_search", "");

        if(TextUtils.isEmpty(searchKeywords) == false){
            Gson gson = new Gson();
            return new ArrayList<>(Arrays.asList(gson.fromJson(searchKeywords, String[].class)));
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * A null or empty list is stored as an empty string rather than "[]", which the getter reads
     * as no history. Any other list is serialized by Gson, and its elements must serialize as
     * strings for the getter to parse them as String[].
     */
    public static void setFlightRecentlySearchList(List array){
        String saveData = "";
        if (array != null && array.size() > 0)
            saveData = new Gson().toJson(array);

        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("flight_recently_search", saveData);
        editor.apply();
    }


    /**
     * Same format and empty handling as getFlightRecentlySearchList, under the
     * hotel_recently_search key.
     */
    public static ArrayList<String> getHotelRecentlySearchList(){
        String searchKeywords = getSharedPrefs().getString("hotel_recently_search", "");

        if(TextUtils.isEmpty(searchKeywords) == false){
            Gson gson = new Gson();
            return new ArrayList<>(Arrays.asList(gson.fromJson(searchKeywords, String[].class)));
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Same storage rules as setFlightRecentlySearchList: null or empty lists become an empty
     * string, and other lists become Gson JSON under hotel_recently_search.
     */
    public static void setHotelRecentlySearchList(List array){
        String saveData = "";
        if (array != null && array.size() > 0)
            saveData = new Gson().toJson(array);

        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("hotel_recently_search", saveData);
        editor.apply();
    }

    /**
     * Returns the token as a char array, or null when there is no token or anything fails. After
     * migration the token comes from AppPreferences. Before that, the old AUTH_TOKEN value is
     * AES-decoded with a key made by joining the application's head key and a string resource. Any
     * exception ends in the catch and yields null, including a failed decode, a context that is
     * not an SsgApplication, or a null decode result whose toCharArray call throws.
     */
    @Deprecated
    public static char[] getAuthToken() {
        try {
            if (AppPreferences.isPrefMigrationComplete()) {
                String authToken = AppPreferences.getAuthToken();
                if (authToken != null) {
                    return authToken.toCharArray();
                } else {
                    return null;
                }
            } else {
                // 마이그레이션
                return AesCipher.getInstance().doAesDecode(getSharedPrefs().getString("AUTH_TOKEN", ""), String.format("%s%s", ((SsgApplication) SsgApplication.getContext()).getSk1HeadKey(), SsgApplication.getContext().getString(StringResourceIds.sk1_tail))).toCharArray();
            }
        } catch (Exception e) {
            // Prints the stack trace and returns null, so callers get the same result for a
            // failure as for a missing token.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same flow as getAuthToken for the refresh token: AppPreferences after migration, the
     * AES-decoded REFRESH_TOKEN key before it, and null on a missing token or any exception.
     */
    @Deprecated
    public static char[] getRefreshToken() {
        try {
            if (AppPreferences.isPrefMigrationComplete()) {
                String refreshToken = AppPreferences.getRefreshToken();
                if (refreshToken != null) {
                    return refreshToken.toCharArray();
                } else {
                    return null;
                }
            } else {
                // 마이그레이션
                return AesCipher.getInstance().doAesDecode(getSharedPrefs().getString("REFRESH_TOKEN", ""), String.format("%s%s", ((SsgApplication) SsgApplication.getContext()).getSk1HeadKey(), SsgApplication.getContext().getString(StringResourceIds.sk1_tail))).toCharArray();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static boolean isApplyReplaceData() {
        return getSharedPrefs().getBoolean("APPLY_REPLACE_DATA", false);
    }

    public static void setApplyReplaceData(boolean isApplyData) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("APPLY_REPLACE_DATA", isApplyData);
        editor.apply();
    }

    /**
     * These generic helpers share the "pref_ssg" file with every key above. If a string is stored
     * under a key that a typed getter reads as boolean or int, that getter throws
     * ClassCastException.
     */
    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * After removal, the next read of the key returns the caller's default. For example, removing
     * "permission_notice" makes isShowPermissionNotice return false again.
     */
    public static void removeValue(String key) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.remove(key);
        editor.apply();
    }


    public static void setWebDataStorage(String storageKey) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("WEB_DATA_STORAGE", storageKey);
        editor.apply();
    }

    public static String getWebDataStorage() {
        String key = getSharedPrefs().getString("WEB_DATA_STORAGE", "");
        return key;
    }

    public static String getStaticEmergencyVersion() {
        return getSharedPrefs().getString("STATIC_EMERGENCY_VERSION", "");
    }

    public static void setStaticEmergencyVersion(String version) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("STATIC_EMERGENCY_VERSION", version);
        editor.apply();
    }

    public static String getNewVersion() {
        return getSharedPrefs().getString("new_version", "");
    }

    public static void setNewVersion(String version) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("new_version", version);
        editor.apply();
    }

    /**
     * Returns an empty string for a missing key, the same default the fixed string getters here
     * use.
     */
    public static String getString(String key) {
        return getSharedPrefs().getString(key, "");
    }

    /**
     * Both filter tutorial values default to 1 when nothing is stored, and their setters store any
     * int given.
     */
    public static int getShowedSearchFilterTutorial() {
        return getSharedPrefs().getInt("PREF_SEARCH_RESULT_FILTER_TUTORIAL", 1);
    }

    public static void setShowSearchResultFilterTutorial(int showTutorial) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putInt("PREF_SEARCH_RESULT_FILTER_TUTORIAL", showTutorial);
        editor.apply();
    }

    public static int getShowedCategoryFilterTutorial() {
        return getSharedPrefs().getInt("PREF_CATEGORY_FILTER_TUTORIAL", 1);
    }

    public static void setShowCategoryFilterTutorial(int showTutorial) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putInt("PREF_CATEGORY_FILTER_TUTORIAL", showTutorial);
        editor.apply();
    }

    public static boolean isShowedMemoPopup() {
        return getSharedPrefs().getBoolean("PREF_MEMO_POPUP", false);
    }

    public static void setShowedMemoPopup(boolean isShow) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("PREF_MEMO_POPUP", isShow);
        editor.apply();
    }

    public static boolean isShowedMemoKeyboard() {
        return getSharedPrefs().getBoolean("PREF_SHOWED_MEMO_KEYBOAD", false);
    }

    public static void setShowedMemoKeyboard(boolean isShow) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("PREF_SHOWED_MEMO_KEYBOAD", isShow);
        editor.apply();
    }

    /**
     * Both live tutorial flags default to true, so they read true until false is stored.
     */
    public static boolean getSsgLiveTutorial() {
        return getSharedPrefs().getBoolean("PREF_SSG_LIVE_TUTORIAL", true);
    }

    public static void setSsgLiveTutorial(boolean isShow) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("PREF_SSG_LIVE_TUTORIAL", isShow);
        editor.apply();
    }

    public static boolean getSsgLiveMiniGuide() {
        return getSharedPrefs().getBoolean("PREF_SSG_LIVE_MINI_GUIDE", true);
    }

    public static void setSsgLiveMiniGuide(boolean isShow) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("PREF_SSG_LIVE_MINI_GUIDE", isShow);
        editor.apply();
    }


    /**
     * Returns 0.0f when no scale factor has been saved.
     */
    public static float getFontScale() {
        return getSharedPrefs().getFloat("font_scale", 0.0f);
    }

    public static void setFontScale(float scaleFactor) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putFloat("font_scale", scaleFactor);
        editor.apply();
    }

    public static boolean getTalkKcMigration() {
        return getSharedPrefs().getBoolean("TALK_KC_MIGRATION", false);
    }

    public static void setTalkKcMigration(boolean ismigrated) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("TALK_KC_MIGRATION", ismigrated);
        editor.apply();
    }

    public static String getTalkKc() {
        return getSharedPrefs().getString("klat_ck", "");
    }

    /**
     * Uses commit rather than apply, so the value is on disk before the method returns.
     */
    public static void setTalkKc(String cxString) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("klat_ck", cxString);
        editor.commit();
    }

    /**
     * 최근 주문번호 값 설정
     */
    public static void setLastOrderNo(String lastOrderNo) {
        // Null or empty numbers are ignored rather than stored, so the previous order number
        // stays. Within this class only removeValue(LAST_ORDER_NO) clears it.
        if (!TextUtils.isEmpty(lastOrderNo)) {
            SharedPreferences.Editor editor = getSharedPrefs().edit();
            editor.putString(LAST_ORDER_NO, lastOrderNo);
            editor.apply();
        }
    }

    /**
     * 최근 주문번호 값 반환
     */
    public static String getLastOrderNo() {
        return getSharedPrefs().getString(LAST_ORDER_NO, "");
    }

    /**
     * Only "size" and "style" map to stored counters. Any other key returns 0 without reading
     * storage, and a null key throws NullPointerException from the string switch.
     */
    public static int getFilterNotiCount(String key) {
        switch (key) {
            case "size":
                return getSharedPrefs().getInt("filter_noti_count_size", 0);
            case "style":
                return getSharedPrefs().getInt("filter_noti_count_style", 0);
            default:
                return 0;
        }

    }

    /**
     * An unknown key stores nothing under its own name and resets both known counters to 1
     * instead. For example, setFilterNotiCount("color", 7) ignores the 7 and stores 1 for both
     * size and style.
     */
    public static void setFilterNotiCount(String key, int count) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        switch (key) {
            case "size":
                editor.putInt("filter_noti_count_size", count);
                break;
            case "style":
                editor.putInt("filter_noti_count_style", count);
                break;
            default:
                editor.putInt("filter_noti_count_size", 1);
                editor.putInt("filter_noti_count_style", 1);
        }
        editor.apply();
    }

    /**
     * Starts at 5 remaining showings when nothing is stored; updateCommentFilterOptionTipShowCount
     * counts it down.
     */
    public static int getCommentFilterOptionTipShowCount() {
        return getSharedPrefs().getInt("comment_filter_option_show_count", 5);
    }

    /**
     * Decrements the remaining count with a floor of 0: 5 becomes 4, and 0 is stored again as 0.
     */
    public static void updateCommentFilterOptionTipShowCount() {
        int showCount = getCommentFilterOptionTipShowCount();
        if (showCount > 0) {
            showCount--;
        }
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putInt("comment_filter_option_show_count", showCount);
        editor.apply();
    }

    /**
     * Same 5-showing countdown as the option tip, kept under its own key.
     */
    public static int getCommentFilterStoreTipShowCount() {
        return getSharedPrefs().getInt("comment_filter_store_show_count", 5);
    }

    public static void updateCommentFilterStoreTipShowCount() {
        int showCount = getCommentFilterStoreTipShowCount();
        if (showCount > 0) {
            showCount--;
        }
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putInt("comment_filter_store_show_count", showCount);
        editor.apply();
    }

    /**
     * Returns true while the remaining count is above 0, and false whenever accessibility is on,
     * whatever is stored. With the default count of 1, one call to setShowedMainTutorial turns
     * this false.
     */
    public static boolean willShowMainTutorial() {
        boolean isAccessibilityOn = AccessibilityUtils.checkAccessibilityPermissions(SsgApplication.getContext());
        if (isAccessibilityOn) { //접근성 메뉴 활성화 시 튜토리얼 ( 원터치, 드래그 대체 로직) 노출하지 않음.
            return false;
        }
        return getShowedMainTutorialCount() > 0 ? true : false;
    }

    public static int getShowedMainTutorialCount() {
        return getSharedPrefs().getInt("SHOW_SSG_DOT_COUNTABLE_TUTORIAL_NEW", 1);
    }

    /**
     * Subtracts one with no floor: the default 1 becomes 0, and a further call stores -1, which
     * willShowMainTutorial still reads as not above 0.
     */
    public static void setShowedMainTutorial() {
        int showCount = getShowedMainTutorialCount() - 1;
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putInt("SHOW_SSG_DOT_COUNTABLE_TUTORIAL_NEW", showCount);
        editor.apply();
    }

    //카테고리 대체 기능 안내 tutorial여부 확인
    public static boolean isShowedCategoryAlternativeNoticeTutorial() {
        // With accessibility enabled, this reports the tutorial as already shown regardless of the
        // stored flag.
        boolean isAccessibilityOn = AccessibilityUtils.checkAccessibilityPermissions(SsgApplication.getContext());
        if (isAccessibilityOn) {
            return true;
        }
        return getSharedPrefs().getBoolean("category_alternative_notice_tutorial", false);
    }

    //카테고리 대체 기능 안내 tutorial여부 확인 - 보여줬다고 표시
    public static void setShowedCategoryAlternativeNoticeTutorial(boolean isShow) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("category_alternative_notice_tutorial", isShow);
        editor.apply();
    }


    public static boolean getAuthorityPopupFirstCheck() {
        return getSharedPrefs().getBoolean("authority_popup_first_check", false);
    }

    public static void setAuthorityPopupFirstCheck(boolean isCheck) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("authority_popup_first_check", isCheck);
        editor.apply();
    }

    /**
     * Defaults to true, unlike authority_popup_first_check, so it reads true until false is
     * stored.
     */
    public static boolean getEssentialPermissionCheck() {
        return getSharedPrefs().getBoolean("first_permission_check", true);
    }

    public static void setEssentialPermissionCheck(boolean isCheck) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("first_permission_check", isCheck);
        editor.apply();
    }

    public static boolean isShowedOptionFilterMagicPickupTutorial() {
        return getSharedPrefs().getBoolean("option_filter_magic_pickup_tutorial", false);
    }

    public static void setShowedOptionFilterMagicPickupTutorial(boolean isShow) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("option_filter_magic_pickup_tutorial", isShow);
        editor.apply();
    }

    /**
     * Splash start and end times are kept as raw strings; nothing here parses them or checks their
     * order.
     */
    public static void setSplashImgEndTime(String endTime) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("splash_img_end_time", endTime);
        editor.apply();
    }

    public static String getSplashImgEndTime () {
        return getSharedPrefs().getString("splash_img_end_time", "");
    }

    public static void setSplashImgStartTime(String startTime) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("splash_img_start_time", startTime);
        editor.apply();
    }

    public static String getSplashImgStartTime () {
        return getSharedPrefs().getString("splash_img_start_time", "");
    }

    @Nullable
    public static String getSplashImgFileName(){
        return getSharedPrefs().getString("splash_img_file_name", null);
    }

    public static void setSplashImgFileName(String fileName){
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("splash_img_file_name", fileName);
        editor.apply();
    }

    /**
     * Returns 0 when no clear time has been recorded yet.
     */
    public static long getFrescoDiskCacheClearTime(){
        return getSharedPrefs().getLong("fresco_disk_cache_clear_time", 0L);
    }

    public static void updateFrescoDiskCacheClearTime(long clearTime){
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putLong("fresco_disk_cache_clear_time", clearTime);
        editor.apply();
    }

    /**
     * Returns the number of showings left: 5 when nothing is stored, and 0 whenever accessibility
     * is on, regardless of storage.
     */
    public static int isShowedCountOfForyouTutorial() {
        boolean isAccessibilityOn = AccessibilityUtils.checkAccessibilityPermissions(SsgApplication.getContext());
        if (isAccessibilityOn) { //접근성 메뉴 활성화 시 튜토리얼 ( 원터치, 드래그 대체 로직) 노출하지 않음.
            return 0;
        }
        return getSharedPrefs().getInt("remaining_foryou_tutorial_show_count", 5);
    }

    /**
     * Reads through isShowedCountOfForyouTutorial and decrements with a floor of 0, so 5 becomes
     * 4. With accessibility on, that method returns 0, so 0 is stored and replaces any remaining
     * count.
     */
    public static void setShowedCountOfForyouTutorial() {
        int showCount = isShowedCountOfForyouTutorial();
        if (showCount > 0) {
            showCount--;
        }
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putInt("remaining_foryou_tutorial_show_count", showCount);
        editor.apply();
    }

    public static boolean isShowedSearchResultFilter02Tutorial() {
        return getSharedPrefs().getBoolean("search_result_filter_02_tutorial", false);
    }

    public static void setShowedSearchResultFilter02Tutorial(boolean isShow) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("search_result_filter_02_tutorial", isShow);
        editor.apply();
    }

    public static boolean isShowedSearchFilterCategoryOptionTutorial() {
        return getSharedPrefs().getBoolean("category_option_tutorial", false);
    }

    public static void setShowedSearchFilterCategoryOptionTutorial(boolean isShow) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("category_option_tutorial", isShow);
        editor.apply();
    }


    public static String getMembershipMbrId() {
        return getSharedPrefs().getString(MEMBERSHIP_MBRID, "");
    }

    /**
     * Null or empty ids are ignored, so an earlier stored id stays in place.
     */
    public static void setMembershipMbrId(String mbrId) {
        if (!TextUtils.isEmpty(mbrId)) {
            SharedPreferences.Editor editor = getSharedPrefs().edit();
            editor.putString(MEMBERSHIP_MBRID, mbrId);
            editor.apply();
        }
    }

    // 무료배송까지 프로그레스바 확장 여부
    public static Boolean isProgressBarExpandUntilFreeShipping() {
        // Returns a boxed Boolean that defaults to true, so the bar counts as expanded until false
        // is stored.
        return getSharedPrefs().getBoolean(PROGRESS_BAR_EXPAND_UNTIL_FREESHIPPING, true);
    }

    // 무료배송까지 프로그레스바 확장 여부
    public static void setProgressBarExpandUntilFreeShipping(boolean displayable) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean(PROGRESS_BAR_EXPAND_UNTIL_FREESHIPPING, displayable);
        editor.apply();
    }

    /**
     * 사용자 MBR_ID 값 설정
     */
    public static void setJoinMbrId(String mbrId) {
        // Null or empty ids are ignored, so the previous JOIN_MBRID value is kept.
        if (!TextUtils.isEmpty(mbrId)) {
            SharedPreferences.Editor editor = getSharedPrefs().edit();
            editor.putString(JOIN_MBRID, mbrId);
            editor.apply();
        }
    }

    /**
     * 사용자 MBR_ID 값 반환
     */
    public static String getJoinMbrId() {
        return getSharedPrefs().getString(JOIN_MBRID, "");
    }

    public static void setTemplatePopupKey(String popupBtnId) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("template_popup", popupBtnId);
        editor.apply();
    }

    public static String getTemplatePopupKey() {
        return getSharedPrefs().getString("template_popup", "");
    }

    public static void setTemplateCurDate(String tmplCurDate) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putString("template_curdate", tmplCurDate);
        editor.apply();
    }

    public static String getTemplateCurDate() {
        return getSharedPrefs().getString("template_curdate", "");
    }


    public static boolean isShowingImageDebug() {
        return getSharedPrefs().getBoolean("show_image_debug", false);
    }

    public static void setShowImageDebug(boolean showImageDebug) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("show_image_debug", showImageDebug);
        editor.apply();
    }

    public static boolean isPushNew() {
        return getSharedPrefs().getBoolean("push_new", false);
    }

    public static void setPushNew(boolean pushNew) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("push_new", pushNew);
        editor.apply();
    }

    /**
     * With accessibility enabled, this reports the history tutorial as already shown, whatever the
     * stored flag holds.
     */
    public static boolean isShowedHistoryTutorial() {
        boolean isAccessibilityOn = AccessibilityUtils.checkAccessibilityPermissions(SsgApplication.getContext());
        if (isAccessibilityOn) { //접근성 메뉴 활성화 시 튜토리얼 ( 원터치, 드래그 대체 로직) 노출하지 않음.
            return true;
        }
        return getSharedPrefs().getBoolean("history_tutorial_right_menu", false);
    }

    public static void setShowedHistoryTutorial(boolean isShow) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("history_tutorial_right_menu", isShow);
        editor.apply();
    }

    /**
     * Turns mock-up data off and clears the three cached debug flags, so their getters reload from
     * storage on the next call. Other stored values are left as they are.
     */
    public static void reset() {
        setShowMockUpData(false);
        showViewHolderNameFlag = null;
        showUnitDataFlag = null;
        debugTemplateUnitFlag = null;
    }

    /**
     * Returns the stored uuid and creates it once when missing. A pcid with hyphens stripped is
     * adopted unless it is empty or equals INVALID_UUID; otherwise UuidGenerator supplies a random
     * one. For example, pcid "ab-12-cd" with no stored uuid yields and stores "ab12cd".
     */
    public static String getUuid() {
        String uuid = getSharedPrefs().getString("device_uuid", "");
        if (TextUtils.isEmpty(uuid)) {
            String deviceId = getPcid().replace("-", "");
            if (TextUtils.isEmpty(deviceId) || INVALID_UUID.equals(deviceId)) {
                uuid = UuidGenerator.getRandomUuid();
            } else {
                uuid = deviceId;
            }

            // 마이그레이션
            SharedPreferences.Editor edit = getSharedPrefs().edit();
            // Storing the new uuid means later calls return the same value without consulting the
            // pcid again, even if setPcid changes it afterwards.
            edit.putString("device_uuid", uuid);
            edit.apply();
        }
        return uuid;
    }

    public static boolean getViewTypeGuideShown() {
        return getSharedPrefs().getBoolean("hasGuideShown", false);
    }

    public static void setViewTypeGuideShown(boolean isShown) {
        SharedPreferences.Editor editor = getSharedPrefs().edit();
        editor.putBoolean("hasGuideShown", isShown);
        editor.apply();
    }
}
