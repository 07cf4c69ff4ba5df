/*
 * Adds empty space along the list's axis before the first item and after the last item or before
 * each item of view type 12, as includeFirst and includeLast allow. The axis comes from the
 * LinearLayoutManager's orientation, looked up on the first offset request and cached in
 * orientation. Spacing is fixed at construction as raw pixels, a dimension resource, or zero for
 * the AttributeSet constructors.
 */
package com.minolio.base.presentation.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SpaceFirstLastItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixels; zero turns getItemOffsets into a no-op, which is always the case for the two
     * AttributeSet constructors.
     */
    public final int spacing;
    public boolean includeFirst = false;
    public boolean includeLast = false;
    /**
     * -1 means not yet resolved; once set, later changes to the layout manager's orientation are
     * not picked up.
     */
    public int orientation = -1;

    public SpaceFirstLastItemDecoration(Context context, AttributeSet attrs) {
        this.spacing = 0;
    }

    public SpaceFirstLastItemDecoration(Context context, AttributeSet attrs, boolean includeFirst, boolean includeLast) {
        this(context, attrs);
        this.includeFirst = includeFirst;
        this.includeLast = includeLast;
    }

    public SpaceFirstLastItemDecoration(int space) {
        this.spacing = space;
    }

    public SpaceFirstLastItemDecoration(int space, boolean includeFirst, boolean includeLast) {
        this(space);
        this.includeFirst = includeFirst;
        this.includeLast = includeLast;
    }

    public SpaceFirstLastItemDecoration(Context context, int dpResId, boolean includeFirst, boolean includeLast) {
        this(context, dpResId);
        this.includeFirst = includeFirst;
        this.includeLast = includeLast;
    }
    public SpaceFirstLastItemDecoration(Context context, int dpResId) {
        // getDimensionPixelSize converts the dimension to whole pixels.
        this.spacing = context.getResources().getDimensionPixelSize(dpResId);
    }

    /**
     * Accepts any LinearLayoutManager, including GridLayoutManager, which extends it; any other
     * layout manager throws IllegalStateException on the first offset request.
     */
    public final int resolveOrientation(RecyclerView recyclerView) {
        if (orientation == -1) {
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                orientation = ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation();
            } else {
                throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
            }
        }
        return orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (spacing == 0) {
            return;
        }
        if (orientation == -1) {
            resolveOrientation(parent);
        }
        int position = parent.getChildAdapterPosition(view);
        // Views being removed or not yet bound have no adapter position and get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (position == 0 && includeFirst) {
            if (orientation == RecyclerView.VERTICAL) {
                outRect.top = spacing;
            } else {
                outRect.left = spacing;
            }
        }
        // end spacing goes before an item of view type 12, and not after a last item of that type
        if (includeLast) {
            // Uses the item count of this layout pass; e.g. with 10 items position 9 is last and
            // gets end spacing unless it is itself of type 12.
            if (position == state.getItemCount() - 1) {
                if (parent.getAdapter().getItemViewType(position) != 12) {
                    if (orientation == RecyclerView.VERTICAL) {
                        outRect.bottom = spacing;
                    } else {
                        outRect.right = spacing;
                    }

                }
            } else {
                // Example: if position 4 is type 12, position 3 gets bottom or right spacing,
                // which shows as a gap before item 4. Both branches need an attached adapter.
                if (parent.getAdapter().getItemViewType(position + 1) == 12) {
                    if (orientation == RecyclerView.VERTICAL) {
                        outRect.bottom = spacing;
                    } else {
                        outRect.right = spacing;
                    }

                }
            }
        }
    }


}
