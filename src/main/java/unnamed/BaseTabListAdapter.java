/*
 * Base adapter for a tab list. Selecting a tab first updates the selected position; then, if a
 * listener is set, it reports the clicked view, its index and the TabItem stored under "TAG_ITEM"
 * in that row.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseTabListAdapter<VH extends RecyclerView.ViewHolder> extends TabListAdapter2<TabItem, VH> {
    public TabSelectionListener listener;

    public BaseTabListAdapter(TabSelectionListener listener) {
        this.listener = listener;
    }

    public BaseTabListAdapter(TabSelectionListener listener, DisplayMall mall) {
        super(mall);
        this.listener = listener;
    }

    @Override
    public void onItemSelected(View itemView, int index) {
        setSelectedPosition(index);
        if (listener != null) {
            TabItem tabItem = (TabItem) getTabList().get(index).get("TAG_ITEM");
            listener.onTabSelected(itemView, index, tabItem);
        }
    }
}
