/*
 * Static helpers that announce text to screen readers and set view content descriptions.
 * checkAccessibilityPermissions gates sendAccessibilityEvent, so an announcement goes out only
 * when accessibility and touch exploration are both on. The setContentDescription overloads turn
 * underscores into spaces in the text they use, and the sending and setting methods swallow any
 * exception so a failed accessibility call never reaches the caller.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.Nullable;

public class AccessibilityUtils {
	public static boolean checkAccessibilityPermissions(Context context) {
		boolean flag = true;
		if (context != null) {
			AccessibilityManager accessibilitymanager = (AccessibilityManager) context.getSystemService("accessibility");
			// True needs all three: a manager exists, accessibility is enabled and touch
			// exploration is enabled; a null context also gives false.
			if (accessibilitymanager == null || !accessibilitymanager.isEnabled() || !accessibilitymanager.isTouchExplorationEnabled()) {
				flag = false;
			}
		} else {
			flag = false;
		}
		return flag;
	}

	public static void sendAccessibilityEvent(
			Context context,
			String s
	) {
		try {
			if (checkAccessibilityPermissions(context)) {
				// 16384 is AccessibilityEvent.TYPE_ANNOUNCEMENT, so the text is spoken as an
				// announcement.
				AccessibilityEvent accessibilityevent = AccessibilityEvent.obtain(16384);
				accessibilityevent.getText().add(s);
				accessibilityevent.setClassName(AccessibilityUtils.class.getName());
				accessibilityevent.setPackageName(context.getPackageName());
				((AccessibilityManager) context.getSystemService("accessibility")).sendAccessibilityEvent(accessibilityevent);
			}
		} catch (Exception e) {
		}
	}

	public static void setContentDescription(
			@Nullable View view,
			String s
	) {
		if (view != null && s != null) {
			try {
				view.setContentDescription(s.replaceAll("_", " "));
			} catch (Error | Exception e) {
			}
		}
	}

	public static void setContentDescription(
			View view,
			String s,
			String s1
	) {
		if (view != null && (s != null || s1 != null)) {
			try {
				// A non-empty s is used as is; otherwise s1 is used, e.g. "sale_item" becomes
				// "sale item".
				if (TextUtils.isEmpty(s)) {
					view.setContentDescription(s1.replaceAll("_", " "));
				} else {
					view.setContentDescription(s);
				}
			} catch (Error | Exception e) {
			}
		}
	}
}
