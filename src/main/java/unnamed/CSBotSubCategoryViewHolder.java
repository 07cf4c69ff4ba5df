/*
 * Looks up the three views of a category link row once, when the holder is made. Adapters binding
 * the row then reuse them through the getters instead of searching the view tree on each bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One link button of the CS-bot category menus (talk_csbot_category_link_unit; CSBotCategoryMenuAdapter,
 * CSBotSubCategoryAdapter): the clickable root, the category image and its title.
 */
public class CSBotSubCategoryViewHolder extends RecyclerView.ViewHolder {
    private final View mMultiLinkRoot;
    private final ImageView mMultiLinkImg;
    private final TextView mMultiLinkTitle;

    public CSBotSubCategoryViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null when the inflated layout lacks the id, and the matching getter
        // then hands that null on.
        mMultiLinkRoot = itemView.findViewById(ViewIds2.multi_link_root);
        mMultiLinkImg = itemView.findViewById(ViewIds2.multi_link_img);
        mMultiLinkTitle = itemView.findViewById(ViewIds2.multi_link_title);
    }

    public View getmMultiLinkRoot() {
        return mMultiLinkRoot;
    }

    public ImageView getmMultiLinkImg() {
        return mMultiLinkImg;
    }

    public TextView getmMultiLinkTitle() {
        return mMultiLinkTitle;
    }
}
