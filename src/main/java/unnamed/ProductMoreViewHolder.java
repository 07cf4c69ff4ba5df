/*
 * Extends SenderMessageViewHolder with one extra view reference, the more-button LinearLayout
 * taken from the item view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public class ProductMoreViewHolder extends SenderMessageViewHolder {

    public LinearLayout moreBtnLayout;

    public ProductMoreViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null if the item layout lacks this id, leaving moreBtnLayout null.
        moreBtnLayout = itemView.findViewById(ViewIds.csbot_product_more_layout);
    }

    public LinearLayout getMoreBtnLayout() {
        return moreBtnLayout;
    }

    public void setMoreBtnLayout(LinearLayout moreBtnLayout) {
        this.moreBtnLayout = moreBtnLayout;
    }
}
