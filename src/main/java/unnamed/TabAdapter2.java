/*
 * Binds a list of tab entries to RecyclerView rows. Each entry stores a TabItem under TAG_ITEM and
 * a Boolean selection flag under TAG_SELECTED. Tapping a row marks only that position as selected
 * and rebinds every row, then passes the view, position and TabItem to the swipe listener. Each
 * row is a CommonSpecialTextTabView built with 55 dp converted to pixels and the tabViewFlag;
 * outer margins show only on the first and last rows. Selection lookups scan the list in order and
 * return the first flagged entry.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.common.tab.CommonSpecialTextTabView;

import java.util.ArrayList;

public class TabAdapter2 extends RecyclerView.Adapter<BaseAdViewHolder> {
    public DisplayMall displayMall;
    public TabSelectionListener swipeTabListener;
    /**
     * Every entry must hold a TabItem under TAG_ITEM and a non-null Boolean under TAG_SELECTED,
     * because lookups cast and unbox these values without checks.
     */
    public ArrayList<ListItem2> items = new ArrayList<>();
    public boolean tabViewFlag;
    private static final String TAG_ITEM = "TAG_ITEM";
    public static final String TAG_SELECTED = "TAG_SELECTED";

    public TabItem getItem(int position) {
        return (TabItem) items.get(position).get(TAG_ITEM);
    }

    public TabAdapter2(DisplayMall dp, boolean tabViewFlag) {
        this.displayMall = dp;
        this.tabViewFlag = tabViewFlag;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returns the index of the first entry flagged as selected, or -1 when none is flagged or the
     * list is empty.
     */
    public int getSelected() {
        for (int i = 0; i < items.size(); i++) {
            if (((Boolean) items.get(i).get(TAG_SELECTED)).booleanValue()) {
                return i;
            }
        }
        return -1;
    }

    public TabItem getSelectedItem() {
        for (int i = 0; i < items.size(); i++) {
            if (((Boolean) items.get(i).get(TAG_SELECTED)).booleanValue()) {
                return (TabItem) items.get(i).get(TAG_ITEM);
            }
        }
        return null;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * show until setItems is called again.
     */
    public void setItems(ArrayList<ListItem2> tabItems) {
        items.clear();
        items.addAll(tabItems);
        notifyDataSetChanged();
    }

    public void setSelectedItemById(String tabItemId) {
        for (int i = 0; i < items.size(); i++) {
            // Entries whose id matches are flagged and all others are cleared. An unknown id
            // leaves nothing selected, and duplicate ids would all end up flagged.
            if (((TabItem) items.get(i).get(TAG_ITEM)).getTabItemId().equals(tabItemId)) {
                items.get(i).set(TAG_SELECTED, true);
            } else {
                items.get(i).set(TAG_SELECTED, false);
            }
        }
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        for (int i = 0; i < items.size(); i++) {
            if (i == position) {
                items.get(i).set(TAG_SELECTED, true);
            } else {
                items.get(i).set(TAG_SELECTED, false);
            }
        }
        notifyDataSetChanged();
    }

    public void setSwipeTabListener(TabSelectionListener swipeTabListener) {
        this.swipeTabListener = swipeTabListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NonNull BaseAdViewHolder holder, int position) {
        TabItem tabItem = (TabItem) items.get(position).get(TAG_ITEM);
        boolean isSelected = ((Boolean) items.get(position).get(TAG_SELECTED)).booleanValue();
        AccessibilityUtils.setContentDescription(holder.itemView, tabItem.getTabItemNm());
        holder.itemView.setSelected(isSelected);
        CommonSpecialTextTabView commonSpecialTextTabView = (CommonSpecialTextTabView)holder.itemView;
        commonSpecialTextTabView.setTabTitle(tabItem.getTabItemNm());
        // Position 0 is checked before the last position, so with a single tab only the left
        // margin shows.
        if (position == 0) {
            commonSpecialTextTabView.setLeftMarginVisibility(View.VISIBLE);
            commonSpecialTextTabView.setRightMarginVisibility(View.GONE);
        } else if (position == getItemCount() - 1) {
            commonSpecialTextTabView.setLeftMarginVisibility(View.GONE);
            commonSpecialTextTabView.setRightMarginVisibility(View.VISIBLE);
        } else {
            commonSpecialTextTabView.setLeftMarginVisibility(View.GONE);
            commonSpecialTextTabView.setRightMarginVisibility(View.GONE);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NonNull
    public BaseAdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseAdViewHolder viewHolder = new RootViewHolder(new CommonSpecialTextTabView(parent.getContext(), DisplayUtils.dpToPx(SsgApplication.getContext(), 55), tabViewFlag));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // A negative position means the holder is no longer bound to an adapter row, so
                // the click is ignored.
                int position = viewHolder.getAdapterPosition();
                if (position < 0) {
                    return;
                }
                // Selection is updated before the listener runs, so getSelected already reports
                // the tapped position inside the callback.
                TabAdapter2.this.setSelectedPosition(position);
                if (TabAdapter2.this.swipeTabListener != null) {
                    TabAdapter2.this.swipeTabListener.onTabSelected(v, position, (TabItem) TabAdapter2.this.items.get(position).get(TAG_ITEM));
                }
            }
        });
        return viewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // Gives every position its own view type, so a holder is only reused for the position it
        // was created for.
        return position;
    }
}
