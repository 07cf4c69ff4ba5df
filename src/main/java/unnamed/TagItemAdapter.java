/*
 * Adapts a list of FilterItem4 entries into clickable chip rows, and replaces that list wholesale
 * through setItemTagObjectList. Every click reads the chip's current adapter position. It then
 * gets the position of another selected chip from getSelectedPosition and hands both to the
 * listener. The adapter itself never changes any selection; the listener decides what changes.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Text chips of the LNB filters (benefits, eco, gender, patterns, materials, price ranges,
 * department stores): one FilterItem4 a chip, named by its Filterable item and shown selected or
 * not. A click reports the chip, its position and the position of the other chip that is selected
 * (-1 if none), so single-choice panels can clear it.
 */
public class TagItemAdapter extends RecyclerView.Adapter<TagItemAdapter.TagViewHolder> {
    public Context context;
    /**
     * Rows are read from this list at bind time; setItemTagObjectList replaces its contents and
     * refreshes the rows.
     */
    public List<FilterItem4> items = new ArrayList<>();
    public OnItemClickListener listener;
    public String from;
    /** The view type of every chip; the panel that builds the adapter chooses it. */
    public final int viewType;
    /** Lines a chip's text may take. */
    public final int maxLines;

    public interface OnItemClickListener {
        void onItemClick(TextView textView, int position, int selectedPosition);
    }

    public static class TagViewHolder extends BaseAdViewHolder {
        public TextView name;

        public TagViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(ViewIds2.checkbox_item);
        }
    }

    public TagItemAdapter(Context context) {
        // Defaults to view type 0 and no line limit (Integer.MAX_VALUE).
        this(context, 0, Integer.MAX_VALUE);
    }

    public TagItemAdapter(Context context, int viewType, int maxLines) {
        this.context = context;
        this.viewType = viewType;
        this.maxLines = maxLines;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Every view type inflates the same layout, and the type argument is not read, so viewType
        // only separates recycling pools.
        View view = LayoutInflater.from(context).inflate(LayoutIds.list_item_search_lnb_filter_recycler_low, parent, false);
        final TagViewHolder holder = new TagViewHolder(view);
        // Set once per holder, since maxLines never changes for this adapter and binding never
        // resets it.
        holder.name.setMaxLines(maxLines);
        // Created once per holder; it reads the position at click time, so it stays correct after
        // items move.
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // A click while the row is being removed or laid out has no position and is dropped.
            if (listener == null || position == RecyclerView.NO_POSITION) {
                return;
            }
            // For example, with chips 0 to 3 and chip 2 selected, clicking chip 0 passes 2, and
            // clicking chip 2 passes -1 if no other chip is selected.
            listener.onItemClick(holder.name, position, getSelectedPosition(position));
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        FilterItem4 item = items.get(position);
        Object data = item.getItem();
        // A payload that is not Filterable shows an empty label, so a recycled row never keeps
        // stale text.
        holder.name.setText(data instanceof Filterable ? ((Filterable) data).getItemName() : "");
        holder.name.setSelected(item.isSelected());
        // A disabled row consumes touches without firing the click listener.
        holder.itemView.setEnabled(item.isEnabled());
    }

    /** The first selected chip other than the one at position, or -1. */
    public int getSelectedPosition(int position) {
        // Scans from the start, so when several chips are selected the lowest position other than
        // the given one wins.
        for (int i = 0; i < items.size(); i++) {
            if (i != position && items.get(i).isSelected()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /** Copies the list into the adapter's own. */
    public void setItemTagObjectList(List<FilterItem4> items) {
        this.items.clear();
        this.items.addAll(items);
        // A full refresh that rebinds every row, with no item animations.
        notifyDataSetChanged();
    }
}
