/*
 * Lets a tab layout notify its caller on both sides of a selection change, passing the same four
 * values to each callback.
 */
package unnamed;

import android.view.View;

/**
 * Told when a tab of a SelectableTabLayout (ScrolledTabLayout, StretchTabLayout) becomes selected
 * or stops being selected, with the tab's view, position, item and the extra data it was added
 * with.
 */
public interface TabSelectedListener {
    void onTabSelected(View tabView, int position, TabItem tabItem, Object extraData);

    void onTabUnselected(View tabView, int position, TabItem tabItem, Object extraData);
}
