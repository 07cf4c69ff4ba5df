/*
 * Gives only the adapter's last row a fixed bottom offset, and every other row keeps the zero
 * offsets the base decoration sets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space below the last group row of the LNB filter list (LnbFilterRootFragment.updateItems), so
 * the last group can scroll clear of what lies over the list's bottom. The offset is in pixels,
 * as in SpaceFirstLastItemDecoration(350, false, true) of the search layers; the code gives no
 * other reading of the value the fragment passes (140).
 */
public class LnbGroupItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixels added under the last row; 0 adds nothing.
     */
    private final int bottomSpace;

    public LnbGroupItemDecoration(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        // The last row is itemCount - 1, so with 20 items only position 19 gets the space. An
        // empty adapter gives -1, so no row matches. A view with no adapter position is skipped.
        if (adapter != null && position != RecyclerView.NO_POSITION && position == adapter.getItemCount() - 1) {
            outRect.bottom = bottomSpace;
        }
    }
}
