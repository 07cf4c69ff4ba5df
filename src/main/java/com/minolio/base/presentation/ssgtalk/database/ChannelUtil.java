/*
 * Stores and reads chat channels, members and messages in the local database through SSGDBManager,
 * converting between Sendbird channel and message objects and the local Channel, Member and
 * Message rows. Saving channels goes through insertOrReplaceSsgGroupChannels or
 * insertOrReplaceGroupChannels. These skip some channels via checkMsgExist and hand the rest to
 * checkAddSsgGroupChannel, which rebuilds the member rows and then writes the channel row. Deletes
 * are built as SQL strings with escaped values, and message deletes also remove the listed files
 * from the image directory. Most write paths catch and print exceptions, so callers get no failure
 * signal.
 */
package com.minolio.base.presentation.ssgtalk.database;

import android.content.Context;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.User;
import com.minolio.base.data.entity.ssgtalk.ChatMessageItem;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.presentation.ssgtalk.database.entity.Channel;
import com.minolio.base.presentation.ssgtalk.database.entity.Member;
import com.minolio.base.presentation.ssgtalk.database.entity.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.TalkManager;

public class ChannelUtil {

    /**
     * These keys select the WHERE column for the get and remove helpers. SEARCH_BY_ALL_MESSAGE
     * holds the same string as SEARCH_BY_CHANNEL_URL, so either key picks the list query in
     * getDbMessages.
     */
    public static String SEARCH_BY_CHANNEL_URL = "SEARCH_BY_CHANNEL_URL";
    public static String SEARCH_BY_MEMBER_ID   = "SEARCH_BY_MEMBER_ID";
    public static String SEARCH_BY_MESSAGE_ID  = "SEARCH_BY_MESSAGE_ID";
    public static String SEARCH_BY_ALL_MESSAGE = SEARCH_BY_CHANNEL_URL;

    public ChannelUtil() {
    }

    // Doubles single quotes so a value can sit inside a quoted SQL literal.
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    private void deleteFiles(String strFolder, ArrayList<String> strFiles) {
        // The path is the folder and file name joined directly, so the folder must end with a
        // separator. Names with no file on disk are skipped.
        for (int i = 0; i < strFiles.size(); i++) {
            File file = new File(strFolder + strFiles.get(i));
            if (file.exists() == true) file.delete();
        }
    }

    private ArrayList<SsgGroupChannel> getDbChannels(Context context, String where) {
        return SSGDBManager.getInstance().getChannelListWhere(context, where);
    }


    private ArrayList<ChatMessageItem> getDbMessages(Context context, String searchBy, String value) {
        String query = "";
        // For the list key, the value is appended directly after the stored query text, so the
        // caller supplies the rest of the statement. Any other key looks up one message id,
        // escaped and quoted.
        if (SEARCH_BY_ALL_MESSAGE.equals(searchBy)) query = SqlDefine.SQL_GET_MESSGE_LIST + value;
        else query = SqlDefine.SQL_GET_MESSGE_WITH_MESSGE_ID + escapeSql(value) + "'";

        ArrayList<Message> messages = SSGDBManager.getInstance().getMessage(context, query);
        ArrayList<ChatMessageItem> items = new ArrayList<>();
        for (int i = 0; i < messages.size(); i++) {
            Message message = messages.get(i);
            ChatMessageItem item = new ChatMessageItem(message.getMessage(), message.getData(), message.getCustomType());
            // transState is 1 for messages the current user sent and 0 for all others. For
            // example, a sender id equal to TalkManager's user id gives 1.
            if (message.getSenderTalkId().equals(TalkManager.getInstance().getUserId()))
                item.setTransState(1);
            else item.setTransState(0);

            // The serialized Sendbird message stored in the row is rebuilt into a BaseMessage for
            // the item.
            item.setBaseMessage(BaseMessage.buildFromSerializedData(message.getSBDMessage()));
            item.setCreatedAt(message.getCreatedAt());
            item.setData(message.getData());
            item.setBlocked(message.isBlocked());
            item.setParentMessageId(message.getParentMessageId());
            item.setImageFilePath(message.getImageFilePath());
            item.setImageThumbnailPath(message.getImageThumbnailPath());
            item.setVideoFilePath(message.getVideoFilePath());
            item.setVideoThumbnailPath(message.getVideoThumbnailPath());

            items.add(item);
        }
        return items;
    }

    private ArrayList<SsgGroupChannel> getDbSearchChannels(Context context, String sqlWhere) {
        return SSGDBManager.getInstance().getChannelListSearch(context, sqlWhere);
    }

    private int getDbSellerTalkId(Context context, String columnRowId, String value) {
        return SSGDBManager.getInstance().getDbSellerTalkId(context, columnRowId, value);
    }

    private void insertOrReplaceGroupChannels(ArrayList<GroupChannel> mGroupChannelList, Context context) {
        try {
            for (int i = 0; i < mGroupChannelList.size(); i++) {
                GroupChannel item = mGroupChannelList.get(i);
                // Channels for which checkMsgExist returns true are skipped, and all others are
                // written. The try wraps the whole loop, so one failure stops the remaining
                // channels.
                if (!checkMsgExist(context, item)) {
                    checkAddSsgGroupChannel(context, new SsgGroupChannel(item));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void insertOrReplaceMember(ArrayList<Member> grouplist, Context context) {
        try {
            SSGDBManager.getInstance().insertEntityList(context, new ArrayList<>(grouplist), "Member", "rowId");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void insertOrReplaceMessage(ArrayList<Message> messageList, Context context) {
        try {
            if (messageList != null && messageList.size() > 0) {
                SSGDBManager.getInstance().insertEntityList(context, new ArrayList<>(messageList), "Message", "messageId");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void insertOrReplaceSsgGroupChannels(ArrayList<SsgGroupChannel> recentMessage, Context context) {
        try {
            for (int i = 0; i < recentMessage.size(); i++) {
                SsgGroupChannel item = recentMessage.get(i);
                if (!checkMsgExist(context, item.getGroupChannel())) {
                    checkAddSsgGroupChannel(context, item);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void removeDbMembers(Context context, String searchBy, String value) {
        String query = "";
        if (SEARCH_BY_CHANNEL_URL.equals(searchBy)) query = "delete from Member  where channelUrl='" + escapeSql(value) + "'";
        else query = "delete from Member  where talkId='" + escapeSql(value) + "'";
        try {
            SSGDBManager.getInstance().excuteSql(context, query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removeDbMessages(Context context, String searchBy, String value) {
        // File names are collected before the delete runs. Files are removed only after the SQL
        // succeeds, because an exception from excuteSql skips deleteFiles.
        ArrayList<String> filePathNames = SSGDBManager.getInstance().getMessageIds(context, value);
        String query = "";
        if (SEARCH_BY_CHANNEL_URL.equals(searchBy)) query = "delete from Message  where channelUrl='" + escapeSql(value) + "'";
        else query = "delete from Message  where messageId='" + escapeSql(value) + "'";
        try {
            SSGDBManager.getInstance().excuteSql(context, query);
            deleteFiles(Helper.getInstance(context).getImgaeDir(), filePathNames);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    public ArrayList<SsgGroupChannel> getChatList(Context context, String where) {
        return getDbChannels(context, where);
    }

    public ArrayList<SsgGroupChannel> getChatListSearch(Context context, String mSqlWhere) {
        return getDbSearchChannels(context, mSqlWhere);
    }

    public Message getDbMessage(Context context, String messageId) {
        String query = SqlDefine.SQL_GET_MESSGE_WITH_MESSGE_ID + escapeSql(messageId) + "'";
        ArrayList<Message> messages = SSGDBManager.getInstance().getMessage(context, query);
        // Only the first row is returned; the result is null when no message has this id.
        if (messages.size() > 0) {
            return messages.get(0);
        }
        return null;
    }

    public int getMessageCnt(Context context, String where) {
        return SSGDBManager.getInstance().getRecordCount(context, "Message", where);
    }

    public ArrayList<ChatMessageItem> getMessageList(Context context, String searchBy, String value) {
        return getDbMessages(context, searchBy, value);
    }

    public int getSellerTalkId(Context context, String columnRowId, String value) {
        return getDbSellerTalkId(context, columnRowId, value);
    }

    public int isNewChannel(SsgGroupChannel item, Context context) {
        // Returns the number of stored Channel rows with this URL; 0 means the channel is not
        // stored yet.
        return SSGDBManager.getInstance().getRecordCount(context, "Channel", "where channelUrl='" + escapeSql(item.getGroupChannel().getUrl()) + "'");
    }

    public void remove(GroupChannel channel, Context context) {
        SsgGroupChannelDeleteDb(channel, context);
    }

    public void removeByChannelAndTalkId(Context context, String channelUrl, String talkId) {
        String query = "delete from Member"
                + " where channelUrl='" + escapeSql(channelUrl) + "'" + " AND talkId='" + escapeSql(talkId) + "'";
        try {
            SSGDBManager.getInstance().excuteSql(context, query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void removeDbMessagesByMonth(Context context, String deleteMonth) {
        ArrayList<String> filePathNames = SSGDBManager.getInstance().getMessageIdsByDate(context, deleteMonth);
        // strftime('%s', …) gives Unix seconds, so multiplying by 1000 compares it with createdAt
        // as milliseconds. Messages at or before that moment are deleted in every channel except
        // the one the subquery finds by its fixed name.
        String query =
                "delete from Message where createdAt <= " + "strftime('%s','"
                        + escapeSql(deleteMonth) + "')*1000 "
                        + "AND channelUrl != " +
                        "(SELECT channelUrl FROM Channel"
                        + " WHERE name = 'SSG TEAM')";
        try {
            SSGDBManager.getInstance().excuteSql(context, query);
            deleteFiles(Helper.getInstance(context).getImgaeDir(), filePathNames);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the single channel in a list so it goes through the same skip check and write path as
     * setChatList.
     */
    public void setChatGroup(SsgGroupChannel channel, Context context) {
        ArrayList<SsgGroupChannel> recentMessage = new ArrayList<>();
        recentMessage.add(channel);
        insertOrReplaceSsgGroupChannels(recentMessage, context);
    }

    public void setChatList(ArrayList<SsgGroupChannel> recentMessage, Context context) {
        insertOrReplaceSsgGroupChannels(recentMessage, context);
    }

    public void setGroupChannelList(ArrayList<GroupChannel> mGroupChannelList, Context context) {
        insertOrReplaceGroupChannels(mGroupChannelList, context);
    }

    public void setMemberList(ArrayList<Member> grouplist, Context context) {
        insertOrReplaceMember(grouplist, context);
    }

    public void setMessageList(ArrayList<Message> messageList, Context context) {
        // Null or empty lists are ignored here and again in insertOrReplaceMessage.
        if (messageList != null && messageList.size() > 0) insertOrReplaceMessage(messageList, context);
    }


    private void SsgGroupChannelDeleteDb(GroupChannel channel, Context context) {
        try {
            // The channel row is deleted first, and the message file names are read afterwards by
            // channel URL.
            SSGDBManager.getInstance().deletechannel(context, "channelUrl=" + "'" + escapeSql(channel.getUrl()) + "'");
            ArrayList<String> filePathNames = SSGDBManager.getInstance().getMessageIds(context, channel.getUrl());
            deleteFiles(Helper.getInstance(context).getImgaeDir(), filePathNames);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns true, meaning skip, when the channel has no members. It also returns true when
     * stored messages newer than the channel's creation time exist and the channel reports no last
     * message. Example: 3 members, 2 newer stored messages and a null last message give true; the
     * same case with a last message gives false.
     */
    private boolean checkMsgExist(Context context, GroupChannel item) {
        boolean bSkip = false;
        if (item.getMemberCount() == 0) {
            bSkip = true;
        } else {
            int nCount = getMessageCnt(context, " where channelUrl = " + "'" + escapeSql(item.getUrl()) + "'" + " and createdAt > " + item.getCreatedAt());
            if (nCount > 0) {
                if (item.getLastMessage() == null) bSkip = true;
            }
        }

        return bSkip;
    }

    private void addMember(SsgGroupChannel channel, Context context) {
        ArrayList<Member> ssgGroupMembers = new ArrayList<>();
        // Every member of the Sendbird channel becomes a Member row keyed by the channel URL, with
        // the last constructor flag set to true.
        List<com.sendbird.android.Member> members = channel.getGroupChannel().getMembers();
        String channel_id = channel.getGroupChannel().getUrl();
        for (int i = 0; i < members.size(); i++) {
            User user = members.get(i);
            Member ssgGroupMember = new Member(channel_id, user.getUserId(), user.getNickname(), true);
            ssgGroupMembers.add(ssgGroupMember);
        }
        setMemberList(ssgGroupMembers, context);

    }


    /**
     * Members are deleted only when the channel row already exists, then rebuilt from the
     * channel's current member list, so members of a stored channel are replaced rather than added
     * to. The Channel row is written last, with "channelUrl" as its key column. An exception from
     * the count or the insert reaches the caller's catch.
     */
    private void checkAddSsgGroupChannel(Context context, SsgGroupChannel item) throws Exception {
        //DB INSERT
        SSGDBManager ssgdbManager = SSGDBManager.getInstance();
        int nChannelCount = ssgdbManager.getRecordCount(context, "Channel", "where channelUrl='" + escapeSql(item.getGroupChannel().getUrl()) + "'");
        if (nChannelCount != 0) removeDbMembers(context, SEARCH_BY_CHANNEL_URL, item.getGroupChannel().getUrl());
        addMember(item, context);
        ssgdbManager.insertEntity(context, new Channel(item.getGroupChannel(), null, false, false, 0, ""),
                "Channel", "channelUrl");
    }



}
