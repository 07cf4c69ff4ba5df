/*
 * Backs a list of channel members: each row shows a name, a circular profile image and add and
 * block buttons chosen from the member's contact record in TalkManager. getView reuses rows
 * through a ViewHolder kept in the view tag and sets button visibility in stages, where later
 * checks override earlier ones. Taps go to the listeners passed in; a thumbnail tap logs and opens
 * the profile screen. setDeleteUser and setReplace change the list and refresh; setUser and
 * setSellerBot do not.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sendbird.android.User;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.presentation.ssgtalk.view.widget.AddProgressView;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends BaseAdapter {

    /**
     * Shared with the caller: the constructor and setUser keep the given list itself, and
     * setDeleteUser and setReplace change it in place.
     */
    public List<User> users;
    public User sellerBot;
    /**
     * Reassigned on every getView call, so it refers only to the row being bound last.
     */
    public ViewHolder holder;
    public LayoutInflater inflater = null;

    public TalkBlockListener blockListener;
    public AddUserListener addListener;
    public SsgGroupChannel channel;
    public DisplayMall siteInfo;

    public UserListAdapter(Context c, User sb, List<User> users, SsgGroupChannel channel, TalkBlockListener blockListener, AddUserListener addListener, DisplayMall siteInfo) {
        this.users = users;
        this.sellerBot = sb;
        inflater = LayoutInflater.from(c);
        this.blockListener = blockListener;
        this.addListener = addListener;
        this.channel = channel;
        this.siteInfo = siteInfo;
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public Object getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A null convertView means no recycled row: inflate one and cache its child views in a new
        // holder; otherwise reuse the holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.talkchats_setting_item, null);
            holder.name = (TextView) convertView
                    .findViewById(R.id.user_name);
            holder.addUser = (AddProgressView) convertView
                    .findViewById(R.id.add_user);
            holder.blockUser = (AddProgressView) convertView
                    .findViewById(R.id.block_user);
            holder.thumnail = (ImageView) convertView.findViewById(R.id.user_thumbnail);
            holder.thumnailLayout = (ImageView) convertView.findViewById(R.id.thumbnail_layer);

            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        User user = users.get(position);

        final ContactData data;
        // Members whose id starts with "S" or "B" are looked up by the seller bot's id when a
        // seller bot is set; otherwise they are looked up by their own id.
        if (sellerBot != null && (user.getUserId().startsWith("S") || user.getUserId().startsWith("B"))) {
            data = TalkManager.getInstance().getContactDataByTalkId(sellerBot.getUserId());
        } else {
            data = TalkManager.getInstance().getContactDataByTalkId(user.getUserId());
        }

        // A recycled row may have shown another member, so both buttons are refreshed before their
        // state is set again.
        holder.addUser.refresh();
        holder.blockUser.refresh();

        // Default overlay by id prefix; the block and own-user cases below replace it.
        holder.thumnailLayout.setBackgroundResource(user.getUserId().startsWith("T") ? R.drawable.a_ssgtalk_profile_unknown_88 : R.drawable.transparent);

        boolean isDeleted = false;

        // With a contact record the add button starts hidden; the block button is hidden for
        // friends and NOT_FRIEND and shown as block or restore for sellers.
        if (data != null) {
            holder.addUser.setVisibility(View.GONE);
            if (data.getGroup().equals(ContactData.GROUP.FRIEND) || data.getGroup().equals(ContactData.GROUP.FRIEND_RECOMMEND)) {
                holder.blockUser.setVisibility(View.GONE);

            } else if (data.getGroup().equals(ContactData.GROUP.SELLER) || data.getGroup().equals(ContactData.GROUP.NOT_FRIEND_SELLER)) {
                if (data.isBlocked() || data.isBlockedTalk()) {

                    holder.thumnailLayout.setBackgroundResource(R.drawable.a_ssgtalk_chat_setting_layer_block);

                    holder.blockUser.setVisibility(View.VISIBLE);
                    holder.blockUser.setImageResource(R.drawable.a_ssgtalk_chat_setting_restore);
                    ViewAccessibilityHelper.setContentDescription(holder.blockUser, R.string.accessibility_ssgtalk_block_off);
                    holder.blockUser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Evaluated at tap time: while either block flag is still set, this
                            // passes false.
                            blockListener.blockSeller(v, data, !(data.isBlocked() || data.isBlockedTalk()));
                        }
                    });
                } else {
                    holder.blockUser.setVisibility(View.VISIBLE);
                    holder.blockUser.setImageResource(R.drawable.a_ssgtalk_chat_setting_block);
                    ViewAccessibilityHelper.setContentDescription(holder.blockUser, R.string.accessibility_ssgtalk_block);
                    holder.blockUser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes true unless isBlocked has turned true since binding.
                            blockListener.blockSeller(v, data, !data.isBlocked());
                        }
                    });
                }
            } else if (data.getGroup().equals(ContactData.GROUP.NOT_FRIEND)) {
                holder.blockUser.setVisibility(View.GONE);
            }

            // Every group except NOT_FRIEND_SELLER and SELLER_RECOMMEND counts as deleted and
            // loses the add button below; FRIEND sets it, while an unblocked NOT_FRIEND_SELLER
            // keeps the add button.
            if (!data.getGroup().equals(ContactData.GROUP.NOT_FRIEND_SELLER) && !data.getGroup().equals(ContactData.GROUP.SELLER_RECOMMEND)) {
                isDeleted = true;
            }

            if (data.getGroup().equals(ContactData.GROUP.SSGTEAM)) {
                holder.thumnailLayout.setVisibility(View.GONE);
                holder.blockUser.setVisibility(View.GONE);
                holder.addUser.setVisibility(View.GONE);
            }

        } else {
            // No contact record: the block button is shown, though the prefix and own-user checks
            // below may hide it again.
            holder.blockUser.setVisibility(View.VISIBLE);
            holder.blockUser.setImageResource(R.drawable.a_ssgtalk_chat_setting_block);
            ViewAccessibilityHelper.setContentDescription(holder.blockUser, R.string.accessibility_ssgtalk_block);
            holder.blockUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // data is null in this branch, so blockSeller gets no contact record, while
                    // blockFriendByTalkId gets the User instead.
                    if(sellerBot != null) {
                        //판매자 봇
                        blockListener.blockSeller(v, data, true);
                    }else{
                        blockListener.blockFriendByTalkId(v, data, user, true);
                    }
                }
            });
        }

        // The add button shows only for a member not marked deleted and not blocked; a null record
        // counts as not blocked.
        if (isDeleted) {
            holder.addUser.setVisibility(View.GONE);
        } else {
            if(data != null && (data.isBlocked() || data.isBlockedTalk())){
                holder.addUser.setVisibility(View.GONE);
            }else {
                holder.addUser.setVisibility(View.VISIBLE);
                ViewAccessibilityHelper.setContentDescription(holder.addUser, R.string.accessibility_ssgtalk_add);
                holder.addUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The user is read from the list again at tap time by the captured
                        // position.
                        addListener.onAdd((AddProgressView) v, users.get(position).getUserId());
                    }
                });
            }
        }

        // Runs after all visibility choices above, so ids starting with C, T or 10_ end with both
        // buttons hidden.
        if(user.getUserId().startsWith("C") || user.getUserId().startsWith("T") || user.getUserId().startsWith("10_")){
            holder.addUser.setVisibility(View.GONE);
            holder.blockUser.setVisibility(View.GONE);
        }

        if (data != null) {
            // The name comes from the record, which for a seller-bot member is the bot's, while
            // the image uses a second lookup by the member's own id.
            holder.name.setText(data.getNickName());
            ContactData contactData = TalkManager.getInstance().getContactDataByTalkId(user.getUserId());
            if(contactData != null) {
                if(!StringUtils2.isEmpty(contactData.getProfileUrl())) {
                    GlideImageLoader.loadCircleImage(new ImageLoadTag(getClass(), "getView"), 605,  holder.thumnail, contactData.getProfileUrl(), R.drawable.i_ssgtalk_profile_1_circle, 1);
                } else {
                    holder.thumnail.setImageDrawable(null);
                    // Without a profile URL the image is cleared and a profileRid entry chosen by
                    // getImg becomes the background.
                    holder.thumnail.setBackgroundResource(HtmlUtils2.profileRid[HtmlUtils2.getImg(contactData)]);
                }
            }else{
                GlideImageLoader.loadCircleImage(new ImageLoadTag(getClass(), "getView"), 605,  holder.thumnail, user.getProfileUrl(), R.drawable.i_ssgtalk_profile_1_circle, 1);
            }
        } else {

            // Own-user row: name and image come from the signed-in profile, both buttons hide and
            // the layer_me overlay replaces the prefix overlay.
            if(user.getUserId().equals(TalkManager.getInstance().getUserId())){
                holder.name.setText(TalkManager.getInstance().getMyProfile().getNickName());
                GlideImageLoader.loadCircleImage(new ImageLoadTag(getClass(), "getView"), 605,  holder.thumnail, TalkManager.getInstance().getMyProfile().getProfileUrl(), R.drawable.i_ssgtalk_profile_1_circle, 1, false);
                holder.addUser.setVisibility(View.GONE);
                holder.blockUser.setVisibility(View.GONE);
                holder.thumnailLayout.setBackgroundResource(R.drawable.a_ssgtalk_chat_setting_layer_me);
            }else{

                String nick = user.getNickname();
                // Only S ids take the bot's nickname, although the lookup above maps B ids to the
                // bot as well.
                if(sellerBot != null && user.getUserId().startsWith("S")) {

                    nick = sellerBot.getNickname();
                }
                holder.name.setText(nick);

                // The same lookup just gave null unless data was fetched by the seller bot's id,
                // so a record is normally found only for seller-bot members.
                if(TalkManager.getInstance().getContactDataByTalkId(user.getUserId()) != null) {
                    String url = TalkManager.getInstance().getContactDataByTalkId(user.getUserId()).getProfileUrl();
                    if (!StringUtils2.isEmpty(url)) {
                        GlideImageLoader.loadCircleImage(new ImageLoadTag(getClass(), "getView"), 605, holder.thumnail, url, R.drawable.i_ssgtalk_profile_1_circle, 1);
                    } else {
                        GlideImageLoader.loadCircleImage(new ImageLoadTag(getClass(), "getView"), 605, holder.thumnail, user.getProfileUrl(), R.drawable.i_ssgtalk_profile_1_circle, 1);
                    }
                }else{
                    GlideImageLoader.loadCircleImage(new ImageLoadTag(getClass(), "getView"), 605, holder.thumnail, user.getProfileUrl(), R.drawable.i_ssgtalk_profile_1_circle, 1);
                }
            }
        }

        holder.thumnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReactingLogSender.send("", siteInfo.getSiteNo(),  "" , "" , "" , "" , "" , "", "친구_대화방|설정|프로필_클릭");

                Bundle bundle = new Bundle();
                // Own profile gets the channel type and signed-in profile; other members get id,
                // member count, nickname, profile URL and channel type, read from the list at tap
                // time.
                if (users.get(position).getUserId().equals(TalkManager.getInstance().getUserId())){
                    bundle.putString("CHANNEL_TYPE", channel.getGroupChannel().getCustomType());
                    TalkScreenNavigator.talkProfileFragment(SsgApplication.sActivityContext, bundle, (ImageView)v, TalkManager.getInstance().getMyProfile());
                }else {
                    bundle.putString("USER_ID", users.get(position).getUserId());
                    bundle.putInt("MEMBER_CNT", users.size());
                    bundle.putString("NICKNAME", users.get(position).getNickname());
                    bundle.putString("PROFILE_URL", users.get(position).getProfileUrl());
                    // Checks the user captured at bind time and, like the nickname rule, adds
                    // BOTNAME only for S ids.
                    if (sellerBot !=null && user.getUserId().startsWith("S")) {
                        bundle.putString("BOTNAME", sellerBot.getNickname());
                    }
                    bundle.putString("CHANNEL_TYPE", channel.getGroupChannel().getCustomType());
                    TalkScreenNavigator.talkProfileFragment(SsgApplication.sActivityContext, bundle, (ImageView)v, null);
                }
            }
        });

        return convertView;
    }

    //set User List
    public void setUser(List<User> list) {
        // Replaces the reference only; rows change after the caller calls notifyDataSetChanged.
        this.users = list;
    }

    //set sellerBot
    public void setSellerBot(User bot) {
        this.sellerBot = bot;
    }

    /**
     * Removes the first member whose id matches, compared with null-safe TextUtils.equals, and
     * refreshes only if one was found.
     */
    public void setDeleteUser(User user) {
        User removeUser = null;
        for (User data : users) {
            if (TextUtils.equals(data.getUserId(), user.getUserId())) {
                removeUser = data;
                break;
            }
        }
        if (removeUser != null) {
            users.remove(removeUser);
            notifyDataSetChanged();
        }
    }

    public void setReplace(ArrayList<User> list) {
        // Refills the current list in place; passing the adapter's own list leaves it empty, since
        // clear runs first.
        users.clear();
        users.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Inner class holding a row's child views, kept as the row's tag so findViewById runs once per
     * inflated row.
     */
    public class ViewHolder {
        public TextView name;
        public AddProgressView addUser;
        public AddProgressView blockUser;
        public ImageView thumnail;
        public ImageView thumnailLayout;
    }
}
