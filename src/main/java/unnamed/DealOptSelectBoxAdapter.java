/*
 * Binds only view type 0 rows itself, as OptionSelectAdapter.OptionViewHolder; other types are
 * created by SelectBoxAdapter and get nothing in onBindViewHolder here. Each bind first resets
 * colours, bell, overlays, highlight and click, because holders are recycled, then applies the
 * item's name, price and option image. A sold-out item greys the row, overlays the image and drops
 * the row click. callback, set after construction, receives restock requests from the bell; clicks
 * on available rows go to the inherited imageLoader with the filtered index.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.feature.product.detail.presentation.optionbar.deal.layout.opt_new.DealOptSelectLayout;

import java.util.ArrayList;

/**
 * The option list of a deal's select box (DealOptSelectLayout): one row per SelectBoxItem with
 * its name, price and option image; a sold-out row is greyed, and shows the restock bell when the
 * item is an alarm target.
 */
public class DealOptSelectBoxAdapter extends SelectBoxAdapter<SelectBoxItem> {
    /**
     * May stay null; the bell's click checks it before use.
     */
    private DealOptSelectLayout.AdditionalCallback callback;

    public DealOptSelectBoxAdapter(Context context, SelectBoxListener selectBoxListener) {
        super(context, selectBoxListener);
    }

    public void setCallback(DealOptSelectLayout.AdditionalCallback callback) {
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new OptionSelectAdapter.OptionViewHolder(parent);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            bindItem((OptionSelectAdapter.OptionViewHolder) holder, position);
        }
    }

    private void bindItem(OptionSelectAdapter.OptionViewHolder holder, int position) {
        SelectBoxItem item = getItem(position);
        // The reset comes first so a recycled holder that showed a sold-out row does not keep its
        // grey text, overlays, bell or missing click.
        holder.nameText.setTextColor(Color.parseColor("#222222"));
        holder.priceText.setTextColor(Color.parseColor("#222222"));
        holder.bellText.setVisibility(View.GONE);
        clearOverlays(holder.imageView, holder.colorChipView);
        holder.highlightView.setVisibility(getSelectedItemIndex() == position ? View.VISIBLE : View.INVISIBLE);
        // Set before the null check, so a row whose item is null still has a click listener.
        holder.itemView.setOnClickListener(v -> onItemClick(item));
        if (item == null) return;

        highlightMatch(holder.nameText, item.getSelectBoxItemName());
        String price = item.getSelectBoxPrice();
        if (TextUtils.isEmpty(price)) {
            holder.priceText.setVisibility(View.GONE);
        } else {
            holder.priceText.setVisibility(View.VISIBLE);
            holder.priceText.setText(price);
        }

        ArrayList<Pair<String, String>> pairs = item.getOptionDataPair();
        int depth = getSelectedBoxIndex();
        // The selected box index picks which option level's image pair to show: with two pairs,
        // index 1 uses pairs.get(1), while index 2, a negative index or no pairs clears the image.
        if (pairs != null && depth >= 0 && depth < pairs.size()) {
            Pair<String, String> pair = pairs.get(depth);
            bindOptionImage(holder.imageView, holder.colorChipView, pair.first, pair.second);
        } else {
            bindOptionImage(holder.imageView, holder.colorChipView, null, null);
        }

        if (item.isSoldOut()) {
            setGreyTextColor(holder.nameText, holder.priceText);
            setOverlays(holder.imageView, holder.colorChipView);
            // Removing the listener set above makes a sold-out row unselectable; only the bell
            // stays clickable.
            holder.itemView.setOnClickListener(null);
            if (item.getAlarmTargetYn()) {
                holder.bellText.setVisibility(View.VISIBLE);
                holder.bellText.setOnClickListener(v -> {
                    // The bell passes the item's id and alarm URL; with no callback set, a tap
                    // does nothing.
                    if (callback != null) callback.onApplyAlarm(item.getSelectBoxItemId(), item.getAlarmUrl());
                });
            }
        }
    }

    /** The listener gets the index within the filtered list, not the adapter position. */
    private void onItemClick(SelectBoxItem item) {
        // The layout (the listener) closes the box and tells its own callback.
        if (imageLoader != null) {
            // With imageLoader null, the click is ignored.
            imageLoader.onSelectedSelectBox(getFilteredSelectedItemIndex(item));
        }
    }
}
