/*
 * Adapts an activity to a SlidingMenu in a fixed order. onCreate builds the menu, the activity
 * then sets the behind view and registers its content view, and onPostCreate checks that both were
 * given, attaches the menu and marks setup as finished. onSaveInstanceState stores which side was
 * open as two booleans. onPostCreate reads them back and reopens that side without animation once
 * the main looper runs the posted task. The remaining methods forward to the menu, so all of them
 * except findViewById need onCreate to have run first.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.SlidingMenu;

/**
 * Does the work of a {@link SlidingBehavior} activity: the activity creates it in onCreate and
 * forwards its lifecycle calls. The content view (registered through registerAboveContentView) and
 * the behind view must both be set in onCreate; onPostCreate then puts the activity's views into
 * the sliding menu and restores whether the menu was open.
 */
public class SlidingDelegate {

    /**
     * Bundle keys shared by onSaveInstanceState and onPostCreate; a bundle lacking them reads as
     * false, which shows the content.
     */
    private static final String STATE_OPEN = "SlidingDelegate.open";
    private static final String STATE_SECONDARY = "SlidingDelegate.secondary";

    private final Activity activity;
    private SlidingMenu slidingMenu;
    private View viewAbove;
    private View viewBehind;
    private boolean slidingActionBarEnabled = true;
    /**
     * Becomes true once onPostCreate passes its check, after which setSlidingActionBarEnabled
     * throws.
     */
    private boolean postCreateCalled;

    public SlidingDelegate(Activity activity) {
        this.activity = activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        slidingMenu = new SlidingMenu(activity);
    }

    public void onPostCreate(Bundle savedInstanceState) {
        // With either view unset, the exception leaves the menu unattached and postCreateCalled
        // false.
        if (viewBehind == null || viewAbove == null) {
            throw new IllegalStateException("setBehindContentView and setContentView must both be called in onCreate");
        }
        postCreateCalled = true;
        // The flag picks SLIDING_WINDOW when true (the default) and SLIDING_CONTENT otherwise; it
        // cannot change after this point.
        slidingMenu.attachToActivity(activity,
                slidingActionBarEnabled ? SlidingMenu.SLIDING_WINDOW : SlidingMenu.SLIDING_CONTENT);

        // A null bundle gives false for both. Example: saved with open and secondary both true,
        // the posted task calls showSecondaryMenu(false).
        final boolean open = savedInstanceState != null && savedInstanceState.getBoolean(STATE_OPEN);
        final boolean secondary = savedInstanceState != null && savedInstanceState.getBoolean(STATE_SECONDARY);
        // Posted so that the menu has been laid out before it moves.
        new Handler(Looper.getMainLooper()).post(() -> {
            // secondary only matters when open is true; the false arguments move the menu without
            // animation.
            if (!open) {
                slidingMenu.showContent(false);
            } else if (secondary) {
                slidingMenu.showSecondaryMenu(false);
            } else {
                slidingMenu.showMenu(false);
            }
        });
    }

    /** Only allowed before onPostCreate. */
    public void setSlidingActionBarEnabled(boolean enabled) {
        if (postCreateCalled) {
            throw new IllegalStateException("setSlidingActionBarEnabled must be called in onCreate");
        }
        slidingActionBarEnabled = enabled;
    }

    /** Looks the id up in the sliding menu (behind and content views); null if absent. */
    public View findViewById(int id) {
        // Before onCreate there is no menu yet, so this returns null rather than throwing.
        return slidingMenu == null ? null : slidingMenu.findViewById(id);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(STATE_OPEN, slidingMenu.isMenuShowing());
        outState.putBoolean(STATE_SECONDARY, slidingMenu.isSecondaryMenuShowing());
    }

    /** Records the activity's content view, which becomes the sliding content. */
    public void registerAboveContentView(View view, ViewGroup.LayoutParams layoutParams) {
        viewAbove = view;
    }

    public void setBehindContentView(View view, ViewGroup.LayoutParams layoutParams) {
        viewBehind = view;
        // Needs onCreate first: slidingMenu is null until then, and this call would throw.
        slidingMenu.setMenu(view);
    }

    public SlidingMenu getSlidingMenu() {
        return slidingMenu;
    }

    public void toggle() {
        slidingMenu.toggle();
    }

    public void showContent() {
        slidingMenu.showContent();
    }

    public void showMenu() {
        slidingMenu.showMenu();
    }

    public void showSecondaryMenu() {
        slidingMenu.showSecondaryMenu();
    }

    /** Back closes an open menu; returns true when it did. */
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && slidingMenu.isMenuShowing()) {
            // Goes through this class's showContent, which animates, unlike the restore in
            // onPostCreate.
            showContent();
            return true;
        }
        return false;
    }
}
