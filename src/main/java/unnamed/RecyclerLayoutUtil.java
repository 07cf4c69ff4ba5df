/*
 * Both methods take the layout manager from the view, if any, and ask it for the boundary position
 * in the form it supports; an unknown layout manager type also yields NO_POSITION.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * First and last visible adapter positions of a RecyclerView, whatever its layout manager
 * (linear, grid or staggered grid; for a staggered grid the first span counts).
 * RecyclerView.NO_POSITION when there is no view, no layout manager or no visible item.
 */
public final class RecyclerLayoutUtil {

    /**
     * Not instantiable; only the static methods are used.
     */
    private RecyclerLayoutUtil() {
    }

    public static int findFirstVisibleItemPosition(@Nullable RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView == null ? null : recyclerView.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so grids are answered here too.
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // With a null argument the manager allocates an array with one entry per span; entry 0
            // is the first span.
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
            return positions.length > 0 ? positions[0] : RecyclerView.NO_POSITION;
        }
        return RecyclerView.NO_POSITION;
    }

    public static int findLastVisibleItemPosition(@Nullable RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView == null ? null : recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // Only the first span's last position is returned, so with two spans ending at 9 and
            // 10 the result is 9.
            return positions.length > 0 ? positions[0] : RecyclerView.NO_POSITION;
        }
        return RecyclerView.NO_POSITION;
    }
}
