/*
 * Counts items to decide when to load more. loading starts true, so at first it only waits for the
 * list to grow past previousTotal. When it does, that count is stored and loading clears. The next
 * time the items left below the visible ones fit within the threshold, onLoadMore runs and loading
 * is set again.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Load-more listener for a list with a LinearLayoutManager that counts items: after
 * {@link #onLoadMore()} it waits until the list holds more items than it did then, and calls it
 * again once the last item is within the threshold. {@link #setPreviousTotal(int)} resets that
 * count when the list is replaced by a shorter one.
 */
public abstract class EndlessScrollListener3 extends RecyclerView.OnScrollListener {

    /** Items left below the last visible one when the next page is asked for (as in EndlessRecyclerOnScrollListener). */
    public static final int VISIBLE_THRESHOLD = 5;

    /** The item count when the last page was asked for. */
    private int previousTotal = 0;
    private boolean loading = true;

    public abstract void onLoadMore();

    /**
     * Lowering the count lets a shorter list pass the growth check: after a refresh down to 10
     * items, setting 0 makes 10 > 0 clear loading.
     */
    public void setPreviousTotal(int previousTotal) {
        this.previousTotal = previousTotal;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

        // The page asked for has arrived once the list holds more items than before.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // With 30 items, 8 on screen and first visible 17: 30 - 8 = 22 <= 17 + 5 = 22, so the next
        // page is asked for.
        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + VISIBLE_THRESHOLD)) {
            onLoadMore();
            loading = true;
        }
    }
}
