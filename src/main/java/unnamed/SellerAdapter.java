/*
 * Holds two lists, the category's sellers and the search results, plus a searchMode flag that
 * picks which one getShownList, getItemCount and onBindViewHolder use. setSellerList,
 * addSellerList and setSearchData change these lists and then redraw the whole list. Each bind
 * takes a ContactData from the talk contacts or builds one from the seller. It passes that
 * contact, with the category and search mode, to the inherited friend button helpers.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.RecSellerCategoryData;
import com.minolio.base.data.entity.ssgtalk.SellerData;

import java.util.ArrayList;

/**
 * Seller list of the seller-store category screen: the sellers of the selected category, or, while
 * a keyword search is shown, the search results instead. Each row shows the store profile, name and
 * status message with the add-friend / unblock button of FriendListAdapter.
 */
public class SellerAdapter extends FriendListAdapter {

    /**
     * Sellers of the selected category, kept while search results are shown so that clearing the
     * search brings them back.
     */
    public ArrayList<SellerData> sellerList = new ArrayList<>();
    /**
     * Search results are shown instead of sellerList only while searchMode is true, and they are
     * emptied when search mode ends.
     */
    public ArrayList<SellerData> searchList = new ArrayList<>();
    /**
     * Every setSearchData call without isReset sets this flag, and only a call with isReset clears
     * it. The flag also goes to the button listeners.
     */
    public boolean searchMode;
    /**
     * Holds the category of the last setSellerList call, which is handed to the button listeners.
     * It is null until that call.
     */
    public RecSellerCategoryData category;
    public OnClickCategorySellerItemListener onClickCategoryItemListener;

    public SellerAdapter(boolean fromAppMain, DisplayMall displayMall) {
        super(displayMall);
        // The flag is handed to the base adapter's setter.
        setFromAppMain(fromAppMain);
    }

    public void setOnClickCategoryItemListener(OnClickCategorySellerItemListener listener) {
        this.onClickCategoryItemListener = listener;
    }

    /**
     * The sellers of the selected category (not the search results).
     */
    public ArrayList<SellerData> getSellerData() {
        return sellerList;
    }

    /**
     * Replaces the list with the first page of the given category.
     */
    public void setSellerList(RecSellerCategoryData category, ArrayList<SellerData> list) {
        this.category = category;
        // The list is cleared and refilled rather than replaced, so a reference taken from
        // getSellerData stays current.
        sellerList.clear();
        if (list != null) {
            sellerList.addAll(list);
        }
        // The whole list is redrawn even while search mode hides these sellers.
        notifyDataSetChanged();
    }

    /**
     * Appends the next page of the current category.
     */
    public void addSellerList(ArrayList<SellerData> list) {
        if (list != null) {
            sellerList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Shows search results, appending them when isAppend is set; isReset leaves search mode and
     * shows the category's sellers again.
     */
    public void setSearchData(ArrayList<SellerData> list, boolean isReset, boolean isAppend) {
        // isReset wins over isAppend and ignores the given list. For example, 20 shown results
        // plus an appended page of 20 gives 40 rows, and a later isReset returns to the category's
        // sellers.
        if (isReset) {
            searchMode = false;
            searchList.clear();
        } else {
            searchMode = true;
            if (!isAppend) {
                searchList.clear();
            }
            if (list != null) {
                searchList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public ArrayList<SellerData> getShownList() {
        // Item count and binding both read through here, so positions always refer to the list of
        // the current mode.
        return searchMode ? searchList : sellerList;
    }

    @Override
    public int getItemCount() {
        return getShownList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContactListAdapter2.ContactViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_seller, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Holders of another type are left as they are.
        if (!(holder instanceof ContactListAdapter2.ContactViewHolder)) {
            return;
        }
        final ContactListAdapter2.ContactViewHolder contactHolder = (ContactListAdapter2.ContactViewHolder) holder;
        SellerData seller = getShownList().get(position);

        // A seller already in the talk contacts keeps its stored friend and block state; any other
        // seller is shown as a store that is not a friend yet, blocked as the list reports it.
        ContactData stored = TalkManager.getInstance().getContactDataByTalkId(seller.getSellerHomeTalkId());
        final ContactData contact;
        if (stored != null) {
            contact = stored;
        } else {
            contact = ContactData.getSellerToContactData(seller, ContactData.GROUP.NOT_FRIEND_SELLER);
            contact.setBlocked(seller.isBlockedTalk());
        }

        contactHolder.nameText.setText(contact.getNickName());
        HtmlUtils2.setProfileImage(contactHolder.itemView.getContext(), contactHolder.profileImage, contact);

        String messageString = contact.getStatusMessage();
        contactHolder.messageText.setText(messageString);
        // A null or empty status hides the message line instead of leaving an empty gap.
        contactHolder.messageText.setVisibility(TextUtils.isEmpty(messageString) ? View.GONE : View.VISIBLE);
        // This list always hides the status text.
        contactHolder.statusText.setVisibility(View.GONE);

        // The contact is kept as the button's tag, so a delayed add result can check that the
        // recycled row still shows the same seller.
        contactHolder.addFriendProgress.setTag(contact);
        // The button's look is set from the contact before its listener, and the choice of
        // listener depends on the contact's block state.
        updateFriendButton(contact, contactHolder.addFriendProgress);
        if (contact.isBlocked()) {
            setBlockClickListener(contactHolder.addFriendProgress, contact, category, searchMode);
        } else {
            setAddClickListener(contactHolder.addFriendProgress, position, contact, category, searchMode);
        }

        // The listener captures this bind's contact, and a rebind of the recycled row replaces the
        // listener. A tap therefore reports the seller on screen, and nothing happens without a
        // listener.
        contactHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCategoryItemListener != null) {
                    onClickCategoryItemListener.onClickCategorySellerItem(v, contact);
                }
            }
        });
    }

    public interface OnClickCategorySellerItemListener {
        void onClickCategorySellerItem(View v, ContactData contactDataResult);
    }
}
