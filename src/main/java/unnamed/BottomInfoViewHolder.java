/*
 * Looks up clProduct once at construction; findViewById gives null if the inflated layout has no
 * cl_product view.
 */
package unnamed;

import android.view.View;

/**
 * The bottom info row of the search result list (view type 23). clProduct is the "request a
 * product" area whose click SearchResultAdapter.bindWishProduct sets.
 */
public class BottomInfoViewHolder extends BaseAdViewHolder {
    public View clProduct;

    public BottomInfoViewHolder(View itemView) {
        super(itemView);
        clProduct = itemView.findViewById(R.id.cl_product);
    }
}
