/*
 * Declares the contract for a header kept in two copies, one scrolling inside a RecyclerView and
 * one pinned over it. Callers add the pinned copy, attach the scroll listener to the list, and
 * send data through updateStickyHeaderView so the two copies match.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A header that scrolls with a list and stays pinned above the list once it has scrolled off:
 * one copy lives in the list (getAdapterView), one above it (createAboveView), and the scroll
 * listener switches between them.
 */
public interface StickyHeaderHelper {
    int INDEX_ADAPTER = 0;
    int INDEX_ABOVE = 1;

    /** The pinned copy, to add over the list; hidden until the in-list copy scrolls off. */
    View createAboveView(Activity activity);

    /** The in-list copy. */
    View getAdapterView();

    RecyclerView.OnScrollListener getStickyViewScrollListener();

    /** Binds params to both copies, so the pinned header always shows what the list's does. */
    void updateStickyHeaderView(int index, Object... params);
}
