/*
 * A thin subclass that only hands the row view to BaseAdViewHolder.
 */
package unnamed;

import android.view.View;

/**
 * The advertising title row of the "no results" search list (view type 20). The layout is static,
 * so nothing is bound per row.
 */
public class AdTitleViewHolder extends BaseAdViewHolder {
    public AdTitleViewHolder(View itemView) {
        super(itemView);
    }
}
