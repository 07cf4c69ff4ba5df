/*
 * setContent fills the views from a RelatedTitleItem inside the list item. It installs a click
 * listener that captures that item, so a recycled view always acts on the item of its latest bind.
 * Selection lives on the item, not on the holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A related-keyword title of the "no results" search list (view type 17): the keyword and an
 * arrow. A tap on a folded title marks it selected and asks the listener for its products
 * (SearchResultPresenter.requestRelatedProductList adds them under the title, or clears the
 * selection when none come back). The arrow points up while the title is selected.
 */
public class RelatedTitleViewHolder extends BaseAdViewHolder {
    public TextView tvQuery;
    public ImageView ivArrow;
    private final DisplayMall displayMall;
    private final RelatedProductListener listener;

    public RelatedTitleViewHolder(View itemView, DisplayMall displayMall, RelatedProductListener listener) {
        super(itemView);
        this.displayMall = displayMall;
        this.listener = listener;
        tvQuery = itemView.findViewById(R.id.tv_query);
        ivArrow = itemView.findViewById(R.id.iv_arrow);
    }

    public void setContent(ListItem2 item) {
        if (!(item.getItem() instanceof RelatedTitleItem)) {
            return;
        }
        final RelatedTitleItem titleItem = (RelatedTitleItem) item.getItem();
        tvQuery.setText(titleItem.getQuery());
        // Rotating by 180 degrees flips the arrow, so a rebound selected title keeps pointing up.
        ivArrow.setRotation(titleItem.isSelected() ? 180f : 0f);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A selected title ignores taps, so a tap never folds it or asks for its products
                // twice.
                if (titleItem.isSelected() || listener == null) {
                    return;
                }
                titleItem.setSelected(true);
                // The arrow turns at once, before any rebind reflects the new selection.
                ivArrow.setRotation(180f);
                listener.onRelatedProductArrowClicked(titleItem);
            }
        });
    }
}
