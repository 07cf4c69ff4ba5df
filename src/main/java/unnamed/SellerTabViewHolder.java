/*
 * Holds the views of one seller tab list row. They are looked up once, when the holder is created,
 * so binding code reuses them through the public fields or getters. Each lookup searches by id
 * inside the row's item view. findViewById returns null for any id the inflated layout lacks, so
 * such a field stays null rather than failing here.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.ssgtalk.view.widget.AddProgressView;

public class SellerTabViewHolder extends RecyclerView.ViewHolder {

    public ImageView profile;
    public AddProgressView friendView;
    public TextView friendName;
    public TextView friendMessage;
    public View divider;
    public View fullDivider;
    public View topDivider;
    public TextView saleName;

    public SellerTabViewHolder(View itemView) {
        super(itemView);

        // Every lookup searches the item view's own subtree, so the holder must be built with the
        // row's root view and not its parent.
        profile = itemView.findViewById(ViewIds2.seller_tab_list_profile);
        friendView = itemView.findViewById(ViewIds2.seller_tab_list_friend);
        friendName = itemView.findViewById(ViewIds2.seller_tab_list_name);
        friendMessage = itemView.findViewById(ViewIds2.seller_tab_list_message);

        divider = itemView.findViewById(ViewIds2.seller_tab_list_divider);
        fullDivider = itemView.findViewById(ViewIds2.seller_tab_list_divider_full);
        topDivider = itemView.findViewById(ViewIds2.seller_tab_list_top_divider);

        saleName = itemView.findViewById(ViewIds2.seller_tab_list_salename);
    }

    public ImageView getProfile() {
        return profile;
    }

    public AddProgressView getFriendView() {
        return friendView;
    }

    public TextView getFriendName() {
        return friendName;
    }

    public TextView getFriendMessage() {
        return friendMessage;
    }

    public TextView getSaleName() {
        return saleName;
    }

    public View getDivider() {
        return divider;
    }

    public View getFullDivider() { return fullDivider; }

    public View getTopDivider() { return topDivider; }
}
