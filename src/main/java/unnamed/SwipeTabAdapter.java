/*
 * Creates tab views once and rebinds the title, selection state and end margins for each position.
 * Selection is read from the per-tab maps in tabs, not from the TabItem.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.minolio.base.presentation.common.tab.CommonTextTabView;

/**
 * Text tabs of a CommonSwipeTabLayout (the catalog's tab header): one CommonTextTabView per tab
 * with the tab's name; a tap selects the tab and tells the TabSelectionListener.
 */
public class SwipeTabAdapter extends BaseTabListAdapter<BaseAdViewHolder> {

    public SwipeTabAdapter(TabSelectionListener listener, DisplayMall mall) {
        super(listener, mall);
    }

    @NonNull
    @Override
    public BaseAdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseAdViewHolder holder = new RootViewHolder(new CommonTextTabView(parent.getContext()));
        // The listener is attached once, when the holder is created, and is built from the holder
        // rather than from a position, so rebinding never replaces it.
        holder.itemView.setOnClickListener(createClickListener(holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdViewHolder holder, int position) {
        TabItem tabItem = getItem(position);
        // Boolean.TRUE.equals treats a missing or non-Boolean TAG_SELECTED value as not selected.
        Object selected = tabs.get(position).get(TAG_SELECTED);
        CommonTextTabView tabView = (CommonTextTabView) holder.itemView;
        AccessibilityUtils.setContentDescription(tabView, tabItem.getTabItemNm());
        tabView.setSelected(Boolean.TRUE.equals(selected));
        tabView.setTabTitle(tabItem.getTabItemNm());
        // The first tab shows the left margin and the last the right one.
        tabView.setLeftMarginVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // The position != 0 check keeps a one-tab row from getting both margins. With three tabs,
        // tab 0 gets the left margin, tab 2 the right one and tab 1 neither.
        tabView.setRightMarginVisibility(position != 0 && position == getItemCount() - 1 ? View.VISIBLE : View.GONE);
    }
}
