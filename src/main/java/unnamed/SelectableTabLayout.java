/*
 * Declares the contract of a tab row. Tabs are added with their view, their TabItem and optional
 * data, and one of them is selected by position or by tag. The selection can be read back, all
 * tabs can be cleared with removeTabs, and a TabSelectedListener can be set through
 * setTapSelectedListener.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A row of tabs, each a view with its TabItem (and optional extra data), of which one is selected:
 * by position or by tag, either quietly (setDefaultSelectedTab) or as a tap would
 * (setSelectedTab).
 */
public interface SelectableTabLayout {
    void addTab(@NonNull View tabView, @NonNull TabItem tabItem);

    void addTab(@NonNull View tabView, @NonNull TabItem tabItem, @Nullable Object extraData);

    TabItem getSelectedTabItem();

    int getSelectedTabPosition();

    void removeTabs();

    void setDefaultSelectedTab(int position);

    void setDefaultSelectedTab(String tag);

    void setSelectedTab(int position);

    void setSelectedTab(String tag);

    void setTapSelectedListener(TabSelectedListener listener);
}
