/*
 * Adapts the chat channel list for sharing: prepareList keeps only seller and cartShare channels,
 * no banner is added, and each chat row gets a checkbox for choosing target channels.
 * selectedChannels holds the chosen channels, and MAX_SIZE caps both checkbox enabling and
 * accepted taps. A checkbox tap only reports the item and its new state to OnItemSelectListener;
 * the list itself changes through addSelectedItem, removeSelectedItem, removeSelectedList and
 * refresh. getItemViewType turns nearly empty lists into an empty or search-empty row, which
 * onCreateViewHolder inflates.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.UserMessage;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.presentation.ssgtalk.view.share.TalkShareChatListFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSearchHeader;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSearchHeaderShare;

import java.util.ArrayList;
import java.util.List;

public class ShareChannelAdapter extends ChannelListAdapter{

    /**
     * Selection cap. It is 10 unless setSelectMaxSize changes it, and bindChatItem compares the
     * selected count against it.
     */
    public int MAX_SIZE = 10;

    public OnItemSelectListener selectListener;
    public ArrayList<SsgGroupChannel> selectedChannels = new ArrayList<>();
    /**
     * Read once at construction. It decides which item count getItemViewType treats as an empty
     * list.
     */
    public boolean nonMember;

    public ShareChannelAdapter(Fragment fragment, List<SsgGroupChannel> items, LongClickListener2 listener, OnItemSelectListener selectListener, DisplayMall site, boolean isShare) {
        super(fragment, items, null, listener, site, isShare);
        this.selectListener = selectListener;
        this.nonMember = TalkManager.getInstance().checkNonMember();
    }

    public static OnItemSelectListener getSelectListener(ShareChannelAdapter adapter) {
        return adapter.selectListener;
    }

    public void addSelectedItem(SsgGroupChannel item) {
        // There is no duplicate check, so adding the same channel twice stores it twice and counts
        // it twice toward MAX_SIZE.
        selectedChannels.add(item);
    }

    public int getItemSelectedCount() {
        return selectedChannels.size();
    }

    public void removeSelectedList(List<SsgGroupChannel> items) {
        for(SsgGroupChannel channel : items) {
            // ArrayList.remove(Object) drops only the first equal entry on each call.
            selectedChannels.remove(channel);
        }
    }

    public void removeSelectedItem(SsgGroupChannel item) {
        selectedChannels.remove(item);
    }

    public ArrayList<SsgGroupChannel> getSelectedData() {
        // Returns the live list, so a caller that changes it changes the adapter's selection.
        return selectedChannels;
    }

    public void setSelectMaxSize(int max) {
        MAX_SIZE = max;
    }

    public int getSelectMaxSize() {
        return MAX_SIZE;
    }

    /**
     * Left empty so the share list adds no banner row.
     */
    @Override
    public void insertBannerIfAvailable(List<SsgGroupChannel> items) {
    }

    @Override
    public void prepareList(List<SsgGroupChannel> items) {
        if(items == null || items.size() == 0) return;
        String customType = null;
        int size = items.size();
        // Walking from the end lets items.remove(i) run without shifting entries that are still to
        // be visited. The caller's list is changed in place: me, seller, group becomes just
        // seller.
        int i = size - 1; //seller, cartShare 만 남도록 ;
        while(i >= 0) {
            customType = items.get(i).getGroupChannel().getCustomType();
            if(customType.equals("seller") ||
                customType.equals("cartShare")) {
            } else {
                items.remove(i);
            }
            i--;
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        // With one row in total, the parent type is replaced: -8, the search-empty row, when there
        // is search text, and -6, the empty row, when there is none.
        if(nonMember) {
            int count = getItemCount();
            if(count == 1) { //무조건 empty 나 emptysline 가 표시
                if(!TextUtils.isEmpty(mSearchText))
                    return -8;
                return -6;
            }
        } else {
            // For members the replacement happens only when there are two rows and the parent gave
            // -10 or -11 at that position.
            int count = getItemCount();
            if(count == 2) {
                if(!TextUtils.isEmpty(mSearchText)) {
                    if(type == -10 || type == -11) {
                        return -8;
                    }
                } else {
                    if(type == -10 || type == -11) {
                        return -6;
                    }
                }
            }
        }
        return type;
    }

    @Override
    public void bindChatItem(final ChatViewHolder holder, final int position) {

        SsgGroupChannel item = displayItems.get(position);
        final GroupChannel groupChannel = item.getGroupChannel();

        // 채팅 참여자 썸네일
        try {
            // Thumbnail errors are swallowed so the rest of the row still binds.
            holder.chatThumnail.setMembers(groupChannel);
        } catch (Exception e) {
        }

        // message room name
        holder.chatMembers.setText(HtmlUtils2.getDisplayMemberNames(context, groupChannel, false));

        // 안읽은 메시지
        if (groupChannel.getUnreadMessageCount() > 0) {
            holder.chatUnReadCount.setVisibility(View.VISIBLE);
            holder.chatUnReadCount.setText("" + groupChannel.getUnreadMessageCount());
        } else {
            holder.chatUnReadCount.setVisibility(View.INVISIBLE);
        }

        // 채팅 멤버수
        int count = HtmlUtils2.getDisplayMemberCount(groupChannel);
        // The count badge shows only for three or more members: a count of 2 gives 1, which is not
        // above 1, so the badge is hidden.
        holder.chatMembersCount.setVisibility((count - 1) > 1 ? View.VISIBLE : View.GONE);
        holder.chatMembersCount.setText("" + count);

        // 메시지
        BaseMessage message = groupChannel.getLastMessage();
        if (message == null) {
            holder.chatDate.setText("");
            holder.chatDesc.setText("");
        } else if (message instanceof UserMessage) {
            holder.chatDate.setText(HtmlUtils2.getDisplayTimeOrDate(context, message.getCreatedAt()));
            holder.chatDesc.setText("" + ((UserMessage) message).getMessage());
        } else if (message instanceof AdminMessage) {
            holder.chatDate.setText(HtmlUtils2.getDisplayTimeOrDate(context, message.getCreatedAt()));

            holder.chatDesc.setText("" + ((AdminMessage) message).getMessage());
        } else if (message instanceof FileMessage) {
            holder.chatDate.setText(HtmlUtils2.getDisplayTimeOrDate(context, message.getCreatedAt()));

            holder.chatDesc.setText("(FILE)");
        }

        // A seller channel with only one member replaces the last message with a fixed notice.
        if (groupChannel.getMembers().size() == 1 && groupChannel.getCustomType().equals("seller")) {
            holder.chatDesc.setText(context.getString(StringResourceIds.talk_chat_seller_dont1));
        }

        holder.channelType.setVisibility(groupChannel.getCustomType().equals("me") ? View.VISIBLE : View.GONE);

        holder.check.setVisibility(View.VISIBLE);
        // selected is captured at bind time and read again by the click listener below.
        final boolean selected = selectedChannels.contains(item);
        holder.selector.setChecked(selected);

        final int checkedCount = getItemSelectedCount();

        // At the cap only boxes that are already selected stay enabled, so they can still be
        // cleared. With MAX_SIZE 10 and 10 chosen, every other box is disabled.
        if(checkedCount >= MAX_SIZE) {
            holder.selector.setEnabled(selected);
        } else {
            holder.selector.setEnabled(true);
        }

        holder.selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Tapping a one-member seller channel does not call selectListener; closing the
                // dialog also leaves the channel.
                if(groupChannel.getMembers().size() == 1 && groupChannel.getCustomType().equals("seller")) {
                    new CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                        .setMessage(StringResourceIds.talk_chat_seller_dont2)
                        .setPositiveButton(StringResourceIds.close, (dialog, which) -> {
                            dialog.dismiss();
                            groupChannel.leave(null);
                        })
                        .show();
                } else {
                    // The cap is checked again because the selection may have grown since this row
                    // was bound.
                    if(!selected && getItemSelectedCount() >= MAX_SIZE) {
                        return;
                    }
                    // The adapter does not change selectedChannels here; the listener receives the
                    // position, the item and the inverted state.
                    selectListener.onSelect(position, item, !selected);
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // create a new view
        switch (type) {
            // Type -10 gets an empty RelativeLayout row, and so does -11 when the fragment is a
            // TalkShareChatListFragment.
            case -10:
                return new RootViewHolder(new RelativeLayout(parent.getContext()));
            case -7:
                // The search header uses the share variant and the parent's searchListener.
                TalkSearchHeader searchHeader = new TalkSearchHeaderShare(parent.getContext());
                searchHeader.setOnSearchListener(searchListener);
                return new SearchHeaderHolder(searchHeader);
            case -8:
                return new SearchEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_search_result_empty, parent, false));
            case -6:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_chatlist_empty, parent, false));
            default:
                switch (type) {
                    // Without that fragment, -11 falls through to the default case and gets a chat
                    // row.
                    case -11:
                        if(fragment instanceof TalkShareChatListFragment) {
                            return new RootViewHolder(new RelativeLayout(parent.getContext()));
                        }
                    default:
                        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.talkchats_list_item, parent, false);
                        return new ChatViewHolder(view);
                }
        }
    }

    public void refresh() {
        // Clears the selection and the isSelected flag on displayed items, notifying only the
        // positions whose flag changed.
        selectedChannels.clear();
        for(int i = 0; i < displayItems.size(); i++) {
            SsgGroupChannel item = displayItems.get(i);
            if(item.isSelected()) {
                item.setSelected(false);
                notifyItemChanged(i);
            }
        }
    }

}
