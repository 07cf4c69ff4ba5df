/*
 * Reads and writes the local chat database through Helper's SQLiteDatabase: channel, message,
 * user, seller and member rows are deleted, counted, turned into FriendEntity, SsgGroupChannel or
 * Message objects, or inserted from any object by reflection. Query text mostly comes from
 * SqlDefine constants, chosen by a short key string or completed with a bound or quote-escaped
 * argument. Most read methods close their cursor and then call Helper.getInstance(con).close()
 * before returning. Writes that touch several tables run in one transaction, so a failure that is
 * caught rolls back every table together.
 */
package com.minolio.base.presentation.ssgtalk.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteException;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.presentation.ssgtalk.database.entity.FriendEntity;
import com.minolio.base.presentation.ssgtalk.database.entity.Message;

import java.lang.reflect.Field;
import java.util.ArrayList;

import unnamed.TalkManager;

public class SSGDBManager {

    /**
     * OF, MF, OS, MS, RF and CS_BOT pick fixed SqlDefine queries in getFriendListWhere. RF_CNT is
     * only a division key for SSGTalkDataHandler. CH_LIMLI_1 picks the one-row channel query in
     * getChannelListWhere.
     */
    public static String OF = "OF";
    public static String MF = "MF";
    public static String OS = "OS";
    public static String MS = "MS";
    public static String RF = "RF";
    public static String RF_CNT = "RF_CNT";
    public static String CH_LIMLI_1 = "CH_LIMLI_1";
    public static String CS_BOT = "CS_BOT";
    /**
     * Ids that getFriendEntity gives to rows whose ids column is null, chosen from the type
     * column.
     */
    public static final String DB_KEY_SSG = "SSG";
    public static final String DB_KEY_CS_BOT = "CS_BOT";
    public static final String DB_KEY_HAPPYTALK_BOT = "HAPPYTALK_BOT";

    /**
     * Application context, captured on the first getInstance call; the instance methods use the
     * Context passed to them.
     */
    private static Context mConext;
    private static SSGDBManager sTheInstance = null;

    /**
     * Creates the singleton lazily under the class lock, so concurrent first calls still build a
     * single instance.
     */
    public static synchronized SSGDBManager getInstance() {
        if (sTheInstance == null) {
            mConext = SsgApplication.getContext();
            sTheInstance = new SSGDBManager();
        }
        return sTheInstance;
    }

    /**
     * Puts one field's value into values under the field's own name, so entity field names must
     * match the table's column names. Only int, long, String, boolean and byte[] fields are
     * copied; fields of other types are skipped without notice. Returns true only for
     * serialVersionUID, which is never stored.
     */
    private boolean createContentValue(ContentValues values, Object object, Field field) throws IllegalAccessException {
        String fieldName;
        fieldName = field.getName();
        if (fieldName.equals("serialVersionUID")) {
            return true;
        }
        // Lets private entity fields be read; without it the get calls below would throw
        // IllegalAccessException.
        field.setAccessible(true);

        if (field.getType() == int.class) {
            values.put(fieldName, Integer.valueOf(field.getInt(object)));
        } else if (field.getType() == long.class) {
            values.put(fieldName, Long.valueOf(field.getLong(object)));
        } else if (field.getType() == String.class) {
            values.put(fieldName, (String) field.get(object));
        } else if (field.getType() == boolean.class) {
            values.put(fieldName, Boolean.valueOf(field.getBoolean(object)));
        } else if (field.getType() == byte[].class) {
            values.put(fieldName, (byte[]) field.get(object));
        }

        return false;

    }

    /**
     * Builds ContentValues from every field declared directly on the object's class, excluding
     * inherited ones. For example, an entity with fields int a and String b yields keys a and b.
     * Static fields of a supported type are included as well.
     */
    private ContentValues getContentValues(Object object) throws IllegalAccessException {

        ContentValues values = new ContentValues();

        Field[] fields = object.getClass().getDeclaredFields();
        int i = 0;
        int j = fields.length;
        while (i < j) {

            if( createContentValue(values, object, fields[i]) ){
                i++;
                continue;
            }

            i++;
        }

        return values;
    }

    /**
     * Maps one row of a SqlDefine friend query to a FriendEntity by column position, so those
     * queries must select exactly this order, from 0 (ids) to 40 (salestrNo). An integer flag
     * column sets its flag only when its value is greater than 0; otherwise the entity keeps its
     * default.
     */
    private FriendEntity getFriendEntity(Cursor cursor) {

        FriendEntity friendEntity = new FriendEntity();

        // A row without ids gets a fixed key based on type: "2" gives CS_BOT, "3" gives
        // HAPPYTALK_BOT, and any other value or a failed read gives SSG.
        if (!cursor.isNull(0)) {
            friendEntity.setIds(cursor.getString(0));
        } else {
            try {
                if ("2".equals(cursor.getString(9))) {
                    friendEntity.setIds(DB_KEY_CS_BOT);
                } else if ("3".equals(cursor.getString(9))) {
                    friendEntity.setIds(DB_KEY_HAPPYTALK_BOT);
                } else {
                    friendEntity.setIds(DB_KEY_SSG);
                }
            } catch (Exception ex) {
                friendEntity.setIds(DB_KEY_SSG);
            }
        }
        friendEntity.setStatus(cursor.getString(1));
        friendEntity.setStatusMessage(cursor.getString(2));
        friendEntity.setUpdatedAt(cursor.getString(3));
        friendEntity.setBgUrl(cursor.getString(4));
        if (cursor.getInt(5) > 0) {
            friendEntity.setActive(true);
        }
        if (cursor.getInt(6) > 0) {
            friendEntity.setBlocked(true);
        }
        if (cursor.getInt(7) > 0) {
            friendEntity.setBlockedTalk(true);
        }
        if (cursor.getInt(8) > 0) {
            friendEntity.setRecommend(true);
        }
        friendEntity.setType(cursor.getString(9));
        friendEntity.setProfileUrl(cursor.getString(10));
        if (cursor.getInt(11) > 0) {
            friendEntity.setAddress(true);
        }
        friendEntity.setBirthDay(cursor.getString(12));
        friendEntity.setNickName(cursor.getString(13));
        friendEntity.setTalkId(cursor.getString(14));
        if (cursor.getInt(15) > 0) {
            friendEntity.setHidden(true);
        }
        friendEntity.setCreatedAt(cursor.getString(16));
        friendEntity.setPhoneNumber(cursor.getString(17));
        if (cursor.getInt(18) > 0) {
            friendEntity.setBookmarked(true);
        }
        if (cursor.getInt(19) > 0) {
            friendEntity.setSuspend(true);
        }
        if (cursor.getInt(20) > 0) {
            friendEntity.setExpire(true);
        }
        if (cursor.getInt(21) > 0) {
            friendEntity.setVisible(true);
        }
        friendEntity.setCode(cursor.getString(22));
        friendEntity.setMessage(cursor.getString(23));

        if (cursor.getInt(24) > 0) {
            friendEntity.setNewFriend(true);
        }

        // friendType is copied as an int, while the flag columns around it become booleans.
        friendEntity.setFriendType(cursor.getInt(25));
        friendEntity.setSelleraddress(cursor.getString(26));
        friendEntity.setAddressLatitude(cursor.getString(27));
        friendEntity.setAddressLongitude(cursor.getString(28));

        friendEntity.setMapThumbnailUrl(cursor.getString(29));// mapThumbnailUrl,
        friendEntity.setOpenHHMM(cursor.getString(30));// openHHMM,
        friendEntity.setCloseHHMM(cursor.getString(31));// closeHHMM,
        friendEntity.setWeekendOpenHHMM(cursor.getString(32));// weekendOpenHHMM,
        friendEntity.setWeekendCloseHHMM(cursor.getString(33));// weekendCloseHHMM,
        friendEntity.setOpeningHoursNote(cursor.getString(34));// openingHoursNote,
        friendEntity.setOpeningDays(cursor.getString(35));// openingDays,
        friendEntity.setSellerphoneNumber(cursor.getString(36));// phoneNumber,
        friendEntity.setLikerCount(cursor.getInt(37));// likerCount

        friendEntity.setSplVenId(cursor.getString(38));// splVenId
        friendEntity.setLrnkSplVenId(cursor.getString(39));// lrnkSplVenId
        friendEntity.setSalestrNo(cursor.getString(40));// salestrNo

        return friendEntity;
    }

    /**
     * Doubles single quotes so the value can sit inside a '...' SQL literal; for example, O'Neil
     * becomes O''Neil. A null value becomes the text "null".
     */
    private static String escapeLiteral(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Maps a contact's group to a numeric code: FRIEND and NEW_FRIEND share 2, and the remaining
     * groups take 3 to 8 in the order tested. A group matching none of them gives -1, and a null
     * group throws NullPointerException.
     */
    private int getGroup(ContactData data) {
        int group = -1;

        if (data.getGroup().equals(ContactData.GROUP.FRIEND) || data.getGroup().equals(ContactData.GROUP.NEW_FRIEND)) {
            group = 2;
        } else if (data.getGroup().equals(ContactData.GROUP.FRIEND_RECOMMEND)) {
            group = 3;
        } else if (data.getGroup().equals(ContactData.GROUP.NOT_FRIEND)) {
            group = 4;
        } else if (data.getGroup().equals(ContactData.GROUP.SELLER)) {
            group = 5;
        } else if (data.getGroup().equals(ContactData.GROUP.SELLER_RECOMMEND)) {
            group = 6;
        } else if (data.getGroup().equals(ContactData.GROUP.NOT_FRIEND_SELLER)) {
            group = 7;
        } else if (data.getGroup().equals(ContactData.GROUP.SSGTEAM)) {
            group = 8;
        }

        return group;
    }

    /**
     * Runs a query that must name its count column RecordCount and returns that column from the
     * first row; an empty result gives 0. Any failure is printed and rethrown as SQLiteException
     * carrying the original message.
     */
    public static int selectRecordCount(Context con, String query) throws SQLiteException {
        Cursor cursor = null;
        int count = 0;
        SQLiteDatabase db;
        try {
            db = Helper.getInstance(con).getWritableDatabase();
            cursor = db.rawQuery(query, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                count = cursor.getInt(cursor.getColumnIndex("RecordCount")); // "RecordCount"
                // 부분
                // 중요
            }
        } catch (Exception sE) {
            sE.printStackTrace();
            throw new SQLiteException(sE.getMessage());
        } finally {
            // The cursor is released in finally, so it is closed whether the query succeeded or
            // failed.
            if (cursor != null) {
                cursor.deactivate();
                cursor.close();
            }
        }
        return count;
    }

    /**
     * Returns the number of rows in the recommended-friend query, using Cursor.getCount rather
     * than a SQL COUNT.
     */
    public int countRecommendFriend(Context con)
            throws SQLiteException {
        Cursor c = null;

        int count = 0;

        try {
            c = Helper.getInstance(con).getReadableDatabase().rawQuery(SqlDefine.SQL_RECOMMEND_FRIEND_LIST, null);

            Helper.getInstance(con).close();

            if (c != null) {
                count = c.getCount();
                c.close();
            }

        } catch (SQLiteException e) {
            throw e;
        }
        return count;
    }

    /**
     * Clears all six chat tables in one transaction. A SQLiteException rolls every delete back and
     * is rethrown to the caller.
     */
    public void deleteAll(Context context) throws Exception {


        SQLiteDatabase db = Helper.getInstance(context).getWritableDatabase();

        try {
            db.beginTransaction();

            db.delete("User", null, null);
            db.delete("Seller", null, null);
            db.delete("Member", null, null);
            db.delete("Message_Recipient", null, null);
            db.delete("Message", null, null);
            db.delete("Channel", null, null);

            db.setTransactionSuccessful();
        } catch (SQLiteException sE) {

            throw sE;
        } finally {
            db.endTransaction();
        }


    }

    /**
     * Clears the channel, message, recipient and member tables but keeps User and Seller. Errors
     * are printed and swallowed, and the transaction then rolls back because it was never marked
     * successful.
     */
    public void deleteAllchannel(Context context) {

        SQLiteDatabase db = Helper.getInstance(context).getWritableDatabase();

        try {
            db.beginTransaction();
            db.delete("Channel", null, null);
            db.delete("Message", null, null);
            db.delete("Message_Recipient", null, null);
            db.delete("Member", null, null);

            db.setTransactionSuccessful();
        } catch (SQLiteException sE) {
            sE.printStackTrace();
        } finally {
            db.endTransaction();
        }


    }

    /**
     * Clears only the Channel table; messages and members are left in place.
     */
    public void deleteChannelList(Context context) {

        SQLiteDatabase db = Helper.getInstance(context).getWritableDatabase();

        try {

            db.beginTransaction();
            db.delete("Channel", null, null);
            db.setTransactionSuccessful();
        } catch (SQLiteException sE) {
            sE.printStackTrace();
        } finally {
            db.endTransaction();
        }


    }

    /**
     * pWhereState is a raw WHERE clause without the WHERE keyword, and null deletes every message.
     * Unlike the other deletes, this one runs without an explicit transaction.
     */
    public void deleteMessage(Context con, String pWhereState)
            throws Exception {
        SQLiteDatabase db = null;
        try {

            db = Helper.getInstance(con).getWritableDatabase();
            db.delete("Message", pWhereState, null);
            Helper.getInstance(con).close();
        } catch (SQLiteException sE) {
            sE.printStackTrace();
            throw sE;
        }
    }

    /**
     * ChannelURL is used as the WHERE clause in all four tables, so it must be a complete
     * condition valid in each, such as a channelUrl comparison, not a bare URL.
     */
    public void deletechannel(Context context, String ChannelURL) throws Exception {

        SQLiteDatabase db = Helper.getInstance(context).getWritableDatabase();

        try {
            db.beginTransaction();

            db.delete("Channel", ChannelURL, null);
            db.delete("Message", ChannelURL, null);
            db.delete("Message_Recipient", ChannelURL, null);
            db.delete("Member", ChannelURL, null);
            db.setTransactionSuccessful();
        } catch (SQLiteException sE) {
            sE.printStackTrace();
            throw sE;
        } finally {
            db.endTransaction();
        }


    }

    /**
     * Runs one statement that returns no rows inside a transaction; a failure rolls it back and is
     * rethrown.
     */
    public void excuteSql(Context context, String sql) throws Exception {

        SQLiteDatabase db = Helper.getInstance(context).getWritableDatabase();

        try {
            db.beginTransaction();

            db.execSQL(sql);
            db.setTransactionSuccessful();
        } catch (SQLiteException sE) {
            sE.printStackTrace();
            throw sE;
        } finally {
            db.endTransaction();
        }

    }

    /**
     * Finds channels that have a member whose User row contains the keyword in initialSound or
     * nickName, newest updatedAt first. The keyword is bound to both placeholders, so "kim"
     * matches "%kim%" in either column.
     */
    public ArrayList<SsgGroupChannel> getChannelListSearch(Context con, String pWhereState) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        String query = null;
        ArrayList<SsgGroupChannel> channelList = null;

        try {
            query = "SELECT SBDGroupChannel, isPushEnabled,bookmarked,bgTheme,bgUrl,lastMessage FROM Channel WHERE channelUrl IN (SELECT channelUrl FROM Member WHERE nickName IN (SELECT nickName FROM User WHERE initialSound LIKE '%' || ? || '%' OR nickName LIKE '%' || ? || '%')) ORDER BY updatedAt DESC";
            String keyword = String.valueOf(pWhereState);
            db = Helper.getInstance(con).getReadableDatabase();
            cursor = db.rawQuery(query, new String[]{keyword, keyword});

            channelList = new ArrayList<SsgGroupChannel>();
            String lastMessage = "";

            while (cursor.moveToNext()) {
                lastMessage = cursor.getString(5);
                // Channels with no lastMessage text are left out of search results.
                if (lastMessage.length() <= 0) {
                    continue;
                }

                // Column 0 holds a serialized channel blob; the cast assumes every stored channel
                // is a group channel.
                GroupChannel channel = (GroupChannel) BaseChannel.buildFromSerializedData(cursor.getBlob(0));

                SsgGroupChannel ssgChannel = new SsgGroupChannel();
                ssgChannel.setGroupChannel(channel);

                channelList.add(ssgChannel);
            }
            cursor.close();
            Helper.getInstance(con).close();
        } catch (SQLiteException sE) {
            sE.printStackTrace();
            throw new SQLiteException(sE.getMessage());
        }

        return channelList;
    }

    /**
     * pWhereState picks the query: empty gives the full list, CH_LIMLI_1 gives the one-row
     * variant, and any other value is taken as a channel URL. That URL is quote-escaped and
     * appended to a query that ends in an open quote, then closed with "'".
     */
    public ArrayList<SsgGroupChannel> getChannelListWhere(Context con, String pWhereState) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        String query = null;
        ArrayList<SsgGroupChannel> channelList = null;

        try {

            if ("".equals(pWhereState)) {
                query = SqlDefine.SQL_GET_CHANNEL_LIST;
            } else if (CH_LIMLI_1.equals(pWhereState)) {
                query = SqlDefine.SQL_GET_CHANNEL_LIST_LIMIT_1;
            } else {
                query = SqlDefine.SQL_GET_CHANNEL_WITH_URL + escapeLiteral(pWhereState) + "'";
            }
            db = Helper.getInstance(con).getReadableDatabase();
            cursor = db.rawQuery(query, null);

            channelList = new ArrayList<SsgGroupChannel>();

            while (cursor.moveToNext()) {
                GroupChannel channel = (GroupChannel) BaseChannel.buildFromSerializedData(cursor.getBlob(0));

                String lastMessage = cursor.getString(5);
                // ssgCs channels are kept even when lastMessage is empty; any other channel
                // without one is skipped.
                if ("ssgCs".equals(channel.getCustomType())) {
                } else {
                    if (lastMessage.length() <= 0) {
                        continue;
                    }
                }

                SsgGroupChannel ssgChannel = new SsgGroupChannel();
                ssgChannel.setGroupChannel(channel);

                // Without device certification, only seller, ssgTeam, ssgCs and cartShare channels
                // are returned; with it, every remaining channel is returned.
                if (!TalkManager.getInstance().getDeviceCert()) {

                    if ("seller".equals(channel.getCustomType())
                            || "ssgTeam".equals(channel.getCustomType())
                            || "ssgCs".equals(channel.getCustomType())
                            || "cartShare".equals(channel.getCustomType())) {
                        channelList.add(ssgChannel);
                    } else {
                        continue;
                    }
                } else {
                    channelList.add(ssgChannel);
                }
            }

            cursor.close();
            Helper.getInstance(con).close();
        } catch (SQLiteException e) {
            e.printStackTrace();
            throw new SQLiteException(e.getMessage());
        }

        return channelList;
    }

    /**
     * Returns the first column of the last row of the new-friends count query, or 0 if there is no
     * row.
     */
    public int getCountNewUserList(Context con) {
        Cursor cursor;
        SQLiteDatabase db;
        int count = 0;

        db = Helper.getInstance(con).getReadableDatabase();
        cursor = db.rawQuery(SqlDefine.SQL_GET_COUNT_NEW_FRIENDS, null);

        while (cursor.moveToNext()) {
            count = cursor.getInt(0);
        }

        cursor.close();
        Helper.getInstance(con).close();

        return count;
    }

    /**
     * Counts member rows for talkId in seller channels that sellerId also belongs to; a non-zero
     * result means the two already share a seller channel. sellerId binds the first placeholder
     * and talkId the second.
     */
    public int getDbSellerTalkId(Context con, String talkId, String sellerId) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        String query = null;

        int retrn = 0;
        try {

            query = "SELECT COUNT(*) " +
                    "FROM Member m " +
                    "WHERE exists " +
                    "(SELECT Channel.channelUrl FROM Channel, Member WHERE Channel.channelUrl = Member.channelUrl and Channel.customType = 'seller' and Member.talkId=? and m.channelUrl = Member.channelUrl " +
                    "and m.talkId=?" +
                    ")";

            db = Helper.getInstance(con).getReadableDatabase();
            cursor = db.rawQuery(query, new String[]{String.valueOf(sellerId), String.valueOf(talkId)});

            while (cursor.moveToNext()) {
                retrn = cursor.getInt(0);
            }

            cursor.close();
            Helper.getInstance(con).close();
        } catch (SQLiteException e) {
            e.printStackTrace();
            throw new SQLiteException(e.getMessage());
        }

        return retrn;
    }

    /**
     * Looks up one friend by the first non-empty key, in this order: ids, talkId, phoneNumber. A
     * null ids or talkId counts as non-empty and is bound as the text "null". When several rows
     * match, the last one wins; no match returns null.
     */
    public FriendEntity getFriend(Context con, String ids, String talkId, String phoneNumber) {

        FriendEntity friendEntity = null;
        Cursor cursor = null;
        SQLiteDatabase db = null;
        String query = "";
        String arg = "";

        if (!"".equals(ids)) { // 우선순위 1위
            query = SqlDefine.SQL_GET_FIND_ROW_LIST + "?";
            arg = ids;
        } else if (!"".equals(talkId)) { // 우선순위 2위
            query = SqlDefine.SQL_GET_FIND_ROW_LIST_BY_TALKID + "?";
            arg = talkId;
        } else if ("".equals(phoneNumber)) { // 우선순위 3위
            // All three keys are empty, so null is returned without querying.
            return friendEntity;
        } else {
            query = SqlDefine.SQL_GET_FIND_ROW_LIST_BY_PHONE + "?";
            arg = phoneNumber;
        }

        db = Helper.getInstance(con).getReadableDatabase();
        cursor = db.rawQuery(query, new String[]{String.valueOf(arg)});
        while (cursor.moveToNext()) {
            friendEntity = getFriendEntity(cursor);
        }

        cursor.close();
        Helper.getInstance(con).close();

        return friendEntity;
    }

    /**
     * An empty pWhereState returns every friend, a known key picks a fixed query, and any other
     * value is bound as an ids lookup. A null pWhereState throws NullPointerException at the OF
     * comparison.
     */
    public ArrayList<FriendEntity> getFriendListWhere(Context con, String pWhereState)
            throws SQLiteException {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        String query = null;
        String[] args = null;
        ArrayList<FriendEntity> list = null;

        if ("".equals(pWhereState)) {
            query = SqlDefine.SQL_GET_ALL_FRIEND_LIST;
        } else if (pWhereState.equals(OF)) {
            query = SqlDefine.SQL_GET_ORIGINAL_FRIEND_LIST;
        } else if (pWhereState.equals(MF)) {
            query = SqlDefine.SQL_GET_MODIFIED_FRIEND_LIST;
        } else if (pWhereState.equals(OS)) {
            query = SqlDefine.SQL_GET_ORIGINAL_SELLER_LIST;
        } else if (pWhereState.equals(MS)) {
            query = SqlDefine.SQL_GET_MODIFIED_SELLER_LIST;
        } else if (pWhereState.equals(RF)) { // 추천 친구
            query = SqlDefine.SQL_RECOMMEND_FRIEND_LIST;
        } else if (pWhereState.equals(CS_BOT)) {
            query = SqlDefine.SQL_GET_CS_BOT;
        } else {
            query = SqlDefine.SQL_GET_FIND_ROW_LIST + "?";
            args = new String[]{pWhereState};
        }

        db = Helper.getInstance(con).getReadableDatabase();
        cursor = db.rawQuery(query, args);
        list = new ArrayList<FriendEntity>();

        while (cursor.moveToNext()) {
            FriendEntity friendEntity = getFriendEntity(cursor);
            list.add(friendEntity);
        }

        cursor.close();
        Helper.getInstance(con).close();

        return list;
    }

    /**
     * Returns createdAt of the channel's newest message, or 0 when the channel has none.
     */
    public long getLastTimeFromChannel(Context context, String channelUrl) {
        long lastSendersSendTime = 0;

        String SELECT = "SELECT createdAt" +
                " FROM Message" +
                " WHERE channelUrl = ?" +
                " ORDER BY createdAt DESC" +
                " LIMIT 1";

        Cursor cursor;
        SQLiteDatabase db;

        db = Helper.getInstance(context).getReadableDatabase();
        cursor = db.rawQuery(SELECT, new String[]{String.valueOf(channelUrl)});

        new ArrayList<>();

        while (cursor.moveToNext()) {
            lastSendersSendTime = cursor.getLong(0);
        }

        cursor.close();
        Helper.getInstance(context).close();

        return lastSendersSendTime;
    }

    /**
     * pWhereState is a complete SELECT whose columns must be, in order: serialized message blob,
     * pinned flag, unread count, map URL, map address, data and view type.
     */
    public ArrayList<Message> getMessage(Context con, String pWhereState)
            throws SQLiteException {

        Cursor cursor = null;
        ArrayList<Message> messageList = null;

        cursor = Helper.getInstance(con).getReadableDatabase().rawQuery(pWhereState, null);
        messageList = new ArrayList<Message>();

        while (cursor.moveToNext()) {

            BaseMessage baseMessage = BaseMessage.buildFromSerializedData(cursor.getBlob(0));
            boolean isPinned = cursor.getInt(1) > 0;
            // A negative unread count is clamped to 0.
            int unreadCount = cursor.getInt(2) > 0 ? cursor.getInt(2) : 0;
            String mapUrl = cursor.getString(3);
            String mapAddress = cursor.getString(4);
            String data = cursor.getString(5);
            String viewType = cursor.getString(6);

            Message message = new Message(baseMessage, isPinned, unreadCount, mapUrl, mapAddress, data, viewType);

            messageList.add(message);
        }

        cursor.close();
        Helper.getInstance(con).close();

        return messageList;
    }

    public ArrayList<String> getMessageIds(Context con, String channelUrl) throws SQLiteException {

        Cursor cursor = null;


        // The channel URL is quote-escaped and closed with a trailing quote, because the SqlDefine
        // prefix ends inside an open literal.
        cursor = Helper.getInstance(con).getReadableDatabase().rawQuery(SqlDefine.SQL_GET_MESSGAE_IDS_BY_CHANNEL_URL + escapeLiteral(channelUrl) + "'", null);

        ArrayList<String> messageIdsList = new ArrayList<String>();

        while (cursor.moveToNext()) {
            String messageIds = cursor.getString(0);
            messageIdsList.add(messageIds);
        }

        cursor.close();
        Helper.getInstance(con).close();

        return messageIdsList;
    }

    public ArrayList<String> getMessageIdsByDate(Context con, String date) {
        ArrayList<String> list = new ArrayList<>();

        Cursor cursor = null;

        try {

            // The date is bound inside an expression that the SqlDefine prefix opens; the appended
            // ")*1000" closes it and multiplies the result by 1000.
            cursor = Helper.getInstance(con).getReadableDatabase().rawQuery(SqlDefine.SQL_GET_MESSGAE_IDS_BY_DATE + "?)*1000", new String[]{String.valueOf(date)});

            while (cursor.moveToNext()) {
                String messageIds = cursor.getString(0);
                list.add(messageIds);
            }

            cursor.close();
            Helper.getInstance(con).close();
        } catch (SQLiteDiskIOException sE) {
        }

        return list;
    }

    /**
     * pWhereState is appended verbatim after the table name, so it must include its own WHERE
     * keyword. Any failure gives 0 instead of an exception.
     */
    public int getRecordCount(Context con, String pTableName, String pWhereState)
            throws SQLiteException {
        String query = "select count(*) as RecordCount from " + pTableName + " " + pWhereState;
        if ("".equals(pWhereState)) {
            query = "select count(*) as RecordCount from " + pTableName;
        }
        try {
            return selectRecordCount(con, query);
        }
        catch (Exception e) {
            return 0;
        }

    }

    /**
     * Inserts the object's fields as one row and replaces any existing row that conflicts on a
     * unique or primary key.
     */
    public void insertEntity(Context con, Object object, String pTableName, String nullColumnHack) throws Exception {

        SQLiteDatabase db = Helper.getInstance(con).getWritableDatabase();
        try {
            db.beginTransaction();
            ContentValues values = getContentValues(object);
            db.insertWithOnConflict(pTableName, nullColumnHack, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.setTransactionSuccessful();
        } catch (SQLiteException sE) {
            sE.printStackTrace();
            throw sE;
        } finally {
            db.endTransaction();
        }

        Helper.getInstance(con).close();

    }

    /**
     * Inserts all objects in one transaction, so a SQLiteException leaves none of them inserted.
     * Fields are read separately from each element, so every element's class must match the
     * table's columns.
     */
    public void insertEntityList(Context con, ArrayList<Object> pEntityList, String pTableName, String nullColumnHack)
            throws Exception {
        SQLiteDatabase db = Helper.getInstance(con).getWritableDatabase();
        try {
            db.beginTransaction();
            for (int i = 0; i < pEntityList.size(); i++) {
                db.insertWithOnConflict(pTableName, nullColumnHack,
                        getContentValues(pEntityList.get(i)), SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } catch (SQLiteException sE) {
            sE.printStackTrace();
            throw sE;
        } finally {
            db.endTransaction();
        }
        Helper.getInstance(con).close();
    }
}
