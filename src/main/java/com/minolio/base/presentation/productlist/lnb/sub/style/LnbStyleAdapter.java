/*
 * A RecyclerView adapter for a flat list that mixes section titles with style entries, each entry
 * showing a thumbnail, a name and a description. Each FilterItem4 reports its own view type. That
 * type picks the row layout in onCreateViewHolder and the bind method in onBindViewHolder, and the
 * item's payload is cast to match: a String for titles, a StyleFilterLabel for entries. The whole
 * list is replaced through setItemTagObjectList. Clicks on entry rows go to the listener set with
 * setOnItemClickListener, along with the row's current position.
 */
package com.minolio.base.presentation.productlist.lnb.sub.style;

import android.content.Context;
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

import unnamed.BaseAdViewHolder;
import unnamed.FilterItem4;
import unnamed.GlideImageLoader;
import unnamed.ImageLoadTag;
import unnamed.LayoutIds;
import unnamed.RootViewHolder;
import unnamed.ViewIds2;

public class LnbStyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_ITEM = 1;

    public List<FilterItem4> items;
    public OnItemClickListener itemClickListener;
    public Context context;

    public LnbStyleAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the item, so a title item must carry a String payload and an entry
        // item a StyleFilterLabel, or the casts during binding throw ClassCastException.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position){
        // Types other than TYPE_TITLE and TYPE_ITEM match no case and are left unbound; their
        // holder is the empty placeholder built in onCreateViewHolder.
        switch(getItemViewType(position)) {
            case TYPE_TITLE:
                bindTitleHolder((LnbFilterSubStyleAdapter.TitleViewHolder) holder, (String)getItem(position).getItem());
                break;

            case TYPE_ITEM:
                bindItemHolder((StyleItemViewHolder) holder, getItem(position));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;
        View view;

        switch(viewType) {
            case TYPE_TITLE:
                view = LayoutInflater.from(context).inflate(LayoutIds.list_item_search_lnb_style_category_recycler_title, parent, false);
                holder = new LnbFilterSubStyleAdapter.TitleViewHolder(view);
                break;

            case TYPE_ITEM:
                view = LayoutInflater.from(context).inflate(LayoutIds.list_item_search_lnb_help_recycler_low, parent, false);
                final StyleItemViewHolder itemHolder = new StyleItemViewHolder(view);
                holder = itemHolder;

                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        // The position is read at click time rather than captured when the holder
                        // is created, because holders are recycled for other rows. NO_POSITION
                        // means the row is being removed or is not yet laid out after a data
                        // change, so the click is ignored.
                        int position = itemHolder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) return;

                        if (itemClickListener != null)
                            itemClickListener.onItemClick(itemHolder.itemView, position);
                    }
                });
                break;

            default:
                // Unknown view types get a bare empty View, so this method never returns null.
                holder = new RootViewHolder(new View(parent.getContext()));
                break;
        }

        return holder;
    }

    public final void bindItemHolder(StyleItemViewHolder holder, FilterItem4 item){

        StyleFilterLabel Label = (StyleFilterLabel)item.getItem();
        // Loads the label's description image into the thumbnail, with the request tagged by this
        // adapter's class and the "setLnbStyle" key.
        GlideImageLoader.loadImage(new ImageLoadTag(getClass(), "setLnbStyle"),
                200,
                holder.thumb, Label.getImgrLabelDescImgUrl());

        holder.name.setText(Label.getItemName());
        holder.desc.setText(Label.getImgrLabelDesc());
    }

    public final void bindTitleHolder(LnbFilterSubStyleAdapter.TitleViewHolder holder, String titleName){
        holder.name.setText(titleName);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow rows rather than items: an item moving
        // from position 3 to 1 changes its id from 3 to 1.
        return position;
    }

    public FilterItem4 getItem(int position){
        return items.get(position);
    }

    /**
     * The adapter keeps its own list and copies the new items into it, then rebinds every row,
     * since no per-item change is computed.
     */
    public void setItemTagObjectList(List<FilterItem4> newItems){
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener{
        void onItemClick(View v, int pos);
    };

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Looks up its thumbnail, name and description views once, in the row layout inflated for
     * TYPE_ITEM, so binding does not search the view tree again.
     */
    public static class StyleItemViewHolder extends BaseAdViewHolder {

        public ImageView thumb;
        public TextView name;
        public TextView desc;

        public StyleItemViewHolder(View itemView) {
            super(itemView);

            thumb = itemView.findViewById(ViewIds2.image_thumbnail);
            name = itemView.findViewById(ViewIds2.text_name);
            desc = itemView.findViewById(ViewIds2.text_desc);
        }
    }
}
