/*
 * Callback invoked on tab selection with the tab's view, an int value and its TabItem.
 */
package unnamed;

import android.view.View;

public interface TabSelectionListener {
    void onTabSelected(View view, int i, TabItem tabItem);
}
