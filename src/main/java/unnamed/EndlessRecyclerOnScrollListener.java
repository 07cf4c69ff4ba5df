/*
 * Starts onLoadMore from scroll events using two flags: hasNext, which the caller sets, and
 * loading, which is set here when a load starts and cleared by setNextAddItemCount. On each
 * downward scroll it finds the last visible position with whichever layout manager is in use. A
 * load starts once that position is within VISIBLE_THRESHOLD of the last item.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls {@link #onLoadMore()} once when the list is scrolled down near its last item, as long as
 * more items can be added. {@link #setNextAddItemCount(boolean)} is called each time items arrive:
 * it says whether another page may follow and allows the next call.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /** How many items before the end the next page is asked for. */
    public static final int VISIBLE_THRESHOLD = 5;

    /**
     * Starts false, so nothing loads until setNextAddItemCount(true) has been called at least
     * once.
     */
    private boolean hasNext = false;
    private boolean loading = false;

    public abstract void onLoadMore();

    /**
     * @param hasNext true when another page can be loaded after the items just added
     */
    public void setNextAddItemCount(boolean hasNext) {
        this.hasNext = hasNext;
        this.loading = false;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A scroll with dy of zero or less (upward or horizontal only), no next page, or a load
        // already in progress stops here.
        if (dy <= 0 || !hasNext || loading) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        int lastVisible = findLastVisibleItemPosition(layoutManager);
        // With 20 items and last visible 14, 14 + 5 = 19 >= 19, so the load starts; at 13, 18 < 19
        // and it waits.
        if (itemCount > 0 && lastVisible != RecyclerView.NO_POSITION
                && lastVisible + VISIBLE_THRESHOLD >= itemCount - 1) {
            loading = true;
            onLoadMore();
        }
    }

    private static int findLastVisibleItemPosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null makes the manager allocate an array with one entry per span; the
            // largest entry is the last item shown.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = RecyclerView.NO_POSITION;
            for (int position : positions) {
                max = Math.max(max, position);
            }
            return max;
        }
        // Other managers fall back to the adapter position of the last child view; with no
        // children there is no position and so no load.
        return layoutManager.getChildCount() > 0
                ? layoutManager.getPosition(layoutManager.getChildAt(layoutManager.getChildCount() - 1))
                : RecyclerView.NO_POSITION;
    }
}
