/*
 * The contract for an activity that hosts a SlidingMenu. It sets the view behind the content,
 * gives access to the menu, and offers calls that switch between the content, the primary menu and
 * the secondary menu.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jeremyfeinstein.slidingmenu.SlidingMenu;

/**
 * What an activity with a sliding menu offers: the view behind the content (the menu), the menu
 * itself and the calls that open and close it. The sliding activities forward these to a
 * {@link SlidingDelegate}.
 */
public interface SlidingBehavior {

    /**
     * Three overloads set the behind view: from a view with layout params, from a view alone, or
     * from a layout resource id.
     */
    void setBehindContentView(View view, ViewGroup.LayoutParams layoutParams);

    void setBehindContentView(View view);

    void setBehindContentView(int layoutResID);

    SlidingMenu getSlidingMenu();

    void toggle();

    void showContent();

    void showMenu();

    void showSecondaryMenu();

    /** True (the default) slides the whole window with the action bar; call it in onCreate. */
    void setSlidingActionBarEnabled(boolean slidingActionBarEnabled);
}
