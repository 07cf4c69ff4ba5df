/*
 * Holds a list item view and caches its more-button LinearLayout, found by id at construction,
 * exposed through a public field plus a getter and setter.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public class ProductMoreHolder extends BaseViewHolder2 {

    public LinearLayout moreBtnLayout;

    public ProductMoreHolder(View itemView) {
        super(itemView);
        moreBtnLayout = itemView.findViewById(ViewIds.csbot_product_more_layout);
    }

    public LinearLayout getMoreBtnLayout() {
        return moreBtnLayout;
    }

    public void setMoreBtnLayout(LinearLayout moreBtnLayout) {
        this.moreBtnLayout = moreBtnLayout;
    }
}
