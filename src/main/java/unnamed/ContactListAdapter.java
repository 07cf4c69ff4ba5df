/*
 * Base RecyclerView adapter for a contact list that shows one row per ContactData, or a single
 * placeholder row when the list is empty. getItemCount reports one row for an empty list, and
 * getItemViewType returns -1 for any position past the data. onCreateViewHolder turns -1 into an
 * empty-row holder and any other type into a contact row holder. onBindViewHolder then dispatches
 * by holder type to the two abstract setters, which subclasses implement. The list is shared by
 * reference, and addAll, clear and remove change it without notifying the adapter, so callers must
 * do that.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.presentation.ssgtalk.view.widget.AddProgressView;

import java.util.ArrayList;
import java.util.List;

public abstract class ContactListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<ContactData> items;
    public ContactListener listener;

    public ContactListAdapter(Context context, ArrayList<ContactData> items, ContactListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Does no bounds check; asking for the placeholder position 0 on an empty list throws from
     * ArrayList.get.
     */
    public ContactData getItem(int position) {
        return items.get(position);
    }

    public void addAll(List<ContactData> items) {
        this.items.addAll(items);
    }

    public void clear() {
        this.items.clear();
    }

    @Override
    public int getItemCount() {
        // 데이터가 없으면 emptyView 노출을 위해 1, 있으면 데이터 수를 반환
        return items.size() > 0 ? items.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Handles the placeholder row: with an empty list, position 0 is past the end, so this
        // returns -1 instead of reading an item that does not exist.
        if (items.size() <= position) return -1;

        int viewType = 0;
        ContactData item = items.get(position);
        // No case changes viewType, so every contact maps to view type 0.
        switch (item.getGroup()) {
            default:
                break;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, picks the setter; the position is passed on
        // unchanged, so the placeholder row gets 0.
        if (holder instanceof ItemViewHolder) {
            setItemViewHolder((ContactListAdapter.ItemViewHolder) holder, position);
        }  else if (holder instanceof EmptyViewHolder) {
            setEmptyViewHolder((ContactListAdapter.EmptyViewHolder) holder, position);
        }
    }

    public abstract void setItemViewHolder(ContactListAdapter.ItemViewHolder holder, int position);
    public abstract void setEmptyViewHolder(ContactListAdapter.EmptyViewHolder holder, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than -1, including 0, inflates the contact row. Inflating with
        // attachToParent false lets RecyclerView attach the view itself while the parent's layout
        // params still apply.
        if (viewType != -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_manage, parent, false);
            return new ContactListAdapter.ItemViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_manage_empty, parent, false);
            return new ContactListAdapter.EmptyViewHolder(view);
        }
    }

    /**
     * Returns the removed contact; an out-of-range position throws IndexOutOfBoundsException from
     * the list.
     */
    public ContactData remove(int position) {
        return this.items.remove(position);
    }

    /**
     * Looks up the contact row's child views once at creation so binding does not repeat
     * findViewById.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView profileImage;
        public TextView nameText;
        public ImageView loginStatusImage;
        public LinearLayout hideLayout;
        public AddProgressView hideCancelButton;
        public AddProgressView blockButton;
        public AddProgressView cancelButton;

        public ItemViewHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(ViewIds2.profile);
            nameText = itemView.findViewById(ViewIds2.name);
            loginStatusImage = itemView.findViewById(ViewIds2.login_status);

            hideLayout = itemView.findViewById(ViewIds2.hide_layout);
            hideCancelButton = itemView.findViewById(ViewIds2.hide_cancel);
            blockButton = itemView.findViewById(ViewIds2.block);
            cancelButton = itemView.findViewById(ViewIds2.cancel);

        }
    }

    /**
     * Holds the text view of the placeholder row shown when there are no contacts.
     */
    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public TextView emptyText;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            emptyText = itemView.findViewById(ViewIds2.empty_txt);

        }
    }

}
