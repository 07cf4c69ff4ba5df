/*
 * Wires a RecyclerView and GridLayoutManager into a sectioned list whose items are grouped under
 * enum keys. The constructor stores the list view weakly, then setupRecyclerView attaches the
 * layout manager, a span lookup and the adapter obtained through createIAdapter. Item edits go
 * straight to the cached SectionItemManager, and scroll requests go to the weakly held view and
 * layout manager.
 */
package unnamed;

import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.TreeMap;

public class SectionRecyclerHelper<SECTION extends Enum<?>> implements SectionRecyclerHost<SECTION>, SectionedListView<SECTION> {
    public final WeakReference<SectionedListView<SECTION>> sectionItemsRef;
    public SectionItemManager<SECTION> iAdapter;
    public WeakReference<RecyclerView> recyclerViewRef;
    public WeakReference<LinearLayoutManager> layoutManagerRef;
    /**
     * Starts at 2 but is overwritten with the layout manager's span count during setup; it caps
     * each item's span and is the full-row fallback.
     */
    public int spanCount = 2;

    /**
     * sectionItemsRef must be assigned before setupRecyclerView, because setup calls
     * createIAdapter, which reads it.
     */
    public SectionRecyclerHelper(@NonNull RecyclerView recyclerView, @NonNull GridLayoutManager linearLayoutManager, @NonNull SectionedListView<SECTION> sectionedListView) {
        this.sectionItemsRef = new WeakReference<>(sectionedListView);

        setupRecyclerView(recyclerView, linearLayoutManager);
    }

    @Override
    public SectionItemManager<SECTION> getIAdapter() {
        return iAdapter;
    }

    /**
     * Returns null before createIAdapter has run, so calls that reach the adapter depend on setup
     * having completed.
     */
    public final SectionedItemAdapter<SECTION> getRecyclerAdapter() {
        return getIAdapter().getAdapter();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return layoutManagerRef.get();
    }
    public RecyclerView getRecyclerView() {
        return recyclerViewRef.get();
    }

    @Override
    public void notifyDataSetChanged() {
        getRecyclerAdapter().notifyDataSetChanged();
    }

    @Override
    public void scrollToPosition(int rvPosition) {
        // If either weak reference has been cleared, the resulting NullPointerException is caught
        // and the scroll request is dropped.
        try {
            getRecyclerView().stopScroll();
            // Smooth scroll only when close to the top, otherwise jump directly
            if (getRecyclerView().computeVerticalScrollOffset() < 500) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(
                        getRecyclerView().getContext()) {
                    private static final float SPEED = 1000f;
                    @Override
                    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Dividing the base class's milliseconds-per-pixel by 1000 makes the
                        // animation a thousand times faster, keeping short smooth scrolls nearly
                        // instant.
                        return super.calculateSpeedPerPixel(displayMetrics) / SPEED;
                    }
                };
                smoothScroller.setTargetPosition(rvPosition);
                getLayoutManager().startSmoothScroll(smoothScroller);
            } else {
                getLayoutManager().scrollToPosition(rvPosition);
            }
        } catch (NullPointerException ignored) { }
    }

    @Override
    public void scrollToPositionWithOffset(int position, int offset) {
        try {
            getRecyclerView().stopScroll();
            layoutManagerRef.get().scrollToPositionWithOffset(position, offset);
        } catch (NullPointerException ignored) { }
    }

    @Override
    public SectionItemManager<SECTION> createIAdapter() {
        // The adapter manager comes from the wrapped list view and is cached; every item method
        // below delegates to it and would fail before this runs.
        this.iAdapter = sectionItemsRef.get().createIAdapter();
        return iAdapter;
    }

    @Override
    public void clearItems() {
        iAdapter.clearItems();
    }

    @Override
    public ArrayList<ListItem2> getItems(SECTION sec) {
        return iAdapter.getItems(sec);
    }

    @Override
    public void putItem(SECTION sec, ListItem2 newItem) {
        iAdapter.putItem(sec, newItem);
    }

    @Override
    public void putItems(SECTION sec, ArrayList<ListItem2> items) {
        iAdapter.putItems(sec, items);
    }

    @Override
    public void clearItems(SECTION sec) {
        iAdapter.clearItems(sec);
    }

    @Override
    public void resetSectionItem(SECTION sec, ListItem2 newItem) {
        iAdapter.resetSectionItem(sec, newItem);
    }

    @Override
    public void resetSectionItem(SECTION sec, ArrayList<ListItem2> items) {
        iAdapter.resetSectionItem(sec, items);
    }

    @Override
    public void resetSectionItem(TreeMap<SECTION, ArrayList<ListItem2>> items) {
        iAdapter.resetSectionItem(items);
    }

    public final void setupRecyclerView(@NonNull RecyclerView recyclerView, @NonNull GridLayoutManager linearLayoutManager) {
        this.recyclerViewRef = new WeakReference<>(recyclerView);

        this.layoutManagerRef = new WeakReference<>(linearLayoutManager);
        this.spanCount = linearLayoutManager.getSpanCount();
        recyclerView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Any failure in the lookup makes the item span the whole row.
                try {
                    int[] indexPosition = getRecyclerAdapter().getSectionIndexAndRelativePosition(position);
                    int span = getRecyclerAdapter().getRowSpan(linearLayoutManager.getSpanCount(), indexPosition[0], indexPosition[1], position);
                    // Example: with 3 spans, a row span of 4 from the adapter becomes 3, so no
                    // item claims more columns than exist.
                    span = Math.min(span, spanCount);
                    return span;
                } catch (Exception ignored) {
                    return spanCount;
                }
            }
        });
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        // A null animator turns off change and move animations on updates.
        recyclerView.setItemAnimator(null);
        recyclerView.setMotionEventSplittingEnabled(false);
        // Declares that adapter content changes do not resize the RecyclerView itself, so it can
        // skip relayout of its own bounds.
        recyclerView.setHasFixedSize(true);

        // Must come before getRecyclerAdapter, which reads the cached manager.
        createIAdapter();

        // Stable ids are set before setAdapter, since RecyclerView rejects this change once the
        // adapter has registered observers.
        getRecyclerAdapter().setHasStableIds(true);

        recyclerView.setAdapter(getRecyclerAdapter());
    }
}
