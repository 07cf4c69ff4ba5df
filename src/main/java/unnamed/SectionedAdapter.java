/*
 * Every section takes one header row plus its items, so each position lookup walks the sections
 * from the first and adds up their row counts. getItemCount, getItemViewType and onBindViewHolder
 * all go through this walk, and each walk asks getSectionCount and getItemCount(section) again.
 * The counts a subclass reports must therefore match its data at every call, and every lookup
 * costs one step per section before the target.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose rows are grouped into sections: each section is one header row
 * followed by its item rows. Subclasses give the section and item counts, the view types and the
 * binding per section; this class maps flat adapter positions to (section, relative position).
 */
public abstract class SectionedAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * These are the defaults that the two view-type hooks below return; a subclass that overrides
     * the hooks picks its own values.
     */
    public static final int VIEW_TYPE_HEADER = -2;
    public static final int VIEW_TYPE_ITEM = -1;

    public abstract int getSectionCount();

    public abstract int getItemCount(int section);

    public abstract void onBindHeaderViewHolder(VH holder, int section);

    public abstract void onBindViewHolder(VH holder, int section, int relativePosition, int absolutePosition);

    public int getHeaderViewType(int section) {
        return VIEW_TYPE_HEADER;
    }

    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        return VIEW_TYPE_ITEM;
    }

    /** Id of the header a row belongs to; by default the section index. */
    public long getHeaderId(int position) {
        // A position past the last row gives -1.
        return getSectionIndexAndRelativePosition(position)[0];
    }

    /**
     * {section, relative position} of an adapter position; the relative position is -1 for the
     * section's header row, and the section is -1 past the end.
     */
    public final int[] getSectionIndexAndRelativePosition(int position) {
        // Example with item counts 2, 0 and 3: the rows are header 0, items 1 to 2, header 3 for
        // the empty section, header 4 and items 5 to 7, so position 5 gives {2, 0}, position 4
        // gives {2, -1} and position 8 gives {-1, -1}.
        int start = 0;
        int sectionCount = getSectionCount();
        for (int section = 0; section < sectionCount; section++) {
            // The 1 is the header row, which is present even when a section has no items.
            int rows = 1 + getItemCount(section);
            if (position < start + rows) {
                return new int[]{section, position - start - 1};
            }
            start += rows;
        }
        // A position past the last row also has -1 in the second slot, so isHeader returns true
        // for it.
        return new int[]{-1, -1};
    }

    public final boolean isHeader(int position) {
        return getSectionIndexAndRelativePosition(position)[1] == -1;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        int sectionCount = getSectionCount();
        for (int section = 0; section < sectionCount; section++) {
            // Uses the same row rule as the lookup, so the total is the number of sections plus
            // all their items, and it is zero only when there are no sections.
            count += 1 + getItemCount(section);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] sectionAndPosition = getSectionIndexAndRelativePosition(position);
        if (sectionAndPosition[1] == -1) {
            return getHeaderViewType(sectionAndPosition[0]);
        }
        return getItemViewType(sectionAndPosition[0], sectionAndPosition[1], position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        int[] sectionAndPosition = getSectionIndexAndRelativePosition(position);
        if (sectionAndPosition[1] == -1) {
            onBindHeaderViewHolder(holder, sectionAndPosition[0]);
        } else {
            // The flat position is passed on unchanged as absolutePosition.
            onBindViewHolder(holder, sectionAndPosition[0], sectionAndPosition[1], position);
        }
    }
}
