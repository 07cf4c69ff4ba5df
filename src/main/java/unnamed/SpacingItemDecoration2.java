/*
 * Adds gaps around RecyclerView items: a divider after every item but the last, plus extra space
 * before the first and after the last item. On each offsets request it reads orientation and
 * reverse flag from a LinearLayoutManager, then puts each gap on the side facing the next item in
 * layout order, swapping sides when the layout is reversed. Constructors and update methods take
 * dp values, pass them through DisplayUtils.dpToPxInFloat and round, while setSpaces stores its
 * values unconverted.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;

import org.jetbrains.annotations.NotNull;

public class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    public int dividerSpace;
    public int firstSpace;
    public int lastSpace;
    /**
     * Starts horizontal and changes only when the layout manager is a LinearLayoutManager, so
     * other managers keep the last seen values.
     */
    public int orientation = RecyclerView.HORIZONTAL;
    public boolean reverse;

    public SpacingItemDecoration2() {
    }

    public final void updateLayoutInfo(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            this.orientation = linearLayoutManager.getOrientation();
            this.reverse = linearLayoutManager.getReverseLayout();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        // All spaces zero means nothing to add, so the layout manager is not even read.
        if (this.firstSpace == 0 && this.lastSpace == 0 && this.dividerSpace == 0) {
            return;
        }
        updateLayoutInfo(recyclerView);
        if (this.orientation == -1) {
            return;
        }
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // Holds the last adapter position, not the count: 5 items give 4, and 0 items give -1 so
        // no position matches.
        int itemCount = state.getItemCount() - 1;
        // Views with no known adapter position, such as removed items, get no offsets.
        if (childAdapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // Horizontal branch; the vertical branch below mirrors it with top and bottom.
        if (this.orientation != RecyclerView.VERTICAL) {
            if (childAdapterPosition != itemCount) {
                if (this.reverse) {
                    // In a reversed horizontal list the next item lies to the left, so the divider
                    // goes on the left.
                    rect.left = this.dividerSpace;
                } else {
                    rect.right = this.dividerSpace;
                }
            }
            // For a single item, position 0 is also the last, so it gets no divider, first space
            // on one side and last space on the other; the > 0 checks leave a side untouched when
            // that space is zero.
            if (childAdapterPosition == 0 && this.firstSpace > 0) {
                if (this.reverse) {
                    rect.right = this.firstSpace;
                } else {
                    rect.left = this.firstSpace;
                }
            }
            if (childAdapterPosition == itemCount && this.lastSpace > 0) {
                if (this.reverse) {
                    rect.left = this.lastSpace;
                    return;
                } else {
                    rect.right = this.lastSpace;
                    return;
                }
            }
            return;
        }
        // Vertical: the divider goes below each item, or above when reversed, since the next item
        // then lies above.
        if (childAdapterPosition != itemCount) {
            if (this.reverse) {
                rect.top = this.dividerSpace;
            } else {
                rect.bottom = this.dividerSpace;
            }
        }
        if (childAdapterPosition == 0 && this.firstSpace > 0) {
            if (this.reverse) {
                rect.bottom = this.firstSpace;
            } else {
                rect.top = this.firstSpace;
            }
        }
        if (childAdapterPosition == itemCount && this.lastSpace > 0) {
            if (this.reverse) {
                rect.top = this.lastSpace;
                return;
            } else {
                rect.bottom = this.lastSpace;
                return;
            }
        }
    }

    /**
     * Values are stored without conversion, unlike the dp-based constructors and update methods.
     */
    public void setSpaces(int firstSpace, int dividerSpace, int lastSpace) {
        this.firstSpace = firstSpace;
        this.lastSpace = lastSpace;
        this.dividerSpace = dividerSpace;
    }

    public void updateDividerSpace(int dividerSpaceDp) {
        // Rounds the float result to the nearest whole value; first and last spaces are left as
        // they are.
        this.dividerSpace = Math.round(DisplayUtils.dpToPxInFloat(SsgApplication.getContext(), dividerSpaceDp));
    }

    public void updateEdgeSpace(int edgeSpaceDp) {
        updateEdgeSpace(edgeSpaceDp, edgeSpaceDp);
    }

    public SpacingItemDecoration2(int dividerSpaceDp) {
        // Sets only the divider; both edge spaces become 0.
        this(0, dividerSpaceDp);
    }

    /**
     * Uses edgeSpaceDp for both the first and last spacing and dividerSpaceDp for the divider, all in dp.
     */
    public SpacingItemDecoration2(int edgeSpaceDp, int dividerSpaceDp) {
        this(edgeSpaceDp, dividerSpaceDp, edgeSpaceDp);
    }

    public SpacingItemDecoration2(int firstSpaceDp, int dividerSpaceDp, int lastSpaceDp) {
        this.firstSpace = Math.round(DisplayUtils.dpToPxInFloat(SsgApplication.getContext(), firstSpaceDp));
        this.lastSpace = Math.round(DisplayUtils.dpToPxInFloat(SsgApplication.getContext(), lastSpaceDp));
        this.dividerSpace = Math.round(DisplayUtils.dpToPxInFloat(SsgApplication.getContext(), dividerSpaceDp));
    }

    /**
     * Leaves dividerSpace unchanged.
     */
    public void updateEdgeSpace(int firstSpaceDp, int lastSpaceDp) {
        this.firstSpace = Math.round(DisplayUtils.dpToPxInFloat(SsgApplication.getContext(), firstSpaceDp));
        this.lastSpace = Math.round(DisplayUtils.dpToPxInFloat(SsgApplication.getContext(), lastSpaceDp));
    }
}
