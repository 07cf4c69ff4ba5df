/*
 * An abstract sectioned RecyclerView adapter for contacts grouped by GROUP. It keeps two
 * rank-ordered maps: groupedItems for the normal list and searchItems for search results.
 * searchMode selects the map that remove, getKey and getHeaderId read. setSeachResult turns search
 * mode on and updateView turns it off, and each refreshes the whole list. Subclasses supply
 * onCreateViewHolder and can use the two holder classes defined here.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.ContactData.GROUP;
import com.minolio.base.presentation.ssgtalk.view.widget.AddProgressView;
import com.minolio.feature.product.detail.presentation.common.cmm.widget.CheckableRelativeLayout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeMap;

public abstract class ContactListAdapter2 extends SectionedAdapter<RecyclerView.ViewHolder> {
    public FragmentActivity activity;
    public RecyclerView recyclerView;
    /**
     * Stays -1 until setSearchHint is called.
     */
    public int searchHint = -1;
    public boolean searchMode;
    /**
     * Groups are ordered by ascending rank. Two groups with equal rank compare as the same key, so
     * put replaces the earlier list.
     */
    public TreeMap<GROUP, ArrayList<ContactData>> groupedItems = new TreeMap<GROUP, ArrayList<ContactData>>(new Comparator<GROUP>() {
        public int compare(GROUP o1, GROUP o2) {
            return o1.getRank() - o2.getRank();
        }
    });
    public AddUserListener clickListener;
    public TreeMap<GROUP, ArrayList<ContactData>> searchItems = new TreeMap<GROUP, ArrayList<ContactData>>(new Comparator<GROUP>() {
        public int compare(GROUP o1, GROUP o2) {
            return o1.getRank() - o2.getRank();
        }
    });

    public LongClickListener2 longClickListener;
    public LongClickListener menuListener;

    public ContactListAdapter2(FragmentActivity activity, RecyclerView recycler, AddUserListener clickListener, LongClickListener2 longClickListener, LongClickListener menuListener) {
        this.activity = activity;
        this.recyclerView = recycler;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.menuListener = menuListener;
    }

    public void addItem(GROUP title, ArrayList<ContactData> list) {
        groupedItems.put(title, list);
    }

    /**
     * Removes the first equal entry from every group list of the active map. Groups left empty
     * stay in the map, and no change is notified.
     */
    public void remove(ContactData item) {
        TreeMap<GROUP, ArrayList<ContactData>> items = searchMode ? searchItems : groupedItems;
        Iterator<ArrayList<ContactData>> iterator = items.values().iterator();
        while (iterator.hasNext()) {
            ArrayList<ContactData> list = iterator.next();
            if (list != null) {
                list.remove(item);
            }
        }
    }

    /**
     * Acts on groupedItems only, even while in search mode.
     */
    public void removeGroup(GROUP title) {
        groupedItems.remove(title);
    }

    @Override
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change whenever rows shift.
        return position;
    }

    public void setSeachResult(ArrayList<ContactData> result, boolean showMoreList) {
        searchMode = true;
        // Loading more appends to the NONE group, creating it if absent and growing the first
        // result list in place. Null or empty results change nothing, but a refresh is still
        // notified.
        if (showMoreList) {
            if (result != null && result.size() > 0) {
                if (searchItems.get(GROUP.NONE) == null) {
                    searchItems.put(GROUP.NONE, result);
                } else {
                    searchItems.get(GROUP.NONE).addAll(result);
                }
            }
        } else {
            // A new search starts from scratch. It copies the SEARCH group from groupedItems,
            // which may be a null value, then stores the results under NONE or a one-row
            // placeholder under SEARCH_EMPTY.
            searchItems.clear();
            searchItems.put(GROUP.SEARCH, groupedItems.get(GROUP.SEARCH));
            if (result != null && result.size() > 0) {
                searchItems.put(GROUP.NONE, result);
            } else {
                ArrayList<ContactData> noSearch = createEmptyList();
                searchItems.put(GROUP.SEARCH_EMPTY, noSearch);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The placeholder is a single ContactData whose group is SEARCH_EMPTY.
     */
    public final ArrayList<ContactData> createEmptyList() {
        ArrayList<ContactData> noSearch = new ArrayList<>();
        ContactData emptyData = new ContactData();
        emptyData.setGroup(GROUP.SEARCH_EMPTY);
        noSearch.add(emptyData);
        return noSearch;
    }

    public void setSearchHint(int hint) {
        this.searchHint = hint;
    }

    public void updateView() {
        searchMode = false;
        this.notifyDataSetChanged();
    }

    @Override
    public long getHeaderId(int position) {
        if (searchMode) {
            // Position 0 or an empty map gives header id 0. Otherwise the section index is mapped
            // to its group key, whose hash code is the id; a position in the third section uses
            // the third key's hash.
            return position != 0 && !(searchItems.size() == 0) ? getKey(getSectionIndexAndRelativePosition(position)[0]).hashCode() : 0;
        } else {
            return position == 0 || groupedItems.size() == 0 ? 0 : getKey(getSectionIndexAndRelativePosition(position)[0]).hashCode();
        }
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {
        public CheckableRelativeLayout selectorLayout;
        public ImageView profileImage;
        public TextView nameText;
        public TextView messageText;
        public TextView statusText;
        public AddProgressView addFriendProgress;
        public CheckBox checkBox;

        public ContactViewHolder(View itemView) {
            super(itemView);
            // Any id missing from the item layout leaves its field null.
            selectorLayout = itemView.findViewById(ViewIds2.selector);
            profileImage = itemView.findViewById(ViewIds2.profile);
            nameText = itemView.findViewById(ViewIds2.name);
            messageText = itemView.findViewById(ViewIds2.msg);
            statusText = itemView.findViewById(ViewIds2.status_msg);
            addFriendProgress = itemView.findViewById(ViewIds2.add_friend);
            checkBox = itemView.findViewById(ViewIds2.check);
        }

    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView emptyText;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            emptyText = itemView.findViewById(ViewIds2.empty_txt);
        }
    }

    public Object getKey(int position) {
        // The key set is copied to an array on every call, and the index follows rank order. An
        // index past the group count throws ArrayIndexOutOfBoundsException.
        return searchMode ? searchItems.keySet().toArray()[position]
                : groupedItems.keySet().toArray()[position];
    }

}
