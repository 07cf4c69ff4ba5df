/*
 * RecyclerView adapter for a size filter list that mixes size chips with a "my size" setting row,
 * each item declaring its row type. Clicks on the setting row's checkbox or link go to
 * SizeSettingClickListener together with a callback that records useMySize and updates the
 * checkbox. Size chip clicks report their adapter position to ItemClickListener.
 * setItemTagObjectList replaces the items and redraws everything, and getSpanCount reads each
 * item's grid width.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.productlist.lnb.sub.size.LnbFilterSizeView;
import com.minolio.feature.search_old.data.entity.FilterList;

import java.util.ArrayList;
import java.util.List;

public class SizeFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These values must match what FilterItem4.getViewType returns; any other value gets a blank
     * placeholder row.
     */
    public static final int TYPE_SIZE = 0;
    public static final int TYPE_SETTING = 1;

    public interface MySizeCheckedListener {
        public void onMySizeChecked(boolean checked);
    }
    public interface ItemClickListener {
        public void onItemClick(View view, int position);
    }
    public interface SizeSettingClickListener {
        void onSizeSettingClicked(MySizeCheckedListener listener);
        void onMySizeChecked(MySizeCheckedListener listener);
    }

    public ItemClickListener onItemClickListener;
    public SizeSettingClickListener onSizeSettingClickListener;

    public static class SettingViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkbox;
        public LinearLayout setting;

        public SettingViewHolder(View itemView) {
            super(itemView);

            checkbox =  itemView.findViewById(ViewIds2.checkbox_item);
            setting = (LinearLayout) itemView.findViewById(ViewIds2.text_setting);
        }
    }

    /**
     * setItemTagObjectList clears this list and copies elements in, so it is not the caller's list
     * object.
     */
    public List<FilterItem4> items = new ArrayList<>();
    /**
     * The setting row's checkbox is set from this flag each time that row is bound.
     */
    public boolean useMySize;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Declared final so the anonymous click listener can read the holder's position when the
        // click happens.
        final BaseAdViewHolder itemHolder;
        SettingViewHolder settingHolder;

        switch (viewType) {
            case TYPE_SETTING:
                settingHolder = new SettingViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_search_lnb_size_filter_setting,  parent, false));
                // The listener decides the final state: the callback it receives sets both
                // useMySize and the checkbox to the value it reports.
                settingHolder.checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(onSizeSettingClickListener != null) {
                            onSizeSettingClickListener.onMySizeChecked(new MySizeCheckedListener() {
                                @Override
                                public void onMySizeChecked(boolean checked) {
                                    setUseMySize(checked);
                                    settingHolder.checkbox.setChecked(checked);
                                }
                            });
                        }
                    }
                });
                settingHolder.setting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When DoubleClickGuard.checkDoubleClick returns true, the click is
                        // dropped before reaching the listener.
                        if (DoubleClickGuard.checkDoubleClick()) {
                            return;
                        }

                        if (onSizeSettingClickListener != null) {
                            onSizeSettingClickListener.onSizeSettingClicked(new MySizeCheckedListener() {
                                @Override
                                public void onMySizeChecked(boolean checked) {
                                    setUseMySize(checked);
                                    settingHolder.checkbox.setChecked(checked);
                                }
                            });
                        }
                    }
                });

                return settingHolder;
            case TYPE_SIZE:
                View itemView = new LnbFilterSizeView(parent.getContext());
                itemHolder = new RootViewHolder(itemView);
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time rather than bind time because rows
                        // can shift. NO_POSITION, for example while an update is pending, ends the
                        // click early.
                        int position = itemHolder.getAdapterPosition();
                        if(position == RecyclerView.NO_POSITION) return;

                        if(onItemClickListener != null) {
                            // Reports the size view's inner root layout, not the whole item view,
                            // along with the position.
                            onItemClickListener.onItemClick(((LnbFilterSizeView)itemHolder.itemView).getRootLayout(), position);
                        }
                    }
                });
                break;
            default:
                // An unknown view type gets an empty View, and onBindViewHolder leaves it alone.
                itemHolder = new RootViewHolder(new View(parent.getContext()));
                break;
        }



        return itemHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_SETTING:
                ((SettingViewHolder) holder).checkbox.setChecked(useMySize);
                break;
            case TYPE_SIZE:
                // A flag of "Y" for getSizeChkYn selects the enabled background and enabled text,
                // and any other value selects the disabled ones. A flag of "Y" for getMySizeYn
                // shows the icon, and any other value hides it with GONE. Both getters must return
                // non-null strings, since equals is called on them. The item's payload must be a
                // FilterList.
                final FilterItem4 filterItem4 = items.get(position);
                if(holder.itemView instanceof LnbFilterSizeView) {
                    FilterList item = (FilterList) filterItem4.getItem();
                    ((LnbFilterSizeView)holder.itemView).setText(item.getName());
                    ((LnbFilterSizeView)holder.itemView).setWrapBackgroundResource(item.getSizeChkYn().equals("Y") ? DrawableIds2.selector_search_size_filter_bg_enable : DrawableIds2.selector_search_size_filter_bg_disable);
                    ((LnbFilterSizeView)holder.itemView).setWrapLayoutSelected(filterItem4.isSelected());
                    ((LnbFilterSizeView)holder.itemView).visibleMySizeIcon(item.getMySizeYn().equals("Y") ? View.VISIBLE : View.GONE);
                    ((LnbFilterSizeView)holder.itemView).setEnableText(item.getSizeChkYn().equals("Y"));
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes from the item itself, so binding and view creation both depend on the
        // items list at that position.
        return items.get(position).getViewType();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows a slot in the list rather than a particular item.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnSizeSettingClickListener(SizeSettingClickListener listener) {
        this.onSizeSettingClickListener = listener;
    }
    public void setOnItemClickListener(ItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setUseMySize(boolean useMySize) {
        // No notify call is made, so the setting row reflects a change only on its next bind or
        // when a callback sets the checkbox directly.
        this.useMySize = useMySize;
    }

    public void setItemTagObjectList(List<FilterItem4> list) {
        items.clear();
        items.addAll(list);
        // Redraws every row, since no finer change information is kept.
        notifyDataSetChanged();
    }

    public int getSpanCount(int position) {
        // Uses the item's SPAN_COUNT tag when present, otherwise 5. For example, a tag of 10 gives
        // 10 and a missing tag gives 5. A tag that is not an Integer throws ClassCastException.
        return items.get(position).getTag("SPAN_COUNT") != null ? (int) items.get(position).getTag("SPAN_COUNT") : 5;
    }
}
