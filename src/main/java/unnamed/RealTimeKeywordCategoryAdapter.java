/*
 * Shows a list of category titles in one of two styles and tracks one selected position. setData
 * sets the style, the selection and the list together and rebinds everything. Each bound row gets
 * a click handler that stamps a reacting depth and a tail name on the item, moves the selection to
 * that row and then calls the listener. The style is one value for the whole adapter, so
 * getItemViewType returns it for every row and onCreateViewHolder picks the layout from the field.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssg.CateList;

import java.util.ArrayList;

/**
 * 실시간 검색 키워드의 카테고리 어뎁터
 */
public class RealTimeKeywordCategoryAdapter extends RecyclerView.Adapter<RealTimeKeywordCategoryAdapter.CategoryViewHolder> {

    /**
     * These are the style codes passed to setData. TYPE_MAIN marks the selected row by its
     * background and text colour; TYPE_LAYER marks it with bold text and a visible line image.
     */
    public static final int TYPE_MAIN = 0x00;
    public static final int TYPE_LAYER = 0x01;


    public SearchEventListener listener;
    /**
     * Starts at the first row. It is not checked against the list size, so a value past the end
     * matches no row.
     */
    public int selectedIndex = 0;
    public ArrayList<CateList> items;
    public int viewType;
    public Context context;

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView lineView;
        public ViewGroup container;

        /**
         * bindItem always uses container and titleView, and uses lineView only in the TYPE_LAYER
         * style.
         */
        public CategoryViewHolder(View itemView) {
            super(itemView);

            container = itemView.findViewById( R.id.ly_category_item);
            titleView = itemView.findViewById( R.id.tv_category_item);
            lineView = itemView.findViewById( R.id.iv_selectline);
        }
    }

    public RealTimeKeywordCategoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Throws until setData has supplied a list.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the adapter-wide style, so holders made for one layout are reused only
        // while that style is set.
        return viewType;
    }

    /**
     * Keeps the current selection, which may be out of range for the new list.
     */
    public void setData(ArrayList<CateList> _items, int _viewType) {
        setData(_items, _viewType, selectedIndex);
    }

    public void setRealTimeKeywordEventListener(SearchEventListener _listener) {
        listener = _listener;
    }

    /**
     * Rebinds every row rather than just the old and new selection.
     */
    public void setSelectIndex(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder descViewHolder, int position) {
        CateList item = items.get(position);
        bindItem(descViewHolder, item, position);
    }

    public final void bindItem(CategoryViewHolder holder, final CateList item, final int position) {
        switch (viewType) {
            case TYPE_MAIN:
                // Each selected and unselected branch sets every attribute it changes, so recycled
                // holders do not carry over another item's style.
                if (position == selectedIndex) {
                    holder.container.setBackgroundColor(Color.parseColor("#343aa3"));
                    holder.titleView.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    holder.container.setBackgroundColor(Color.parseColor("#ffffff"));
                    holder.titleView.setTextColor(Color.parseColor("#888888"));
                }

                break;
            case TYPE_LAYER:
                if (position == selectedIndex) {
                    holder.titleView.setTextColor(Color.parseColor("#222222"));
                    holder.titleView.setTypeface(null, Typeface.BOLD);
                    holder.lineView.setVisibility(View.VISIBLE);
                } else {
                    holder.titleView.setTextColor(Color.parseColor("#888888"));
                    holder.titleView.setTypeface(null, Typeface.NORMAL);
                    holder.lineView.setVisibility(View.INVISIBLE);
                }

                break;
        }
        // The text and the click handler are reset on every bind, so the captured item and
        // position always match the row's current binding.
        holder.titleView.setText(item.getTitle());
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps change neither the item nor the selection.
                if (null != listener) {
                // The depth prefix depends on the style; any other viewType leaves the item's
                // previous depth in place.
                if (viewType == TYPE_MAIN)
                    item.setReactingDepth1("SSG(쓱)|급상승트렌드|");
                else if (viewType == TYPE_LAYER)
                    item.setReactingDepth1("SSG(쓱)|급상승키워드_레이어|");
                // The tail name is the title shown in the row.
                item.setPrimaryReactingTailName(item.getTitle());

                // The selection is updated and the whole list rebound before the listener sees the
                // click.
                setSelectIndex(position);
                listener.OnCateClick(position, item);

                }
            }
        });
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryViewHolder holder = null;
        View textView;

        switch (this.viewType) {
            case TYPE_MAIN:
                textView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_realtime_category_main, parent, false);
                holder = new CategoryViewHolder(textView);
                break;
            case TYPE_LAYER:
                textView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_realtime_category_layer, parent, false);
                holder = new CategoryViewHolder(textView);
                break;
        }

        return holder;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show up after the next
     * notify.
     */
    public void setData(ArrayList<CateList> _items, int _viewType, int _index) {
        viewType = _viewType;
        // Example: setData(list, TYPE_LAYER, 2) gives the third row bold text and a visible line
        // image, and every other row normal text with the line hidden.
        selectedIndex = _index;
        items = _items;
        notifyDataSetChanged();
    }
}
