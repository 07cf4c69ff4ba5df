/*
 * Stores developer/admin toggles and a short URL history in the private "pref_admin"
 * SharedPreferences file, opened lazily and cached in a static field. Boolean flags default to
 * false when unset. The web-history and data-storage setters use apply(), which writes
 * asynchronously. The server-mode, force-debug, toolbar and migration setters use commit(), which
 * writes synchronously before returning. URL history is kept as one '|'-joined string, capped at
 * five entries on write and de-duplicated on read.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.minolio.base.SsgApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class WebHistorySettings {
	public static SharedPreferences prefs;
	public static final String FORCE_HIDE_TOOLBAR = "force_hide_toolbar";
	public static final String SERVER_MODE = "server_mode_2";
	public static final String FORCE_DEBUG = "force_debug";
	public static final String URL_HISTORY = "url_history";
	public static final String SERVER_MODE_MIGRATION = "server_mode_migration";
	
	/**
	 * Every accessor goes through here, so the file is opened on first use and the same instance
	 * is reused after that.
	 */
	public static SharedPreferences getPrefs() {
		if (prefs == null) {
			prefs = SsgApplication.getContext().getSharedPreferences("pref_admin", Context.MODE_PRIVATE);
		}
		
		return prefs;
	}
	
	/**
	 * True only when id is blank after trimming and pwd matches the constant exactly, untrimmed;
	 * both arguments must be non-null because trim() is called on each.
	 */
	public static boolean isAdminMode(String id, String pwd) {
		return TextUtils.isEmpty(id.trim()) && !TextUtils.isEmpty(pwd.trim()) && "ADMIN_PASSWORD_PLACEHOLDER".equals(pwd);
	}
	
	public static boolean isShowWebHistory() {
		return getPrefs().getBoolean("WEB_HISTORY",  false);
	}

	public static void setShowWebHistory(boolean show) {
		SharedPreferences.Editor editor = getPrefs().edit();
		editor.putBoolean("WEB_HISTORY",  show);
		editor.apply();
	}

	public static boolean isShowWebDataStorage() {
		return getPrefs().getBoolean("WEB_DATA_STORAGE",  false);
	}

	public static void setShowWebDataStorage(boolean show) {
		SharedPreferences.Editor editor = getPrefs().edit();
		editor.putBoolean("WEB_DATA_STORAGE",  show);
		editor.apply();
	}

	/**
	 * Returns defaultValue when the key has never been written.
	 */
	public static int getServerMode(int defaultValue) {
		int value = getPrefs().getInt(SERVER_MODE,  defaultValue);
		return value;
	}

	public static void setServerMode(int serverMode) {
		SharedPreferences.Editor editor = getPrefs().edit();
		editor.putInt(SERVER_MODE, serverMode);
		editor.commit();
	}

	public static boolean isForceDebug() {
		return getPrefs().getBoolean(FORCE_DEBUG, false);
	}

	public static void setForceDebug(boolean force) {
		SharedPreferences.Editor editor = getPrefs().edit();
		editor.putBoolean(FORCE_DEBUG, force);
		editor.commit();
	}

	public static boolean isForceHideToolbar() {
		return getPrefs().getBoolean(FORCE_HIDE_TOOLBAR, false);
	}

	public static void setForceHideToolbar(boolean isHide) {
		SharedPreferences.Editor editor = getPrefs().edit();
		editor.putBoolean(FORCE_HIDE_TOOLBAR, isHide);
		editor.commit();
	}

	public static boolean isServerModeMigration() {
		return getPrefs().getBoolean(SERVER_MODE_MIGRATION, false);
	}

	public static void setServerModeMigration(boolean isMigration) {
		SharedPreferences.Editor editor = getPrefs().edit();
		editor.putBoolean(SERVER_MODE_MIGRATION, isMigration);
		editor.commit();
	}

	public static ArrayList<String> getUrlHistory() {
		String history = getPrefs().getString(URL_HISTORY, "");

		if (!TextUtils.isEmpty(history)) {

			// distinct() keeps the first occurrence in stored order, so "a|b|a" reads back as [a,
			// b]. An entry that itself contains '|' comes back as separate entries.
			return (ArrayList<String>) Arrays.stream(history.split("\\|"))
					.distinct()
					.collect(Collectors.toList());
		} else {
			// An absent or empty stored string gives a new empty list rather than a list holding
			// one empty string.
			return new ArrayList<>();
		}
	}

	public static void setUrlHistory(List<String> historyList){
		StringBuilder sb = new StringBuilder();

		if (historyList != null && historyList.size() > 0) {
			// keeps at most the first five entries, joined by '|'
			ListUtils.forEachIndexed(historyList, (index, s) -> {
				// The cap counts list positions, not written entries, so nulls use up slots. For
				// example, [a, null, b, c, d, e] is written as "a|b|c|d".
				if (index < 5 && s != null) {
					if (sb.length() > 0) {
						sb.append("|");
					}
					sb.append(s);
				}
			});
		}

		// A null or empty list still writes an empty string, which clears the stored history.
		SharedPreferences.Editor editor = getPrefs().edit();
		editor.putString(URL_HISTORY, sb.toString());
		editor.apply();
	}
}
