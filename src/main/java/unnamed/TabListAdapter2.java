/*
 * RecyclerView adapter base whose rows are ListItem2 entries, each holding an item under
 * "TAG_ITEM" and a selected flag under TAG_SELECTED. Selection is set by position or by item id;
 * each pass writes the flag on every row and then redraws the whole list. The getters return the
 * first row whose flag is true. Listeners from createClickListener pass the holder's current
 * position to the subclass's onItemSelected.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class TabListAdapter2<DataType extends TabItem, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {
    public static final String TAG_SELECTED = "TAG_SELECTED";
    public ArrayList<ListItem2> tabs = new ArrayList<>();
    public DisplayMall mall;

    public TabListAdapter2() {
        this(DisplayMallProvider.getTopDisplayMall());
    }

    public TabListAdapter2(DisplayMall mall) {
        super();
        this.mall = mall;
    }

    private void onItemClick(BaseAdViewHolder holder, View v) {
        int adapterPosition = holder.getAdapterPosition();
        // A negative position, such as RecyclerView.NO_POSITION, means the holder is no longer
        // bound to a row, so the click is ignored.
        if (adapterPosition < 0) {
            return;
        }
        onItemSelected(v, adapterPosition);
    }

    public View.OnClickListener createClickListener(final BaseAdViewHolder holder) {
        return (v) -> onItemClick(holder, v);
    }


    public abstract void onItemSelected(View v, int position);

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @Override
    public int getItemViewType(int adapterPosition) {
        // Each position is its own view type, so RecyclerView never reuses a holder made for one
        // position at another.
        return adapterPosition;
    }

    public final DataType getItem(int position) {
        return (DataType) tabs.get(position).get("TAG_ITEM");
    }

    public final void setSelectedPosition(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            if (i == position) {
                tabs.get(i).set(TAG_SELECTED, true);
            } else {
                tabs.get(i).set(TAG_SELECTED, false);
            }
        }
        notifyDataSetChanged();
    }

    public final void setSelectedItemById(String id) {
        for (int i = 0; i < tabs.size(); i++) {
            TabItem item = (TabItem) tabs.get(i).get("TAG_ITEM");
            if (item.getTabItemId().equals(id)) {
                tabs.get(i).set(TAG_SELECTED, true);
            } else {
                tabs.get(i).set(TAG_SELECTED, false);
            }
        }
        notifyDataSetChanged();
    }

    public final DataType getSelectedItem() {
        for (int i = 0; i < tabs.size(); i++) {
            // Every row must carry a Boolean under TAG_SELECTED, since unboxing a missing value
            // throws. With no row selected, the method returns null.
            if ((Boolean) tabs.get(i).get(TAG_SELECTED)) {
                return (DataType) tabs.get(i).get("TAG_ITEM");
            }
        }
        return null;
    }

    public final int getSelected() {
        for (int i = 0; i < tabs.size(); i++) {
            if ((Boolean) tabs.get(i).get(TAG_SELECTED)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The adapter keeps its own list and copies the given rows into it, so later changes to the
     * argument list do not reach the adapter.
     */
    public final void setItems(ArrayList<ListItem2> tabs) {
        this.tabs.clear();
        this.tabs.addAll(tabs);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changes made through it are shown only after a notify
     * call.
     */
    public ArrayList<ListItem2> getTabList() {
        return this.tabs;
    }
}
