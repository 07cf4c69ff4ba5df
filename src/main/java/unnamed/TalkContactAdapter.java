/*
 * Sectioned contact list keyed by contact GROUP, backed by two rank-ordered maps: groupedItems for
 * the normal list and searchItems while searchMode is on. The section, count and view-type
 * callbacks all read whichever map the mode selects. onCreateViewHolder turns the negative
 * view-type codes they return into holders, and onBindViewHolder dispatches each holder to one
 * bind method per holder class. Contact rows show or hide their add-friend control and text by the
 * group TalkManager reports for the contact. Outside search mode, the recommended-seller section
 * is a single row that hands its list to a nested SellerRecommendAdapter.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.ContactData.GROUP;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSearchHeader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.TreeMap;

public class TalkContactAdapter extends ContactListAdapter2 {

    /**
     * Holds the adapter of the seller tab bound most recently; null until bindSellerTab has run.
     */
    public SellerRecommendAdapter sellerAdapter;


    public DisplayMall actionListener;
    /**
     * Read when the seller tab binds, so it must be set before then to reach the nested adapter;
     * setStoreClickListener does not forward it to one already bound.
     */
    public StoreClickListener storeClickListener;

    public TalkContactAdapter(FragmentActivity activity, DisplayMall actionListener, RecyclerView recyclerView, AddUserListener clickListener, LongClickListener2 longClickListener, LongClickListener menuListener) {
        super(activity, recyclerView, clickListener, longClickListener, menuListener);
        this.actionListener = actionListener;

        // Replaces the group maps with TreeMaps ordered by ascending rank, which fixes the order
        // of sections. The comparator also decides key equality, so two groups with the same rank
        // would share one entry.
        groupedItems = new TreeMap<>(new Comparator<GROUP>() {
            /* rank 순으로 key 정렬 */
            @Override
            public int compare(GROUP lhs, GROUP rhs) {
                return lhs.getRank() - rhs.getRank();
            }
        });

        searchItems = new TreeMap<>(new Comparator<GROUP>() {
            /* rank 순으로 key 정렬 */
            @Override
            public int compare(GROUP lhs, GROUP rhs) {
                return lhs.getRank() - rhs.getRank();
            }
        });

        this.activity = activity;
        this.recyclerView = recyclerView;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.menuListener = menuListener;
    }

    /**
     * Footer rows carry no data; the whole footer only acts as a tap target.
     */
    public final void bindSearchFooter(TalkListAdapter.FooterViewHolder holder, int section, int relativePosition, int absolutePosition) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 키보드 숨기기
                EventHider.hide(activity);
            }
        });
    }

    public void bindContactItem(ContactViewHolder holder, int section, int relativePosition, int absolutePosition) {
        // The section key picks the map entry and relativePosition the row inside it, so the same
        // section index reads from searchItems or groupedItems depending on searchMode.
        final GROUP group = (GROUP) getKey(section);
        ContactData itemData = null;

        if (searchMode) {
            itemData = searchItems.get(group).get(relativePosition);
        } else {
            itemData = groupedItems.get(group).get(relativePosition);
        }

        final ContactData contact = itemData;

        // Looks the contact up again by talk ID. The row layout follows the group of this record,
        // not of the list item, and a contact that TalkManager does not know is laid out like a
        // non-seller.
        ContactData mContactData = TalkManager.getInstance().getContactDataByTalkId(itemData.getTalkId());

        holder.nameText.setText(itemData.getNickName());

        HtmlUtils2.setProfileImage(activity, holder.profileImage, contact);

        String messageString = itemData.getStatusMessage();

        /* 상태 메세지 */
        holder.messageText.setText(messageString);
        // Both text views get the same string. The branches below show at most one of them,
        // statusText for sellers and messageText otherwise, and hide either one when the message
        // is empty.
        holder.statusText.setText(messageString);

        if(mContactData!=null) {
            if (mContactData.getGroup() == GROUP.SELLER) {
                holder.addFriendProgress.setVisibility(View.GONE);
                holder.messageText.setVisibility(View.GONE);

                holder.statusText.setVisibility(TextUtils.isEmpty(messageString) ? View.GONE : View.VISIBLE);
            }
            else{
                holder.addFriendProgress.setVisibility(View.VISIBLE);
                holder.statusText.setVisibility(View.GONE);

                holder.messageText.setVisibility(TextUtils.isEmpty(messageString) ? View.GONE : View.VISIBLE);
            }
        }else{
            holder.addFriendProgress.setVisibility(View.VISIBLE);
            holder.statusText.setVisibility(View.GONE);

            holder.messageText.setVisibility(TextUtils.isEmpty(messageString) ? View.GONE : View.VISIBLE);
        }

        holder.selectorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logging keys off the section's group: NONE sections log as search results,
                // SELLER_RECOMMEND sends nothing, and every other group logs as the store list.
                // Navigation to the profile happens in all cases, with an empty argument Bundle.
                if (group == GROUP.NONE) {
                    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "친구맺은스토어|검색결과|프로필_클릭");
                } else if (group != GROUP.SELLER_RECOMMEND){
                    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "친구맺은스토어|스토어_목록|프로필_클릭");
                }

                Bundle argms = new Bundle();

                TalkScreenNavigator.talkProfileFragment(activity, argms, holder.profileImage, contact);
            }
        });

        // Unlike the click logging, this checks the contact's own group rather than the section's.
        holder.selectorLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only seller rows open the long-press menu and consume the event; returning
                // false lets the click handling continue.
                switch (contact.getGroup()) {
                    case SELLER:
                        menuListener.onLongClick(v, contact, absolutePosition);
                        return true;
                    default:
                        break;
                }
                return false;
            }
        });


        // 친추 요청 보내기
        holder.addFriendProgress.refresh();
        // The add request goes through clickListener with the position and contact captured at
        // this bind.
        holder.addFriendProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onAdd(v, absolutePosition, contact);
            }
        });

    }

    public final void bindSellerTab(SellerViewHolder holder, int section, int relativePosition, int absolutePosition) {

        // Keeps the holder's nested adapter in a field and feeds it the grouped list for this
        // section, read from groupedItems even in search mode.
        sellerAdapter = holder.recSellerAdapter;
        sellerAdapter.setDatas(groupedItems.get(getKey(section)));
        sellerAdapter.setStoreClickListener(storeClickListener, "친구맺은스토어|추천스토어_목록|프로필_클릭|%s");

    }
    public void setStoreClickListener(StoreClickListener storeClickListener) {
        this.storeClickListener = storeClickListener;
    }

    public void bindSearchHeader(SearchHeaderHolder holder, int section, int relativePosition, int absolutePosition) {
        // A hint ID of zero or below leaves the header's own hint unchanged. The cast holds
        // because type -5 holders are built around a TalkSearchHeader.
        int searchHintTextId = this.searchHint;
        if (searchHintTextId > 0) {
            ((TalkSearchHeader) holder.itemView).setSearchHint(searchHintTextId);
        }
    }

    @Override
    public int getHeaderViewType(int section) {
        // SELLER_RECOMMEND, search-related and NONE sections get header type -7, which
        // onCreateViewHolder has no case for and turns into an empty RelativeLayout. Every other
        // group gets the -2 section title.
        GROUP group = (GROUP) getKey(section);

        switch (group) {
            case SELLER_RECOMMEND:
            case SEARCH:
            case SEARCH_RESULT:
            case SEARCH_EMPTY:
            case NONE:
                return -7;
        }

        return -2;
    }

    @Override
    public int getItemCount(int section) {
        GROUP group = (GROUP) getKey(section);

        // In search mode every section, SELLER_RECOMMEND included, counts the rows of its
        // searchItems list. Outside search mode SELLER_RECOMMEND is always one row, the seller
        // tab, whatever its list holds.
        if (searchMode) {
            // An empty map gives zero before the get below, whose null result would fail on
            // size().
            if (searchItems.size() == 0) {
                return 0;
            } else {
                ArrayList<ContactData> list = searchItems.get(group);
                return list.size();
            }
        } else {
            switch (group) {
                case SELLER_RECOMMEND :
                    return 1;
            }
        }

        if (groupedItems.size() == 0) {
            return 0;
        } else {
            ArrayList<ContactData> list = groupedItems.get(group);
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int section, int relativePosition, int absolutePosition) {
        // SELLER_RECOMMEND rows are always the seller tab. Other rows take their type from the
        // item's own group, so EMPTY or SEARCH_EMPTY placeholders and SEARCH items can sit inside
        // any section.
        GROUP group = (GROUP) getKey(section);

        switch (group) {
            case SELLER_RECOMMEND :
                return -10;
        }

        GROUP itemGroup = searchMode ? searchItems.get(group).get(relativePosition).getGroup() : groupedItems.get(group).get(relativePosition).getGroup();
        switch (itemGroup) {

            case SEARCH_EMPTY:
            case EMPTY :
                return -6;

            case SEARCH:
                return -5;

            default:
                return -1;
        }
    }

    @Override
    public int getSectionCount() {
        // Both branches come down to the number of group keys in the active map; an empty map
        // means no sections.
        if (searchMode) {
            return searchItems.size() == 0 ? 0 : searchItems.keySet().size();
        } else {
            return groupedItems.size() == 0 ? 0 : groupedItems.keySet().size();
        }
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {

        // Only -2 headers are SectionViewHolders; -7 headers fall through and stay blank.
        if (holder instanceof SectionViewHolder) {
            ArrayList<ContactData> itemDatas;
            if (searchMode) {
                itemDatas = searchItems.get(getKey(section));
            } else {
                itemDatas = groupedItems.get(getKey(section));
            }
            int size = itemDatas.size();
            // A section whose only item is the EMPTY placeholder counts as having no contacts. For
            // example, a group with three contacts shows its name followed by " 3", while a
            // placeholder-only group shows just the name.
            if (size == 1 && itemDatas.get(0).getGroup() == GROUP.EMPTY) {
                size = 0;
            }


            ((SectionViewHolder) holder).backgroundView.setBackgroundResource(R.color.white);
            if (size > 0) {
                ((SectionViewHolder) holder).titleText.setText(((GROUP) getKey(section)).getGroupNm() + " " + size);
            } else {
                ((SectionViewHolder) holder).titleText.setText(((GROUP) getKey(section)).getGroupNm());
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int section, int relativePosition, int absolutePosition) {
        // Holders that match none of these four classes are left as created.
        if (holder instanceof ContactViewHolder) {
            bindContactItem((ContactViewHolder) holder, section, relativePosition, absolutePosition);
        } else if (holder instanceof SellerViewHolder) {
            bindSellerTab((SellerViewHolder) holder, section, relativePosition, absolutePosition);
        } else  if (holder instanceof SearchHeaderHolder) {
            bindSearchHeader((SearchHeaderHolder) holder, section, relativePosition, absolutePosition);
        } else  if (holder instanceof TalkListAdapter.FooterViewHolder) {
            bindSearchFooter((TalkListAdapter.FooterViewHolder) holder, section, relativePosition, absolutePosition);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 뷰 타입: -6 빈 목록, -5 검색 헤더, -1 셀러, -10 추천 셀러, -2 섹션, 그 외는 빈 뷰
        switch (viewType) {
            case -6:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_seller_empty, parent, false));

            case -5:
                TalkSearchHeader talkSearchHeader = new TalkSearchHeader(parent.getContext());
                // The search header reports to the LongClickListener2 passed to the constructor.
                talkSearchHeader.setOnSearchListener(longClickListener);
                return new SearchHeaderHolder(talkSearchHeader);

            case -1:
                return new ContactViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_seller, parent, false));

            case -10:
                return new SellerViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_seller_tab_recom_seller, parent, false),actionListener);

            case -2:
                return new SectionViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_section, parent, false));
        }

        // Unlisted types, the -7 header type among them, end here as an empty RelativeLayout.
        return new RootViewHolder(new RelativeLayout(parent.getContext()));
    }



}
