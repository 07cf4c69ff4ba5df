package unnamed;

import android.view.View;

/**
 * Gives the sticky header views that a StickyHeaderHelper shows, by index, and binds data to
 * them (the special store sub screen's category menu: SpecialStoreSubFragment).
 */
public interface StickyHeaderViewProvider {

    /**
     * Makes the header view for an index: StickyHeaderHelper.INDEX_ADAPTER for the copy that
     * scrolls in the list, StickyHeaderHelper.INDEX_ABOVE for the copy pinned above it.
     */
    View createStickyHeaderView(int index);

    /** The in-list copy of the sticky header (the presenter puts it at the top of the list). */
    View getStickyAdapterView();

    /** Binds params to one header view; index says which update it is. */
    void refreshStickyHeaderView(View view, int index, Object... params);
}
