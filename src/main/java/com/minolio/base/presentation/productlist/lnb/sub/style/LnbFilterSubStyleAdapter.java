/*
 * Adapts a flat list of FilterItem4 entries into three kinds of rows, chosen by each entry's own
 * view type: a title, a selectable style label, and a category row holding a nested flow-layout
 * list. setItemTagObjectList replaces the list wholesale. getSpanCount exposes each entry's span
 * so a grid can size rows. A click on a label row flips the row's selected state and reports its
 * adapter position to ItemClickListener. The same listener is passed into each nested
 * StyleFilterAdapter built for category rows.
 */
package com.minolio.base.presentation.productlist.lnb.sub.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.common.widget.fv.FlowLayoutManager;
import com.minolio.feature.search_old.data.entity.StyleFilterLabel;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseAdViewHolder;
import unnamed.DimenRes2;
import unnamed.DisplayUtils;
import unnamed.FilterItem4;
import unnamed.LayoutIds;
import unnamed.RootViewHolder;
import unnamed.StyleFilterAdapter;
import unnamed.ViewIds2;

public class LnbFilterSubStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Entries must return one of these values from getViewType; any other value gets an empty
     * placeholder view and is not bound.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_CATEGORY = 2;

    /**
     * 15dp converted to pixels once per adapter. bindItem puts it on the left edge of rows tagged
     * IS_LEFT and on the right edge of all other label rows.
     */
    public final int itemPadding = DisplayUtils.dpToPx(SsgApplication.sActivityContext, 15);

    public Context context;
    /**
     * setItemTagObjectList copies entries into this list, so later changes to the caller's list do
     * not reach the adapter, but the FilterItem4 objects themselves are shared.
     */
    public List<FilterItem4> items;
    public ItemClickListener itemClickListener;
    public String from;

    /**
     * TitleViewHolder
     */
    public static class TitleViewHolder extends BaseAdViewHolder {
        public TextView name;
        public TitleViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(ViewIds2.text_name);
        }
    }

    /**
     * CategoryViewHolder
     */
    public static class CategoryViewHolder extends BaseAdViewHolder {
        public RecyclerView recyclerView;
        public CategoryViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(ViewIds2.recyclerView);
        }
    }

    /**
     * ItemViewHolder
     */
    public static class ItemViewHolder extends BaseAdViewHolder {
        public AppCompatTextView name;
        public View underline;
        public ItemViewHolder(View itemView) {
            super(itemView);
            name = (AppCompatTextView) itemView.findViewById(ViewIds2.checkbox_item);
            underline = itemView.findViewById(ViewIds2.middle_divider);
        }
    }

    public LnbFilterSubStyleAdapter(Context activity) {
        this.context = activity;
        items = new ArrayList<>();
    }

    /**
     * getter
     */
    public FilterItem4 getItem(int position) {
        // Throws IndexOutOfBoundsException outside 0..getItemCount()-1; the span lookup and click
        // handlers pass positions taken from the RecyclerView.
        return items.get(position);
    }

    /**
     * Used as the span size in a grid. In a two-column grid, an entry returning 1 takes half a row
     * and one returning 2 takes the whole row.
     */
    public int getSpanCount(int position) {
        return getItem(position).getSpanCount();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id changes whenever the list is replaced or
        // reordered.
        return position;
    }

    /**
     * setter
     */

    public void setFrom(String from){
        this.from = from;
    }

    public void setItemTagObjectList(List<FilterItem4> itemTagObjectList) {
        // Clearing and refilling keeps the same list object; notifyDataSetChanged then rebinds
        // every row, since no finer change events are sent.
        items.clear();
        items.addAll(itemTagObjectList);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * 리스너
     */

    public interface ItemClickListener {
        /**
         * Called after the row's view selection has already been flipped, with the row view and
         * its current adapter position.
         */
        void onItemClick(View view, int position);
        void onCtgItemClick(FilterItem4 styleFilterCtgItem);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_TITLE:
                // A title entry must wrap a String, an item entry a StyleFilterLabel, and a
                // category entry a List<FilterItem4>; any other payload throws ClassCastException
                // in the bind method.
                bindTitle((TitleViewHolder) holder, (String) getItem(position).getItem());
                break;
            case TYPE_ITEM:
                bindItem((ItemViewHolder) holder, getItem(position));
                break;
            case TYPE_CATEGORY:
                bindCategory((CategoryViewHolder) holder, getItem(position));
                break;
        }
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_TITLE:
                return new TitleViewHolder(
                        LayoutInflater.from(context).inflate(
                                LayoutIds.list_item_search_lnb_style_category_recycler_title, parent, false));

            case TYPE_CATEGORY:
                CategoryViewHolder categoryViewHolder = new CategoryViewHolder(
                        LayoutInflater.from(context).inflate(LayoutIds.list_item_search_lnb_filter_linear, parent, false));

                // Each category row gets its own FlowLayoutManager with 4dp gaps both ways. This
                // is set once at creation, and a recycled holder keeps its manager.
                FlowLayoutManager manager = new FlowLayoutManager();
                int vGap = DisplayUtils.dpToPx(SsgApplication.sActivityContext,4);
                int hGap = DisplayUtils.dpToPx(SsgApplication.sActivityContext,4);
                manager.setVerticalGap(vGap);
                manager.setHorizontalGap(hGap);
                categoryViewHolder.recyclerView.setLayoutManager(manager);

                return categoryViewHolder;

            case TYPE_ITEM:
                ItemViewHolder holder = new ItemViewHolder(
                        LayoutInflater.from(context).inflate(LayoutIds.list_item_search_lnb_filter_recycler_low, parent, false)
                );
                // Index 0 of getCompoundDrawables is the left drawable, so the layout must define
                // one or setBounds throws. It is resized to the small filter icon dimension, and
                // setCompoundDrawables keeps exactly those bounds, unlike the intrinsic-bounds
                // variant.
                Drawable drawable = holder.name.getCompoundDrawables()[0];
                int iconSize = holder.name.getResources().getDimensionPixelSize(DimenRes2.lnb_filter_icon_small);
                drawable.setBounds(0, 0, iconSize, iconSize);
                holder.name.setCompoundDrawables(drawable, null, null, null);
                holder.itemView.setBackgroundColor(Color.parseColor("#fafafa"));

                holder.name.setMaxLines(2);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            // The position is read at click time rather than captured at creation
                            // because holders are reused for other rows. NO_POSITION means the row
                            // has no current adapter position, so the click is dropped.
                            int pos = holder.getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) return;
                            // Only the view flag is flipped here. Updating the FilterItem4 is left
                            // to the listener, which the category fragment does by toggling the
                            // item and refreshing.
                            holder.itemView.setSelected(!holder.itemView.isSelected());
                            itemClickListener.onItemClick(holder.itemView, pos);
                        }
                    }
                });
                return holder;

            default:
                // unknown view type: empty view
                View view = new View(parent.getContext());
                return new RootViewHolder(view);
        }
    }


    public final void bindTitle(TitleViewHolder holder, String title) {
        holder.name.setText(title);
    }

    public final void bindItem(ItemViewHolder holder, FilterItem4 itemTag) {
        StyleFilterLabel item = (StyleFilterLabel) itemTag.getItem();
        holder.itemView.setSelected(itemTag.isSelected());
        holder.name.setText(item.getItemName());

        // A missing tag counts as false. For example, an untagged row gets right padding and a
        // visible underline, while IS_LEFT true with LAST_ITEM false gives padding (itemPadding,
        // 0, 0, 0) and a shown underline.
        boolean isLeft = itemTag.getTag("IS_LEFT") != null ? (Boolean) itemTag.getTag("IS_LEFT") : false;
        boolean isAtEnd = itemTag.getTag("LAST_ITEM") != null ? (Boolean) itemTag.getTag("LAST_ITEM") : false;
        holder.itemView.setPadding(isLeft ? itemPadding : 0, 0, isLeft ? 0 : itemPadding, 0);
        holder.underline.setVisibility(isAtEnd ? View.GONE : View.VISIBLE);
    }

    public final void bindCategory(CategoryViewHolder holder, FilterItem4 itemTag) {
        List<FilterItem4> categoryItemList = (List<FilterItem4>) itemTag.getItem();
        // A new StyleFilterAdapter is built on every bind, so the nested list always uses the
        // entry's current chip list and the current itemClickListener.
        StyleFilterAdapter adapter = new StyleFilterAdapter(categoryItemList, itemClickListener);
        holder.recyclerView.setAdapter(adapter);
    }
}
