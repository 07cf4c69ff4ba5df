/*
 * Static getters and setters over the pref_ssgtalk SharedPreferences file, opened in private mode
 * from the application context on every call. Each setter writes one key through apply(), which
 * updates the in-memory values at once and saves to disk in the background, so a getter called
 * right after sees the new value. Getters supply a default when a key is missing, and those
 * defaults decide the first-run behaviour.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.minolio.base.SsgApplication;

public class TalkPreferences {

	public static SharedPreferences getPreferences() {
		return SsgApplication.getContext().getSharedPreferences("pref_ssgtalk", Context.MODE_PRIVATE);
	}

	public static void setEmojiHistory(String history) {
		SharedPreferences.Editor e = getPreferences().edit();
		e.putString("emoji_history", history);
		e.apply();
	}

	public static String getEmojiHistory() {
		// Defaults to an empty string, which EmojiHistoryManager treats as having no history.
		return getPreferences().getString("emoji_history", "");
	}

	public static void setProductInfo(long time) {
		SharedPreferences.Editor e = getPreferences().edit();
		e.putLong("product_info", time);
		e.apply();
	}

	public static long getProductInfo() {
		return getPreferences().getLong("product_info", 0);
	}

	public static void setAllowSyncFriend(boolean value) {
		SharedPreferences.Editor e = getPreferences().edit();
		e.putBoolean("allow_sync_friend", value);
		e.apply();
	}

	public static boolean getAllowSyncFriend() {
		// Friend sync counts as allowed until a false value is stored.
		return getPreferences().getBoolean("allow_sync_friend", true);
	}

	public static void setAllowSyncFriendDate(long time) {
		SharedPreferences.Editor e = getPreferences().edit();
		e.putLong("allow_sync_friend_date", time);
		e.apply();
	}

	public static long getAllowSyncFriendDate() {
		return getPreferences().getLong("allow_sync_friend_date", 0);
	}

	public static void setEventInfo(long time) {
		SharedPreferences.Editor e = getPreferences().edit();
		e.putLong("event_info", time);
		e.apply();
	}

	/**
	 * The value is written and read as a long; this getter returns it as an int.
	 */
	public static int getEventInfo() {
		// The default goes through DisplayUtils.dpToPx, and the cast keeps only the low 32 bits of
		// a stored long.
		return (int) getPreferences().getLong("event_info", DisplayUtils.dpToPx(SsgApplication.getContext(), 0));
	}

	public static void setDbSave(int size) {
		SharedPreferences.Editor e = getPreferences().edit();
		e.putInt("db_save", size);
		e.apply();
	}

	public static int getDbSave() {
		// Returns 2 when no size has been stored.
		return getPreferences().getInt("db_save", 2);
	}
	
	/**
	 * @return boolean
	 */
	public static boolean isTutoSeller() {
		// A passing accessibility check returns true without reading the stored tuto_seller flag,
		// so setTutoSeller(false) has no effect while it passes.
		if (AccessibilityUtils.checkAccessibilityPermissions(SsgApplication.getContext())) {
			return true;
		} else {
			return getPreferences().getBoolean("tuto_seller", false);
		}
	}

	/**
	 * 셀러 자동 응답 메시지 표시 여부
	 */
	public static void setSellerWelcomeMessage(boolean value) {
		SharedPreferences.Editor e = getPreferences().edit();
		e.putBoolean("chat_header_seller_welcome", value);
		e.apply();
	}

	/**
	 * 셀러 자동 응답 메시지 표시 여부
	 *
	 * @return boolean
	 */
	public static boolean isShowSellerWelcomeMessage() {
		// Hidden by default until true is stored through setSellerWelcomeMessage.
		return getPreferences().getBoolean("chat_header_seller_welcome", false);
	}

	public static void setTutoSeller(boolean value) {
		SharedPreferences.Editor e = getPreferences().edit();
		e.putBoolean("tuto_seller", value);
		e.apply();
	}

	/**
	 * setting keyboard height, default value DP 216
	 *
	 * @param value pixel
	 */
	public static void setKeyboardHeight(int value) {
		SharedPreferences.Editor e = getPreferences().edit();
		e.putInt("keyboard_height", value);
		e.apply();
	}

	/**
	 * get keyboard height
	 *
	 * @return keyboard height (pixel)
	 */
	public static int getKeyboardHeight() {
		// Default is DisplayUtils.dpToPx of 216, matching the documented 216 dp default; stored
		// values are in pixels.
		return getPreferences().getInt("keyboard_height", DisplayUtils.dpToPx(SsgApplication.getContext(), 216));
	}

	public static String getTalkId() {
		// Identity and token getters from here down return an empty string, not null, when nothing
		// has been stored.
		return getPreferences().getString("talk_id", "");
	}

	public static void setTalkId(String value) {
		SharedPreferences.Editor e = getPreferences().edit();
		e.putString("talk_id", value);
		e.apply();
	}

	public static String getSendbirdToken() {
		return getPreferences().getString("sendbird_token", "");
	}

	public static void setSendbirdToken(String value) {
		SharedPreferences.Editor e = getPreferences().edit();
		e.putString("sendbird_token", value);
		e.apply();
	}

	public static String getTalkDeviceIdToken() {
		return getPreferences().getString("push_token", "");
	}

	public static void setTalkDeviceIdToken(String value) {
		SharedPreferences.Editor e = getPreferences().edit();
		e.putString("push_token", value);
		e.apply();
	}

	public static String getMemberId() {
		return getPreferences().getString("member_id", "");
	}

	public static void setMemberId(String value) {
		SharedPreferences.Editor e = getPreferences().edit();
		e.putString("member_id", value);
		e.apply();
	}

	public static boolean getEnableAlarmPreviewMessage(){
		// Preview messages count as enabled when the key is missing.
		return getPreferences().getBoolean("enable_alarm_preview_message", true);
	}
}
