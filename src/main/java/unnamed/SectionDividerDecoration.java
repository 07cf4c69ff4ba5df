/*
 * Draws a vertical divider over the height of each visible Q&A list item whose holder is a
 * ViewHolderBase. Sections declared before POST get no divider. The divider's left edge, width and
 * drawable come from ItemDecorationBase. The last adapter item never gets a divider, and the pass
 * ends early when the next item is the last one and has view type 14.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public class SectionDividerDecoration extends ItemDecorationBase {

    public SectionDividerDecoration(Context context) {
        super(context);
    }

    @Override
    public void onDraw(@NotNull Canvas canvas, RecyclerView parent, @NotNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        View child;

        for (int i = 0; i < childCount; i++) {
            child = parent.getChildAt(i);
            RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
            if (holder instanceof ViewHolderBase) {
                QnaViewTypes.QnaSectionType sectionType = (QnaViewTypes.QnaSectionType) ((ViewHolderBase) holder).getSection();
                // Compares by declaration order, so any section constant placed before POST is
                // skipped. A holder that reports no section still gets a divider.
                if (sectionType != null && sectionType.ordinal() < QnaViewTypes.QnaSectionType.POST.ordinal()) {
                    continue;
                }
                int currentPosition = parent.getChildAdapterPosition(child);
                int lastItem = state.getItemCount() - 1;
                // The last item fails this check, so it is never given a divider.
                if (currentPosition < lastItem) {
                    currentPosition += 1;
                    // stop drawing when the next item is the last one and of view type 14
                    if (currentPosition == lastItem) {
                        int type = parent.getAdapter().getItemViewType(currentPosition);
                        if (type == 14) {
                            // Returns instead of continuing, so no child after this one is drawn
                            // either. Example: with 10 items, a child at position 8 looks ahead to
                            // 9. If item 9 has type 14, drawing stops for position 8 and for every
                            // child after it.
                            return;
                        }
                    }
                    // Bounds span the child's own top to bottom. The horizontal position is fixed
                    // and does not depend on the child.
                    bounds.top = child.getTop();
                    bounds.left = dividerLeft;
                    bounds.right = bounds.left + dividerWidth;
                    bounds.bottom = child.getBottom();
                    divider.setBounds(bounds);
                    divider.draw(canvas);
                }
            }
        }
    }
}
