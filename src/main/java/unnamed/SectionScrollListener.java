/*
 * Scroll listener that asks for more items for one section of a SectionedItemAdapter. On each
 * scroll it walks the visible children and uses the first whose holder is a ViewHolderBase under a
 * sectioned adapter. If that child is in another section, lastItemCount resets to 0. Otherwise the
 * child's position within the section is compared with the section size at the last request, and
 * onLoadMore fires once the position passes halfway through the newly loaded items. isLoading
 * blocks repeat requests until the section's item count changes.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SectionScrollListener<SECTION> extends RecyclerView.OnScrollListener {
    public final OnLoadMoreListener listener;
    public final SECTION section;
    /**
     * Section item count recorded when the last load was requested, or 0 before any request or
     * after scrolling into another section.
     */
    public int lastItemCount = 0;
    /**
     * Set when onLoadMore fires and cleared only when the section's item count differs from
     * lastItemCount.
     */
    public boolean isLoading;


    public SectionScrollListener(SECTION section, OnLoadMoreListener onLoadMoreListener) {
        this.section = section;
        this.listener = onLoadMoreListener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        if (layoutManager == null) {
            return;
        }

        try {
            int childCount = layoutManager.getChildCount();

            for (int index = 0; index < childCount; index++) {
                View child = layoutManager.getChildAt(index);

                if (child == null) {
                    continue;
                }

                int dataIndex = layoutManager.getPosition(child);
                // Children whose holder is missing or not a ViewHolderBase are skipped.
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(dataIndex);

                if (!(viewHolder instanceof ViewHolderBase)) {
                    continue;
                } else {
                    RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                    if (!(adapter instanceof SectionedItemAdapter)) {
                        continue;
                    } else {
                        SectionedItemAdapter<?> sectionedAdapter = (SectionedItemAdapter<?>) adapter;
                        Enum<?> viewSection = ((ViewHolderBase) viewHolder).getSection();
                        // The first qualifying child decides the outcome; if it belongs to another
                        // section, tracking resets and the scan stops.
                        if (viewSection == null || !viewSection.equals(section)) {
                            lastItemCount = 0;
                            break;
                        } else {
                            // Element 0 is the section index and element 1 is the position inside
                            // that section.
                            int[] sectionPositionInfo = sectionedAdapter.getSectionIndexAndRelativePosition(dataIndex);
                            int sectionItemCount = sectionedAdapter.getItemCount(sectionPositionInfo[0]);
                            int positionInSection = sectionPositionInfo[1];
                            // Example: with 20 items and lastItemCount 0, this is 20, and position
                            // 10 passes (>0, >=10), so a load fires and lastItemCount becomes 20.
                            // After the section grows to 40, this is 20 again, and a position
                            // above 20 is needed.
                            int backUntilNextTime = sectionItemCount - lastItemCount;

                            // load more once the visible item is past the middle of the newly loaded items
                            if (positionInSection > lastItemCount
                                    && positionInSection >= backUntilNextTime/2
                                    && backUntilNextTime > 0) {
                                // A new count means the previous load finished, so one new request
                                // is allowed. With an unchanged count, isLoading stays true and
                                // nothing repeats.
                                if (lastItemCount != sectionItemCount) {
                                    lastItemCount = sectionItemCount;
                                    isLoading = false;
                                }

                                if (!isLoading) {
                                    isLoading = true;
                                    listener.onLoadMore();
                                }
                            }

                            // Only the first qualifying child is checked on each scroll.
                            break;
                        }
                    }
                }
            }
        } catch (NullPointerException e) {
        }
    }

    /**
     * Called at most once for each section item count that is reached.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
