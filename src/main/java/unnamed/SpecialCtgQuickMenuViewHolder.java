/*
 * Ad view holder that finds two child views by ID once, at construction. A mismatched view type
 * throws ClassCastException, and a missing ID leaves the field null.
 */
package unnamed;

import android.view.View;

import com.minolio.base.presentation.productlist.specialstore.view.SpecialCtgQuickMenuView;

public class SpecialCtgQuickMenuViewHolder extends BaseAdViewHolder {
    public SpecialCtgQuickMenuView ctgQuickMenuView;
    public View layourMore;

    public SpecialCtgQuickMenuViewHolder(View itemView) {
        super(itemView);
        ctgQuickMenuView = ((SpecialCtgQuickMenuView) itemView.findViewById(R.id.ctgQuickMenuView));
        layourMore = itemView.findViewById(R.id.layoutMore);
    }
}
