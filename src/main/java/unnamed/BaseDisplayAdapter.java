/*
 * Keeps one backing list in which an optional header entry sits at index 0 and an optional footer
 * entry sits at the last index, with hasHeader and hasFooter recording whether they are present.
 * "Data area" positions skip the header, and getListIndex shifts them by one whenever a header
 * exists. Header and footer views are supplied through the setters and wrapped in holders when
 * their view types are created. Sticky entries carry their own View, which is moved into a
 * FrameLayout at bind time. Only addHeader, addFooter and removeHeader send change notifications;
 * the other list edits do not.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.presentation.common.recycler.HeaderView;
import com.minolio.base.presentation.footer.FooterView;

import java.util.ArrayList;
import java.util.List;

public class BaseDisplayAdapter
        extends BaseItemAdapter<RecyclerView.ViewHolder> {
    //header, footer, sticky는 전용으로 있는것
    
    public static final int TYPE_ITEM_HEADER = 11;
    public static final int TYPE_ITEM_FOOTER = 12;
    public static final int TYPE_ITEM_STICKY = 13;
    public static final int BASE_COUNT = 14;

    public HeaderView headerView;
    public FooterView footerView;
    /**
     * These flags must match the list: when hasHeader is true, index 0 is the header entry, and
     * when hasFooter is true, the last index is the footer entry. Every index calculation below
     * depends on this.
     */
    public boolean hasHeader;
    public boolean hasFooter;
    /**
     * Set in onAttachedToRecyclerView and reset to null in onDetachedFromRecyclerView, so it is
     * null while the adapter is detached.
     */
    public RecyclerView recyclerView; //적용이 있다면 사용하지만, 없다면 이 정보는 버린다.
    
    public BaseDisplayAdapter(DisplayMall dm) {
        super(dm);
    }
    
    public static class HeaderViewHolder extends BaseAdViewHolder {
        public HeaderView headerView;
        
        public HeaderViewHolder(HeaderView view) {
            super(view);
            headerView = view;
        }
    }
    
    public static class FooterViewHolder extends BaseAdViewHolder {
        public FooterView footerView;
        
        public FooterViewHolder(FooterView view) {
            super(view);
            footerView = view;
        }
    }
    
    /**
     * A second call does nothing while a footer is present. The footer entry is appended at the
     * end and its position is notified.
     */
    public void addFooter(boolean resId) {
        if (hasFooter) {
            return;
        }
        
        ListItem2 item = new ListItem2();
        item.setSpanItem(new SpanItemConfig.UniversalSpanA(resId));
        item.set("TAG_VIEW_TYPE", TYPE_ITEM_FOOTER);
        hasFooter = true;
        getBaseItemList().add(item);
        notifyItemInserted(getBaseItemList().size() - 1);
    }
    
    /**
     * A second call does nothing while a header is present. The header entry is inserted at index
     * 0, which shifts every other entry down by one.
     */
    public void addHeader(boolean resId) {
        if (hasHeader) {
            return;
        }

        ListItem2 item = new ListItem2 ();
        item.setSpanItem(new SpanItemConfig.UniversalSpanA(resId));
        item.set("TAG_VIEW_TYPE", TYPE_ITEM_HEADER);
        hasHeader = true;
        getBaseItemList().add(0, item);
        notifyItemInserted(0);
    }
    
    /**
     * Takes the footer entry off the end, appends the new item, and puts the footer back, so the
     * footer stays last. No change is notified.
     */
    public void addItem(ListItem2 item) {
        ListItem2 temp = null;

        if (hasFooter && getBaseItemList().size() > 0) {
            temp = getBaseItemList().get(getBaseItemList().size() - 1);
            getBaseItemList().remove(getBaseItemList().size() - 1);
        }

        getBaseItemList().add(item);

        if (hasFooter) {
            getBaseItemList().add(temp);
        }

    }
    
    /**
     * Translates a data-area index into a list index first, so with a header, data index 0 becomes
     * list index 1.
     */
    public void addItemAtDataArea(int targetIndex, ListItem2 item) {
        int index = getListIndex(targetIndex);
        addItemAtList(index, item);
    }

    public void addItemAtList(int targetIndex, ListItem2 item) {

        // An index at or past the end goes through addItem so that the footer keeps its last
        // place. A smaller index inserts directly, which stays in front of the footer.
        if (targetIndex >= getBaseItemList().size()) {
            addItem(item);
            return;
        }

        getBaseItemList().add(targetIndex, item);
    }

    public void addItems(List<ListItem2> list) {
        ListItem2 temp = null;

        // The footer entry is only lifted off when the list is non-empty, and it is put back only
        // if it was actually taken.
        if (hasFooter) {
            if (getBaseItemList().size() - 1 > -1) {
                temp = getBaseItemList().get(getBaseItemList().size() - 1);
                getBaseItemList().remove(getBaseItemList().size() -1);
            }
        }

        getBaseItemList().addAll(list);

        if (temp != null) {
            getBaseItemList().add(temp);
        }

    }
    
    public void addItemsAtDataArea(int targetIndex, ArrayList<ListItem2> items) {
        int index = getListIndex(targetIndex);
        addItemsAtList(index, items);
    }
    
    public void addItemsAtList(int targetIndex, ArrayList<ListItem2> items) {
        if (targetIndex >= getBaseItemList().size()) {
            addItems(items);
            return;
        }
        
        getBaseItemList().addAll(targetIndex, items);
    }

    public Object getItemValue(int i, String key) {
        return getBaseItemList().get(i).get(key);
    }

    /**
     * Empties the list and resets both flags. headerView and footerView stay set, so the header
     * and footer can be added again.
     */
    public void clearAll() {
        getBaseItemList().clear();
        hasHeader = false;
        hasFooter = false;
    }
    
    /**
     * Keeps only the header entry when there is one. The footer entry is dropped along with the
     * items, so hasFooter is cleared.
     */
    public void clearItems () {
        if (getBaseItemList() == null || getBaseItemList().size() <= 0) {
            return;
        }
        if (hasHeader) {
            ListItem2 header = getBaseItemList().get(0);
            getBaseItemList().clear();
            getBaseItemList().add(header);
        } else {
            getBaseItemList().clear();
        }
        hasFooter = false;
    }
    
    public Object getItemValueOrNull(int i, String key) {
        return getBaseItemList().get(i).containsKey(key)?  getBaseItemList().get(i).get(key):  null;
    }

    public Object getItemValueOrDefault(int i, String key, Object defaultValue) {
        // Gives defaultValue both when the key is absent and when it maps to null.
        return getBaseItemList().get(i).containsKey(key)?  getBaseItemList().get(i).get(key)!=null?  getBaseItemList().get(i).get(key) : defaultValue :  defaultValue;
    }

    public void setHeaderView(HeaderView view) {
        headerView = view;
    }
    
    public ListItem2 getBaseItem(int pos) {
        // Position is a data-area index. With a header, pos 0 reads list index 1.
        int targetIndex = hasHeader ?  pos + 1 :  pos;
        return getBaseItemList().get(targetIndex);
    }
    
    public ListItem2 getBaseItemAtList(int pos) {
        return getBaseItemList().get(pos);
    }
    
    /**
     * Counts only data entries. For example, a header, three items and a footer make size 5, and 5
     * − 1 − 1 gives 3.
     */
    public int getCount() {
        int count = getBaseItemList().size();

        if (hasHeader) {
            count--;
        }

        if (hasFooter) {
            count--;
        }
        return count;
    }

    public @Nullable Object getItem(int position) {
        // Returns the entry's payload, or null when safeGet yields no entry for the position.
        // Position is a list index, not a data-area index.
        ListItem2 item = SafeListKt.safeGet(getBaseItemList(), position);
        return item != null ?  item.getItem() :  null;
    }

    public Object getItemAtDataArea(int pos, String key) {
        return getBaseItem(pos).get(key);
    }

    /**
     * Gives the list index of the last entry before the footer. For example, a header, three items
     * and a footer make size 5, and 5 − 1 − 1 gives 3; the list [a, b, c, footer] gives 2.
     */
    public int getItemLastPosition() {
        int count = getBaseItemList().size() - 1;
        if (hasFooter) {
            count--;
        }
        return count;
    }


    /**
     * For example, data index 2 becomes 3 when a header exists and stays 2 without one.
     */
    public int getListIndex(int dataAreaIndex) {
        return hasHeader ? dataAreaIndex + 1 : dataAreaIndex;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public boolean isFooterView() {
        return hasFooter;
    }

    public boolean isHeaderFooter(int pos) {
        // Reads the "TAG_VIEW_TYPE" value stored by addHeader or addFooter and unboxes it for
        // comparison with the two constants.
        if (((Integer) getBaseItemList().get(pos).get("TAG_VIEW_TYPE") == TYPE_ITEM_FOOTER) ||
                ((Integer) getBaseItemList().get(pos).get("TAG_VIEW_TYPE") == TYPE_ITEM_HEADER)) {
            return true;
        }

        return false;
    }

    public boolean isHeaderView() {
        return hasHeader;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindVHolder(RecyclerView.ViewHolder holder, int position) {
        // A sticky item carries its own view: move it into the holder's frame and copy its background
        if (getItemViewType(position) == TYPE_ITEM_STICKY) {
            // The item's payload is the View itself. A View can only have one parent, and Android
            // throws if addView is given a child that is still attached, so it is first detached
            // from whatever frame held it before.
            View view = (View) getItem(position);

            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeAllViews();
            }
            FrameLayout frame =
                    ((FrameLayout) (holder.itemView));
            frame.removeAllViews();
            frame.addView(view);

            (holder.itemView).setBackground(view.getBackground());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int type) {

        BaseAdViewHolder holder;

        switch (type) {
            case TYPE_ITEM_HEADER:
                // Detaches the shared header view from any earlier parent before wrapping it,
                // because a View cannot be added to a second parent.
                if ((headerView != null) && (headerView.getParent() != null) &&
                        (headerView.getParent() instanceof ViewGroup)) {
                    ((ViewGroup) headerView.getParent()).removeView(headerView);
                }
                holder = new HeaderViewHolder(headerView);
                break;
            case TYPE_ITEM_FOOTER:
                if ((footerView != null) && (footerView.getParent() != null) &&
                        (footerView.getParent() instanceof ViewGroup)) {
                    ((ViewGroup) footerView.getParent()).removeView(footerView);
                }
                holder = new FooterViewHolder(footerView);
                break;
            case TYPE_ITEM_STICKY:
                // An empty frame is created here; onBindVHolder fills it with the item's own view.
                FrameLayout container = new FrameLayout (parent.getContext ());
                holder = new RootViewHolder ((container));
                break;
            default:
                //맨 기본은 빈 뷰로 이걸 대체!
                View view = new View (parent.getContext ());
                holder = new RootViewHolder ((view));
                break;
        }
        
        return holder;
        
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        this.recyclerView = null;
    }

    public void remove(ListItem2 item) {
        if (item == null) {
            return;
        }
        // Removes the first entry equal to the item. The header and footer flags are not updated
        // here.
        getBaseItemList().remove(item);
    }

    public void removeAtDataArea(int pos) {
        int targetIndex = getListIndex(pos);
        removeAtList(targetIndex);
    }

    public void removeAtList(int pos) {
        // Out-of-range or negative positions are ignored rather than thrown.
        if ((getBaseItemList() == null) || (pos < 0) ||
                (getBaseItemList().size() - 1 < pos)) {
            return;
        }

        getBaseItemList().remove(pos);
    }

    public void removeHeader() {
        if (!hasHeader) {
            return;
        }

        // Clears the flag and removes index 0, so later data-area lookups stop adding the
        // one-place offset.
        hasHeader = false;
        getBaseItemList().remove(0);
        notifyItemRemoved(0);
    }

    public void setFooterView(FooterView view) {
        footerView = view;
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    /**
     * Replaces the backing list. hasHeader and hasFooter are left as they are, so they must match
     * the new list's first and last entries.
     */
    public void setItems (ArrayList<ListItem2> list) {
        setBaseItemList(list);
    }
}
