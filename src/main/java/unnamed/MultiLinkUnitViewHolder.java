/*
 * Holds the views of one multi-link bot unit: a root layout, a title and a nested vertical
 * RecyclerView filled by a CSBotSubCategoryAdapter. The constructor looks up the three views and
 * configures the nested list once. The base BottomUnitViewHolder gets the root layout as the
 * message bubble background and the title as the unit title.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MultiLinkUnitViewHolder extends BottomUnitViewHolder {


  public LinearLayout mRecyclerRoot;
  public TextView multiLinkTitle;
  public RecyclerView multiLinkRecyclerView;

  public MultiLinkUnitViewHolder(View itemView) {
    super(itemView);

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
    // Prefetching up to 10 items lets the nested list lay out children ahead of time when an outer
    // list scrolls it into view.
    linearLayoutManager.setItemPrefetchEnabled(true);
    linearLayoutManager.setInitialPrefetchItemCount(10);

    mRecyclerRoot = (LinearLayout) itemView.findViewById(R.id.csbot_multi_link_unit_root);
    multiLinkTitle = (TextView) itemView.findViewById(R.id.multi_link_title);
    multiLinkRecyclerView = (RecyclerView) itemView.findViewById(R.id.multi_link_recycler_view);
    // No item animator, and nested scrolling is off so the outer list alone handles scroll
    // gestures.
    multiLinkRecyclerView.setItemAnimator(null);
    multiLinkRecyclerView.setNestedScrollingEnabled(false);
    // Keeps up to 10 recycled views of view type 0 for reuse.
    multiLinkRecyclerView.getRecycledViewPool().setMaxRecycledViews(0, 10);
    multiLinkRecyclerView.setLayoutManager(linearLayoutManager);
    multiLinkRecyclerView.setAdapter(new CSBotSubCategoryAdapter());
  }

  public TextView getMultiLinkTitle() {
    return multiLinkTitle;
  }

  public RecyclerView getMultiLinkRecyclerView() {
    return multiLinkRecyclerView;
  }

  /**
   * These setters replace only the field; a view passed in gets none of the constructor's setup.
   */
  public void setMultiLinkTitle(TextView multiLinkTitle) {
    this.multiLinkTitle = multiLinkTitle;
  }

  public void setMultiLinkRecyclerView(RecyclerView multiLinkRecyclerView) {
    this.multiLinkRecyclerView = multiLinkRecyclerView;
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
