/*
 * Sets a view's content description from a string resource and silently ignores any Exception or
 * Error raised.
 */
package unnamed;

import android.view.View;

import com.minolio.base.SsgApplication;

public class ViewAccessibilityHelper extends AccessibilityUtils {

	public static void setContentDescription(View view, int resId) {
		try {
			setContentDescription(view, SsgApplication.getContext().getString(resId));
		} catch (Exception | Error e) {
		}
	}
}
