package unnamed;

import java.util.ArrayList;

/**
 * A list screen whose tabs page on one after another (BaseEndlessPresenter): it keeps a sticky tab
 * bar that the presenter reorders and moves as the list crosses from one tab's data to the next.
 */
public interface EndlessView extends ListViewContract {
    /** The tab that is selected when the sticky tab bar is (re)built. */
    void setDefaultIndex(int index);

    /** Rebuilds the sticky tab bar from tab items (ListItem2 with TAG_ITEM and TAG_SELECTED). */
    void reOrderStickyView(ArrayList<ListItem2> tabDataList);

    /** Marks the tab at position as the current one in the sticky tab bar. */
    void updateStickyView(int position);
}
