/*
 * RecyclerView adapter that renders product option entries for a select box. For view type 0 it
 * creates an OptionViewHolder and fills in the name, price, highlight and option image from a
 * BaseProductItem, greying out sold-out entries. Item clicks report an index to imageLoader.
 * Sold-out clicks show a toast instead, and when alarmBtnVisible is set, a bell button forwards a
 * restock alarm request to callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.minolio.feature.product.detail.presentation.optionbar.prod.layout.opt_new.ProdOptSelectLayout;

import java.util.ArrayList;

/**
 * @class OptionSelectAdapter
 */
public class OptionSelectAdapter extends SelectBoxAdapter<BaseProductItem> {

    /**
     * All rows are redrawn because bell visibility is decided per row during binding.
     */
    public void setShowAlarmBtn(boolean isVisible) {
        alarmBtnVisible = isVisible;
        notifyDataSetChanged();
    }

    public OptionSelectAdapter(Context context, SelectBoxListener selectBoxListener) {
        super(context, selectBoxListener);
    }

    /**
     * Reports the index from getFilteredSelectedItemIndex for the item rather than the adapter
     * position; nothing happens when imageLoader is null.
     */
    private void onItemClick(BaseProductItem item, View v) {
        if (imageLoader != null) {
            int filteredIndex = getFilteredSelectedItemIndex(item);
            imageLoader.onSelectedSelectBox(filteredIndex);
        }
    }

    public static void showSoldOutToast(BaseProductItem item, View v) {
        ViewUtils.showPDToastNormal(item.getSoldOutAlertMsg());
    }

    /**
     * The unit item id is sent only when the sold-out entry is in the last select box; for earlier
     * boxes an empty string is passed.
     */
    private void onAlarmClick(BaseProductItem item, boolean last, View v) {
        if (callback != null) {
            callback.onApplyAlarm(item.getItemId(), last ? item.getUItemId() : "", item.getSiteNo(), item.getSalestrNo());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            bindOptionItem((OptionViewHolder) holder, position);
        }
    }

    public final void bindOptionItem(OptionViewHolder holder, int position) {
        BaseProductItem item = getItem(position);
        // These defaults apply when the item is null: not sold out and type 1, where the null
        // check inside case 1 leaves the name and price empty.
        boolean soldOut = false;
        int type = 1;
        if (item != null) {
            soldOut = item.isSoldOut();
            type = item.getType();
        }

        // Each bound row first resets colour, bell, overlays and highlight, because a recycled
        // holder may still carry sold-out or holiday styling from an earlier item.
        holder.nameText.setTextColor(Color.parseColor("#222222"));
        holder.priceText.setTextColor(Color.parseColor("#222222"));
        holder.bellText.setVisibility(View.GONE);
        clearOverlays(holder.imageView, holder.colorChipView);
        if (getSelectedItemIndex() == position) {
            holder.highlightView.setVisibility(View.VISIBLE);
        } else {
            holder.highlightView.setVisibility(View.INVISIBLE);
        }
        // This is the default click; bindSoldOutItem replaces it with the sold-out toast.
        holder.itemView.setOnClickListener((v) -> onItemClick(item, v));

        String name = "";
        String price = "";
        switch (type) {
            case 1: {
                if (item != null) {
                    // Example: in the last box, a sold-out item gets its final name and price and
                    // is greyed with last=true. In an earlier box the price stays empty, and a
                    // stock quantity of 0 greys it with last=false.
                    if (item.isLastSelectBox(getSelectedBoxIndex())) {
                        name = item.getSelectBoxLastItemName();
                        price = item.getSelectBoxPrice();
                        if (soldOut) {
                            bindSoldOutItem(holder, item, true);
                        }
                    } else {
                        name = item.getSelectBoxItemName();
                        if (item.getStockQty() == 0) {
                            bindSoldOutItem(holder, item, false);
                        }
                    }
                }
                break;
            }
            case 2: {
                name = item.getSelectBoxItemName();
                price = item.getSelectBoxPrice();
                break;
            }
            case 3: {
                name = item.getSelectBoxItemName();
                // The match is a substring check against the localized holiday text, so any name
                // containing it is affected.
                if (name.contains(context.getString(StringResourceIds.holiday))) {
                    holder.nameText.setTextColor(Color.parseColor("#969696"));// 휴일 항목은 회색 표시
                }
                break;
            }
        }
        highlightMatch(holder.nameText, name);
        
        // An empty price, as in earlier select boxes or type 3, hides the price view instead of
        // showing blank text.
        if (price.isEmpty()) {
            holder.priceText.setVisibility(View.GONE);
        } else {
            holder.priceText.setVisibility(View.VISIBLE);
            holder.priceText.setText(price);
        }

        // The image pair is picked by the current select box index; when there are no pairs, null
        // values are bound.
        ArrayList<Pair<String,String>> pairs = item.getOptionDataPair();
        if (pairs != null) {
            Pair<String, String> pair = pairs.get(getSelectedBoxIndex());
            bindOptionImage(holder.imageView, holder.colorChipView, pair.first, pair.second);// 일반 또는 칼라칩 이미지 바인딩
        } else {
            bindOptionImage(holder.imageView, holder.colorChipView, null, null);// 일반 또는 칼라칩 이미지 바인딩
        }
    }

    /**
     * Greys the text, overlays the images and swaps the row click to the sold-out toast; last is
     * passed through to the alarm request.
     */
    public final void bindSoldOutItem(OptionViewHolder holder, BaseProductItem item, boolean last) {
        setGreyTextColor(holder.nameText, holder.priceText);
        setOverlays(holder.imageView, holder.colorChipView);
        holder.itemView.setOnClickListener((v) -> showSoldOutToast(item, v));
        // Without alarmBtnVisible the bell stays GONE from the reset in bindOptionItem.
        if (alarmBtnVisible) {
            holder.bellText.setVisibility(View.VISIBLE);// 입고알람 버튼 visible
            holder.bellText.setOnClickListener((v) -> onAlarmClick(item, last, v));// 입고알람 신청 처리
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new OptionViewHolder(parent);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * @class OptionViewHolder
     */
    public static class OptionViewHolder extends BaseAdViewHolder {
        public SimpleDraweeView imageView;
        public SimpleDraweeView colorChipView;
        public TextView nameText;
        public TextView priceText;
        public TextView bellText;
        public View highlightView;

        /**
         * Inflates list_item_selectbox_item without attaching it, because RecyclerView adds the
         * row itself.
         */
        public OptionViewHolder(ViewGroup parent) {
            this(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_selectbox_item, parent, false));
        }

        public OptionViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            colorChipView = itemView.findViewById(R.id.iv_color_chip);
            nameText = itemView.findViewById(R.id.tv_name);
            priceText = itemView.findViewById(R.id.tv_price);
            bellText = itemView.findViewById(R.id.tv_bell);
            highlightView = itemView.findViewById(R.id.v_highlight);
        }
    }

    public void setCallback(ProdOptSelectLayout.OptionSelectCallback callback) {
        this.callback = callback;
    }

    public boolean alarmBtnVisible;
    public ProdOptSelectLayout.OptionSelectCallback callback;
}
