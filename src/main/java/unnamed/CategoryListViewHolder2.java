/*
 * Bot message holder that looks up the title, root and grid views of the multi-link unit layout
 * once, in the constructor, and keeps them for the code that binds the message. The grid gets a
 * two-column layout manager and its own CSBotCategoryMenuAdapter. BottomUnitViewHolder receives
 * the root layout as the bubble background and the title view as the bot unit title.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Category list message (type 400): a title and a two-column grid of category link buttons, like
 * MultiLinkUnitViewHolder but with the category link adapter.
 */
public class CategoryListViewHolder2 extends BottomUnitViewHolder {

    public LinearLayout mRecyclerRoot;
    public TextView multiLinkTitle;
    public RecyclerView multiLinkRecyclerView;

    public CategoryListViewHolder2(View itemView) {
        super(itemView);

        // Two columns: the adapter pads an odd count with one blank cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(itemView.getContext(), 2);

        // The casts expect the multi-link unit layout, so this holder needs an itemView inflated
        // from it.
        mRecyclerRoot = (LinearLayout) itemView.findViewById(R.id.csbot_multi_link_unit_root);
        multiLinkTitle = (TextView) itemView.findViewById(R.id.multi_link_title);
        multiLinkRecyclerView = (RecyclerView) itemView.findViewById(R.id.multi_link_recycler_view);
        // With no item animator and nested scrolling off, the grid stays still inside the outer
        // chat list and scrolls with it.
        multiLinkRecyclerView.setItemAnimator(null);
        multiLinkRecyclerView.setNestedScrollingEnabled(false);
        multiLinkRecyclerView.setLayoutManager(gridLayoutManager);
        multiLinkRecyclerView.setAdapter(new CSBotCategoryMenuAdapter());
    }

    public TextView getMultiLinkTitle() {
        return multiLinkTitle;
    }

    public RecyclerView getMultiLinkRecyclerView() {
        return multiLinkRecyclerView;
    }

    @Override
    public View getMessageBubbleBackgroundLayout() {
        return mRecyclerRoot;
    }

    @Override
    public TextView getBotUnitTitle() {
        return multiLinkTitle;
    }
}
