/*
 * Looks up the corner title container and its text once, when the holder is built, so binding only
 * sets text or visibility; either field is null if its id is absent from the inflated layout.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Holder of the special store's corner title rows (view_special_store_title and
 * view_special_store_sub_title): SpecialStoreAdapter2.bindSubTitle sets the title text, or hides
 * the whole title row when the corner has no title.
 */
public class SpecialSubTitleViewHolder extends BaseAdViewHolder {
    public RelativeLayout rvcornertitle;
    public TextView tvtitle;

    public SpecialSubTitleViewHolder(@NonNull View itemView) {
        super(itemView);
        rvcornertitle = itemView.findViewById(R.id.rv_corner_title);
        tvtitle = itemView.findViewById(R.id.tv_title);
    }
}
