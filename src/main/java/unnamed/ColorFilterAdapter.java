/*
 * Shows colour swatches for filter items in a RecyclerView and reports taps through a settable
 * listener. setItemTagObjectList replaces the item list and redraws every row. onCreateViewHolder
 * inflates each row and installs a click handler that reads the listener only at click time, so
 * the listener may be set after rows exist. onBindViewHolder tints the swatch from the item's
 * colour code and sets the selected state, checkmark and outline from the item's selection flag
 * and label.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.feature.search_old.data.entity.StyleFilterLabel;

import java.util.ArrayList;
import java.util.List;

public class ColorFilterAdapter extends RecyclerView.Adapter<ColorFilterAdapter.ColorViewHolder> {
    public Context context;
    /**
     * Owned by the adapter: setItemTagObjectList copies entries in, so later changes to the
     * caller's list are not seen.
     */
    public List<FilterItem4> items;
    public ColorFilterAdapter.OnItemClickListener listener;
    public String from;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ColorViewHolder extends BaseAdViewHolder {
        public ImageView colorCircle;
        public ImageView circleStroke;
        public ImageView colorChecked;
        public TextView colorName;
        public ColorViewHolder(View itemView) {
            super(itemView);
            colorCircle = itemView.findViewById(ViewIds2.image_circle);
            circleStroke = itemView.findViewById(ViewIds2.image_circle_stroke);
            colorChecked = itemView.findViewById(ViewIds2.image_checked);
            colorName = itemView.findViewById(ViewIds2.text_color);
        }
    }

    public ColorFilterAdapter(Context c) {
        context = c;
        items = new ArrayList<>();
    }

    @Override
    @NonNull
    public ColorFilterAdapter.ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(LayoutIds.list_item_search_lnb_color_recycler_low, parent, false);
        final ColorFilterAdapter.ColorViewHolder holder = new ColorFilterAdapter.ColorViewHolder(view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up on each click, so a null listener makes taps do nothing.
                if (getItemClickListener(ColorFilterAdapter.this) != null) {
                    int pos = holder.getAdapterPosition();
                    // The holder has no position while its item is being removed or before layout,
                    // so the click is dropped.
                    if (pos == RecyclerView.NO_POSITION) return;

                    getItemClickListener(ColorFilterAdapter.this).onItemClick(holder.itemView, pos);
                }
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, final int position) {
        FilterItem4 item = items.get(position);
        // Every item's payload is cast to StyleFilterLabel; any other payload type throws
        // ClassCastException.
        final StyleFilterLabel data = (StyleFilterLabel) item.getItem();

        final GradientDrawable circle = (GradientDrawable) holder.colorCircle.getBackground();
        if (circle != null) {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException otherwise; "#FF0000" tints the circle red.
            circle.setColor(Color.parseColor(data.getColrCd()));
        }

        holder.colorName.setSelected(items.get(position).isSelected());
        holder.circleStroke.setSelected(items.get(position).isSelected());
        holder.colorChecked.setVisibility(items.get(position).isSelected() ? View.VISIBLE : View.GONE);
        // For this label value the checkmark is drawn selected and the outline is hidden, whatever
        // the item's selection.
        if (data.getSelectColor() != null && data.getSelectColor().equals("arr")) {
            holder.colorChecked.setSelected(true);
            holder.circleStroke.setVisibility(View.GONE);
        } else {
            holder.colorChecked.setSelected(false);
            // Light swatches keep their outline regardless of selection: "#FFFFFF" always shows
            // it, while "#000000" shows it only when selected.
            if (data.getColrCd().contains("FFFFFF") || data.getColrCd().contains("F5F5F5")) {
                holder.circleStroke.setVisibility(View.VISIBLE);
            } else {
                holder.circleStroke.setVisibility(items.get(position).isSelected() ? View.VISIBLE : View.GONE);
            }
        }
        // Assumes every item also implements Filterable; otherwise ClassCastException.
        holder.colorName.setText(((Filterable) item.getItem()).getItemName());
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows a row's place in the list, not its item.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static ColorFilterAdapter.OnItemClickListener getItemClickListener(ColorFilterAdapter adapter) {
        return adapter.listener;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Clears before copying, then notifyDataSetChanged rebinds all visible rows.
     */
    public void setItemTagObjectList(List<FilterItem4> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
