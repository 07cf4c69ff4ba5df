/*
 * Converts between dp, px and design-density sizes using the context's display metrics. It also
 * measures the display, the status, action and navigation bars, and a view's screen bounds. All
 * conversions go through dpToPxInFloat, and the int forms round its result. Action bar height
 * depends on finding the hosting activity by unwrapping ContextWrapper layers, so a context with
 * no activity underneath counts as having no action bar.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

/**
 * Screen sizes and dp/px conversions used by views and layers.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * All conversions and sizes read these, so a context with its own configuration gives its own
     * density and size.
     */
    private static DisplayMetrics metrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** dp to px, rounded. */
    public static int dpToPx(Context context, int dp) {
        // Example: 10 dp at density 2.75 gives 27.5 px, which Math.round makes 28.
        return Math.round(dpToPxInFloat(context, (float) dp));
    }

    /** dp to px, rounded. */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dpToPxInFloat(context, dp));
    }

    public static float dpToPxInFloat(Context context, int dp) {
        return dpToPxInFloat(context, (float) dp);
    }

    public static float dpToPxInFloat(Context context, float dp) {
        // COMPLEX_UNIT_DIP multiplies dp by metrics.density; for example, 16 dp at density 3 gives
        // 48.0.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics(context));
    }

    /** px to dp, rounded. */
    public static int pxToDp(Context context, int px) {
        // Example: 45 px at density 3 gives 15; 44 px gives 14.67, which also rounds to 15.
        return Math.round(px / metrics(context).density);
    }

    /** A size given for an xhdpi (2x) design, in px on this screen. */
    public static int xhdpiToPx(Context context, int xhdpiPx) {
        // Halves the 2x size and scales by density; 100 at density 3 gives 150.
        return Math.round(xhdpiPx * metrics(context).density / 2f);
    }

    /** A size given for an xxxhdpi (4x) design, in px on this screen. */
    public static int xxxhdpiToPx(Context context, int xxxhdpiPx) {
        // Quarters the 4x size and scales by density; 100 at density 3 gives 75.
        return Math.round(xxxhdpiPx * metrics(context).density / 4f);
    }

    public static int getDisplayWidth(Context context) {
        return metrics(context).widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /** Width / height of the usable display. */
    public static float getRatio(Context context) {
        int height = getDisplayHeight(context);
        // A zero height gives 0 instead of dividing by zero; for example, 1080 by 2220 gives about
        // 0.486.
        return height == 0 ? 0f : (float) getDisplayWidth(context) / height;
    }

    /** Height of the whole display, system bars included. */
    @SuppressWarnings("deprecation")
    public static int getDisplayHeightWithBars(Context context) {
        // Without a window manager the usable height is returned instead.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return getDisplayHeight(context);
        }
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getRealSize includes the system decorations that the resource metrics leave out.
        display.getRealSize(size);
        return size.y;
    }

    public static boolean hasSoftButtonsBar(Context context) {
        return getSoftButtonsBarHeight(context) > 0;
    }

    /** Height of the navigation (soft buttons) bar: real height minus usable height. */
    @SuppressWarnings("deprecation")
    public static int getSoftButtonsBarHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return 0;
        }
        Display display = wm.getDefaultDisplay();
        DisplayMetrics usable = new DisplayMetrics();
        display.getMetrics(usable);
        DisplayMetrics real = new DisplayMetrics();
        display.getRealMetrics(real);
        // Clamped at 0 so the result is never negative; for example, a real height of 2400 and a
        // usable height of 2256 give 144.
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }

    public static int getStatusBarHeight(Context context) {
        if (context == null) {
            return 0;
        }
        // Looks up the platform's status_bar_height dimen by name; an id of 0 means it was not
        // found, which gives 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getActionBarHeight(Context context) {
        // No action bar on screen takes no height (the app's pages have none).
        if (context == null || !isActionBarShowing(context)) {
            return 0;
        }
        TypedValue tv = new TypedValue();
        // resolveAttribute follows references, so tv.data holds the packed dimension that
        // complexToDimensionPixelSize scales with the metrics.
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, metrics(context));
        }
        return 0;
    }

    /** Display height less the status bar and the action bar. */
    public static int getContentHeight(Context context) {
        // Example: 2220 minus a 63 px status bar and no action bar gives 2157.
        return getDisplayHeight(context) - getStatusBarHeight(context) - getActionBarHeight(context);
    }

    public static boolean isActionBarShowing(Context context) {
        Activity activity = findActivity(context);
        // The support action bar is tried first; an AppCompatActivity without one still falls
        // through to the platform action bar.
        if (activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                return bar.isShowing();
            }
        }
        if (activity != null && activity.getActionBar() != null) {
            return activity.getActionBar().isShowing();
        }
        return false;
    }

    /** The view's bounds in screen coordinates. */
    public static Rect getLocationOnScreen(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Right and bottom add the view's current width and height, so a view not yet laid out
        // gives an empty Rect at its position.
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public static Drawable getDrawable(Context context, int resId) {
        // Delegates to ContextCompat, which chooses the drawable loader that fits the API level.
        return ContextCompat.getDrawable(context, resId);
    }

    private static Activity findActivity(Context context) {
        // Unwraps wrappers until an Activity is found; the application context, whose base is not
        // a wrapper, ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
