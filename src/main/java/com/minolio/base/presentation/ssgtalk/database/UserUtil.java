/*
 * Converts contact records between the in-memory ContactData model and the local "User" and
 * "Seller" tables, which are reached only through SSGDBManager. On import,
 * insertOrReplaceFriendNSeller sorts each contact into a group with convertDbData, turns that
 * group into an integer friendType with getGroup, builds an initial-consonant search string from
 * the nickname, and batch-writes User and Seller rows keyed by the "ids" column. On read,
 * getDbFriend and getDbFriends rebuild ContactData from FriendEntity rows, attach store details
 * only when a Seller row with the same ids exists, and turn friendType back into a group with
 * setGroup. The integer codes below are shared by getGroup, setGroup and the raw SQL in the count
 * and suspend queries, so all of them must keep the same values.
 */
package com.minolio.base.presentation.ssgtalk.database;

import android.content.Context;
import android.database.DatabaseUtils;
import android.text.TextUtils;

import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.StoreInfo;
import com.minolio.base.presentation.ssgtalk.database.entity.FriendEntity;
import com.minolio.base.presentation.ssgtalk.database.entity.Seller;
import com.minolio.base.presentation.ssgtalk.database.entity.User;

import java.util.ArrayList;

import unnamed.ContactHolder;

public class UserUtil {

    /**
     * These codes are what the friendType column holds, so renumbering one makes rows already on
     * disk read back as a different group; getGroup never returns ME, so no row written here gets
     * code 1.
     */
    private static int ME = 1;
    private static int FRIEND = 2;
    private static int REOMMEND_FRIEND = 3;
    private static int NO_FRIEND = 4;
    private static int FRIEND_SELLER = 5;
    private static int REOMMEND_SELLER = 6;
    private static int NO_FRIEND_SELLER = 7;
    private static int SSG_TEAM = 8;
    private static int CS_BOT = 9;
    private static int HAPPYTALK_BOT = 10;


    /**
     * Mutates the contact in place: type "1", "2" and "3" pick the team and bot groups and force
     * active; any other type is classified by the talkId prefix. For example, type "0", talkId
     * "C7", recommend false and blockedTalk true gives NOT_FRIEND with active taken from
     * convertActive.
     */
    private void convertDbData(ContactData contactData) {
        if (contactData.getType().equals("1")) { //ssgTaem
            contactData.setGroup(ContactData.GROUP.SSGTEAM);
            contactData.setActive(true);
        } else if ("2".equals(contactData.getType())) { //CS BOT
            contactData.setGroup(ContactData.GROUP.CS_BOT);
            contactData.setActive(true);
        } else if ("3".equals(contactData.getType())) { //HAPPY TALK BOT
            contactData.setGroup(ContactData.GROUP.HAPPYTALK_BOT);
            contactData.setActive(true);
        } else {
            if (contactData.getTalkId().startsWith("C")) { //친구
                // Recommend is tested before blockedTalk, so a contact that is both recommended
                // and blocked lands in FRIEND_RECOMMEND.
                if (contactData.isRecommend()) //추천 친구
                    contactData.setGroup(ContactData.GROUP.FRIEND_RECOMMEND);
                else if (contactData.isBlockedTalk())//친구에서 제외(알러미 수신거부)
                    contactData.setGroup(ContactData.GROUP.NOT_FRIEND);
                else
                    contactData.setGroup(ContactData.GROUP.FRIEND);
                contactData.setActive(convertActive(contactData));
            } else if (contactData.getTalkId().startsWith("B")) { //점포
                if (contactData.isRecommend()) //추천 친구
                    contactData.setGroup(ContactData.GROUP.SELLER_RECOMMEND);
                else if (contactData.isBlockedTalk())//친구에서 제외(알러미 수신거부)
                    contactData.setGroup(ContactData.GROUP.NOT_FRIEND_SELLER);
                else
                    contactData.setGroup(ContactData.GROUP.SELLER);

            } else if (contactData.isRecommend()) {
                contactData.setGroup(ContactData.GROUP.FRIEND_RECOMMEND);
                contactData.setActive(convertActive(contactData));
            }
        }

    }

    /**
     * Active means talk status "10" for type "0"; any other type, including null, which
     * TextUtils.equals treats as unequal to "0", is always active. For example, type "0" with
     * status "20" gives false, while type "1" with status "20" gives true.
     */
    public static boolean convertActive(ContactData contactData) {
        boolean active;
        active = TextUtils.equals("10", contactData.getTalkStatusCd());



        if (!TextUtils.equals("0", contactData.getType()))
            active = true;

        return active;

    }

    /**
     * Builds the search string kept in the User row by passing each character through Direct, so
     * Hangul syllables collapse to their initial consonants and other text passes through. If
     * anything throws, for example on a null name, the partial result is returned, which is "" for
     * null.
     */
    private String convertName(String name) {
        String make_Result = "";
        try {
            for (int i = 0; i < name.length(); i++) {
                char test = name.charAt(i);
                make_Result = make_Result + this.Direct(test);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return make_Result;
    }

    // Maps a Hangul syllable to its initial consonant (choseong); other characters are returned unchanged
    public String Direct(char c) {
        char chol[] = {
                0x3131, 0x3132, 0x3134, 0x3137, 0x3138,
                0x3139, 0x3141, 0x3142, 0x3143, 0x3145,
                0x3146, 0x3147, 0x3148, 0x3149, 0x314a,
                0x314b, 0x314c, 0x314d, 0x314e};
        // Hangul syllables start at U+AC00 (44032) and each initial consonant spans 21 vowels × 28
        // finals = 588 code points, so the quotient picks one of the 19 initials. For example, '나'
        // is 45208, (45208 − 44032) / 588 = 2, and chol[2] is 'ㄴ'.
        int index = (c - 44032) / 588;
        if (index >= 0 && index < chol.length) {
            return String.valueOf(chol[index]);
        } else {
            return String.valueOf(c);
        }
    }


    /**
     * Gives the friendType code stored with a User row; NEW_FRIEND is folded into FRIEND, so it
     * reads back as FRIEND, and any unlisted group becomes -1, which setGroup reads back as NONE.
     */
    private int getGroup(ContactData contactData) {

        if (contactData.getGroup().equals(ContactData.GROUP.FRIEND) || contactData.getGroup().equals(ContactData.GROUP.NEW_FRIEND)) {
            return FRIEND;
        } else if (contactData.getGroup().equals(ContactData.GROUP.FRIEND_RECOMMEND)) {

            return REOMMEND_FRIEND;
        } else if (contactData.getGroup().equals(ContactData.GROUP.NOT_FRIEND)) {
            return NO_FRIEND;
        } else if (contactData.getGroup().equals(ContactData.GROUP.SELLER)) {
            return FRIEND_SELLER;
        } else if (contactData.getGroup().equals(ContactData.GROUP.SELLER_RECOMMEND)) {
            return REOMMEND_SELLER;
        } else if (contactData.getGroup().equals(ContactData.GROUP.NOT_FRIEND_SELLER)) {
            return NO_FRIEND_SELLER;
        } else if (contactData.getGroup().equals(ContactData.GROUP.SSGTEAM)) {
            return SSG_TEAM;
        } else if (contactData.getGroup().equals(ContactData.GROUP.CS_BOT)) {
            return CS_BOT;
        } else if (contactData.getGroup().equals(ContactData.GROUP.HAPPYTALK_BOT)) {
            return HAPPYTALK_BOT;
        } else {
            return -1;
        }
    }


    /**
     * A null contact is ignored; otherwise exactly one row is written.
     */
    private void UserUpdateDb(final ContactData contactData, Context context) {

        if (contactData == null) {
            return;
        }

        insertOrReplaceOneFriend(contactData, context);

    }

    private void insertOrReplaceOneFriend(ContactData contactData, Context context) {

        User insert_user = null;
        // Unlike the bulk import, this single write passes "" as the last User argument, where the
        // import passes the convertName search string, and also for the other string slots filled
        // from data.
        String data = "";

        insert_user = new User(contactData.getId(), data, contactData.getStatusMessage(), contactData.getUpdatedAt(), contactData.getBgUrl(),
                contactData.isActive(), contactData.isBlocked(), contactData.isBlockedTalk(), contactData.isRecommend(), contactData.getType(),
                contactData.getProfileUrl(), contactData.isAddress(), contactData.getBirthDay(), contactData.getNickName(), contactData.getTalkId(),
                contactData.isHidden(), contactData.getCreatedAt(), contactData.getPhoneNumber(), contactData.isBookmarked(), contactData.isSuspend(),
                false, contactData.isVisible(), data, data, getGroup(contactData), contactData.isNewFriend(), "");


        try {

            // The User table with "ids" as the key column is passed; any exception is printed and
            // swallowed, so callers get no sign that the write failed.
            SSGDBManager.getInstance().insertEntity(context, insert_user, "User", "ids");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ContactData getContactDataByUserId(Context context, String userId) {
        return getDbFriend(context, userId, "", "");
    }

    public ContactData getContactDataByTalkId(Context context, String talkId) {
        return getDbFriend(context, "", talkId, "");
    }

    public ContactData getContactDataBPhonenumber(Context context, String phoneNumber) {
        return getDbFriend(context, "", "", phoneNumber);
    }


    /**
     * The public lookups each fill one of the three keys and pass "" for the other two; the result
     * is null when getFriend finds no row.
     */
    private ContactData getDbFriend(Context context, String ids, String talkId, String phoneNumber) {

        FriendEntity cd = SSGDBManager.getInstance().getFriend(context, ids, talkId, phoneNumber);
        StoreInfo storeInfo = new StoreInfo();
        ContactData data = new ContactData();
        if (cd == null) {
            data = null;
        } else {
            // The team and bot rows are stored under these fixed ids, and callers see them with a
            // null id rather than the key.
            if ("SSG".equals(cd.getIds()) || "CS_BOT".equals(cd.getIds()) || "HAPPYTALK_BOT".equals(cd.getIds())) {
                data.setId(null);
            } else {
                data.setId(cd.getIds());
            }
            data.setStatusMessage(cd.getStatusMessage());
            data.setUpdatedAt(cd.getUpdatedAt());
            data.setBgUrl(cd.getBgUrl());
            data.setActive(cd.isActive());
            data.setBlocked(cd.isBlocked());
            data.setBlockedTalk(cd.isBlockedTalk());
            data.setRecommend(cd.isRecommend());
            data.setType(cd.getType());
            data.setProfileUrl(cd.getProfileUrl());
            data.setAddress(cd.isAddress());
            data.setBirthDay(cd.getBirthDay());
            data.setNickName(cd.getNickName());
            data.setTalkId(cd.getTalkId());
            data.setHidden(cd.isHidden());
            data.setCreatedAt(cd.getCreatedAt());
            data.setPhoneNumber(cd.getPhoneNumber());
            data.setBookmarked(cd.isBookmarked());
            data.setSuspend(cd.isSuspend());
            data.setVisible(cd.isVisible());
            data.setNewFriend(cd.isNewFriend());
            // Store details are attached only when the Seller table has a row with the same ids;
            // the check uses the stored ids, not the possibly nulled id set above.
            if (SSGDBManager.getInstance().getRecordCount(context, "Seller", idsWhereClause(cd.getIds())) > 0) {

                storeInfo.setAddress(cd.getSelleraddress());
                storeInfo.setAddressLatitude(cd.getAddressLatitude());
                storeInfo.setAddressLongitude(cd.getAddressLongitude());
                storeInfo.setMapThumbnailUrl(cd.getMapThumbnailUrl());
                storeInfo.setOpenHHMM(cd.getOpenHHMM());
                storeInfo.setCloseHHMM(cd.getCloseHHMM());
                storeInfo.setWeekendOpenHHMM(cd.getWeekendOpenHHMM());
                storeInfo.setCloseHHMM(cd.getCloseHHMM());
                storeInfo.setOpeningHoursNote(cd.getOpeningHoursNote());
                storeInfo.setPhoneNumber(cd.getSellerphoneNumber());
                data.setStoreInfo(storeInfo);
                // likerCount is numeric on the entity but kept as a String on ContactData.
                data.setLikerCount(String.valueOf(cd.getLikerCount()));
                data.setSplVenId(cd.getSplVenId());
                data.setLrnkSplVenId(cd.getLrnkSplVenId());
                data.setSalestrNo(cd.getSalestrNo());
            } else {
                // Non-sellers get a null StoreInfo and empty strings rather than nulls, so callers
                // can test storeInfo to tell sellers apart.
                data.setStoreInfo(null);
                data.setLikerCount("");
                data.setSplVenId("");
                data.setLrnkSplVenId("");
                data.setSalestrNo("");
            }

            // The group comes from the stored friendType code, not from convertDbData, so it
            // reflects how the contact was classified when it was written.
            data.setGroup(setGroup(cd.getFriendType()));

        }


        return data;

    }

    /**
     * sqlEscapeString wraps the value in single quotes and doubles any embedded quote, so the id
     * O'Neil becomes "where ids='O''Neil'"; String.valueOf turns a null id into the text 'null'.
     */
    private static String idsWhereClause(Object ids) {
        return "where ids=" + DatabaseUtils.sqlEscapeString(String.valueOf(ids));
    }

    /**
     * Inverse of getGroup for codes 2 to 10; any other value, including -1 and ME, yields NONE.
     */
    private ContactData.GROUP setGroup(int friendType) {
        if (friendType == UserUtil.FRIEND) {
            return ContactData.GROUP.FRIEND;
        } else if (friendType == UserUtil.REOMMEND_FRIEND) {
            return ContactData.GROUP.FRIEND_RECOMMEND;
        } else if (friendType == UserUtil.NO_FRIEND) {
            return ContactData.GROUP.NOT_FRIEND;
        } else if (friendType == UserUtil.FRIEND_SELLER) {
            return ContactData.GROUP.SELLER;
        } else if (friendType == UserUtil.REOMMEND_SELLER) {
            return ContactData.GROUP.SELLER_RECOMMEND;
        } else if (friendType == UserUtil.NO_FRIEND_SELLER) {
            return ContactData.GROUP.NOT_FRIEND_SELLER;
        } else if (friendType == UserUtil.SSG_TEAM) {
            return ContactData.GROUP.SSGTEAM;
        } else if (friendType == UserUtil.CS_BOT) {
            return ContactData.GROUP.CS_BOT;
        } else if (friendType == UserUtil.HAPPYTALK_BOT) {
            return ContactData.GROUP.HAPPYTALK_BOT;
        } else {
            return ContactData.GROUP.NONE;
        }
    }

    /**
     * Clears the local store through deleteAll; failures are printed and otherwise ignored.
     */
    public void whenTalkDeviceAuthCompletion(Context context) {
        try {
            SSGDBManager.getInstance().deleteAll(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateUser(ContactData contactData, Context context) {
        UserUpdateDb(contactData, context);
    }

    /**
     * The four list getters and getRecommandList differ only in which SSGDBManager filter constant
     * they pass to getDbFriends.
     */
    public ArrayList<ContactData> getModifiedFriendList(Context context) {
        return getDbFriends(context, SSGDBManager.MF);

    }

    public ArrayList<ContactData> getOriginalFriendList(Context context) {

        return getDbFriends(context, SSGDBManager.OF);

    }

    public ArrayList<ContactData> getModifiedSellerList(Context context) {
        return getDbFriends(context, SSGDBManager.MS);

    }

    public ArrayList<ContactData> getOriginalSellerList(Context context) {
        return getDbFriends(context, SSGDBManager.OS);
    }

    public ArrayList<ContactData> getRecommandList(Context context) {
        return getDbFriends(context, SSGDBManager.RF);
    }

    public int countRecommendFriend(Context context) {
        return SSGDBManager.getInstance().countRecommendFriend(context);
    }

    /**
     * Passes an empty filter to getFriendListWhere instead of a named one.
     */
    public ArrayList<ContactData> getAllList(Context context) {
        return getDbFriends(context, "");
    }


    /**
     * Same mapping as getDbFriend, applied to every row, with one Seller count query issued per
     * row.
     */
    private ArrayList<ContactData> getDbFriends(Context context, String where) {

        ArrayList<FriendEntity> list = SSGDBManager.getInstance().getFriendListWhere(context, where);

        ArrayList<ContactData> contactList = new ArrayList<>();
        ContactData contactData = null;
        StoreInfo storeInfo = new StoreInfo();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                contactData = new ContactData();
                FriendEntity friendEntity = list.get(i);
                if ("SSG".equals(friendEntity.getIds()) || "CS_BOT".equals(friendEntity.getIds()) || "HAPPYTALK_BOT".equals(friendEntity.getIds())) {
                    contactData.setId(null);
                } else {
                    contactData.setId(friendEntity.getIds());
                }
                contactData.setStatusMessage(friendEntity.getStatusMessage());
                contactData.setUpdatedAt(friendEntity.getUpdatedAt());
                contactData.setBgUrl(friendEntity.getBgUrl());
                contactData.setActive(friendEntity.isActive());

                contactData.setBlocked(friendEntity.isBlocked());
                contactData.setBlockedTalk(friendEntity.isBlockedTalk());
                contactData.setRecommend(friendEntity.isRecommend());
                contactData.setType(friendEntity.getType());
                contactData.setProfileUrl(friendEntity.getProfileUrl());
                contactData.setAddress(friendEntity.isAddress());
                contactData.setBirthDay(friendEntity.getBirthDay());
                contactData.setNickName(friendEntity.getNickName());
                contactData.setTalkId(friendEntity.getTalkId());
                contactData.setHidden(friendEntity.isHidden());
                contactData.setCreatedAt(friendEntity.getCreatedAt());
                contactData.setPhoneNumber(friendEntity.getPhoneNumber());
                contactData.setBookmarked(friendEntity.isBookmarked());
                contactData.setSuspend(friendEntity.isSuspend());
                contactData.setVisible(friendEntity.isVisible());
                contactData.setNewFriend(friendEntity.isNewFriend());
                if (SSGDBManager.getInstance().getRecordCount(context, "Seller", idsWhereClause(friendEntity.getIds())) > 0) {

                    // A fresh StoreInfo per seller row is required; reusing the one created above
                    // would make every seller in the list share and overwrite the same object.
                    storeInfo = new StoreInfo();
                    storeInfo.setAddress(friendEntity.getSelleraddress());
                    storeInfo.setAddressLatitude(friendEntity.getAddressLatitude());
                    storeInfo.setAddressLongitude(friendEntity.getAddressLongitude());
                    storeInfo.setMapThumbnailUrl(friendEntity.getMapThumbnailUrl());
                    storeInfo.setOpenHHMM(friendEntity.getOpenHHMM());
                    storeInfo.setCloseHHMM(friendEntity.getCloseHHMM());
                    storeInfo.setWeekendOpenHHMM(friendEntity.getWeekendOpenHHMM());
                    storeInfo.setCloseHHMM(friendEntity.getCloseHHMM());
                    storeInfo.setOpeningHoursNote(friendEntity.getOpeningHoursNote());
                    storeInfo.setPhoneNumber(friendEntity.getSellerphoneNumber());
                    contactData.setStoreInfo(storeInfo);
                    contactData.setLikerCount(String.valueOf(friendEntity.getLikerCount()));
                    contactData.setSplVenId(friendEntity.getSplVenId());
                    contactData.setLrnkSplVenId(friendEntity.getLrnkSplVenId());
                    contactData.setSalestrNo(friendEntity.getSalestrNo());
                } else {
                    contactData.setStoreInfo(null);
                    contactData.setLikerCount("");
                    contactData.setSplVenId("");
                    contactData.setLrnkSplVenId("");
                    contactData.setSalestrNo("");
                }

                contactData.setGroup(setGroup(friendEntity.getFriendType()));
                contactList.add(contactData);
            }
        }

        return contactList;
    }

    /**
     * Counts rows with codes 2, 3 and 4 and type 0, so the clause reads " where friendType in
     * (2,3,4) and type = 0".
     */
    public int getCntOriginalFriend(Context context) {

        return SSGDBManager.getInstance().getRecordCount(context, "User", " where friendType in (" + FRIEND + "," + REOMMEND_FRIEND + "," + NO_FRIEND + ") and type = 0");
    }

    /**
     * Counts only plain friends with code 2 and type 0 and with every exclusion flag clear.
     */
    public int getCntModifyFriend(Context context) {
        return SSGDBManager.getInstance().getRecordCount(context, "User", " where friendType = " + FRIEND + " and type = 0 and blocked = 0 and blockedTalk = 0 and hidden = 0 and recommend = 0 and suspend = 0");
    }

    /**
     * Same flag filter for sellers with code 5, with no type condition, so after suspendSeller
     * this count is 0 until rows are rewritten with suspend clear.
     */
    public int getCntModifySeller(Context context) {
        return SSGDBManager.getInstance().getRecordCount(context, "User", " where friendType = " + FRIEND_SELLER + " and blocked = 0 and blockedTalk = 0 and hidden = 0 and recommend = 0 and suspend = 0");
    }

    /**
     * Flags every User row with code 5 as suspended in one statement; errors are printed and
     * swallowed.
     */
    public void suspendSeller(Context context) {
        String sql = "update User set suspend=1 where friendType = " + FRIEND_SELLER;

        try {
            SSGDBManager.getInstance().excuteSql(context, sql);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The import order matters: storeInfo is read first, convertDbData then sets group and active
     * on the caller's own objects, and getGroup relies on that group. Both tables are written in
     * one batch each; an empty list writes nothing, and if the User batch throws, the Seller batch
     * is skipped because both share one try.
     */
    public void insertOrReplaceFriendNSeller(ArrayList<ContactData> importList, Context context) {

        ArrayList<Object> user_list = new ArrayList<>();
        ArrayList<Object> seller_list = new ArrayList<>();


        for (int i = 0; i < importList.size(); i++) {
            ContactData contactData = importList.get(i);
            StoreInfo storeInfo = contactData.getStoreInfo();
            convertDbData(contactData);

            // The bot contacts are also cached in ContactHolder as they pass through the import,
            // after their group has been set.
            if (contactData.getGroup().equals(ContactData.GROUP.CS_BOT)) {
                ContactHolder.getInstance().setCsBotContactData(contactData);
            }

            if (contactData.getGroup().equals(ContactData.GROUP.HAPPYTALK_BOT)) {
                ContactHolder.getInstance().setHappyTalkBotContactData(contactData);
            }

            if (storeInfo != null) {
                String openingDays = "";
                // Only the first opening-days entry is stored; a null or empty array stores "".
                if (contactData.getStoreInfo().getOpeningDays() != null && contactData.getStoreInfo().getOpeningDays().length > 0)
                    openingDays = contactData.getStoreInfo().getOpeningDays()[0];

                Seller insert_seller = new Seller(contactData.getId(), contactData.getStoreInfo().getAddress(), contactData.getStoreInfo().getAddressLatitude(), contactData.getStoreInfo().getAddressLongitude(),
                        contactData.getStoreInfo().getMapThumbnailUrl(), contactData.getStoreInfo().getOpenHHMM(), contactData.getStoreInfo().getCloseHHMM(), contactData.getStoreInfo().getWeekendOpenHHMM(),
                        contactData.getStoreInfo().getCloseHHMM(), contactData.getStoreInfo().getOpeningHoursNote(), openingDays, contactData.getStoreInfo().getPhoneNumber(),
                        contactData.getLikerCount(), contactData.getSplVenId(), contactData.getLrnkSplVenId(), contactData.getSalestrNo());
                seller_list.add(insert_seller);

            }

            String data = "";
            // The nickname's initial-consonant form goes into the last User argument, where the
            // single-row update writes "".
            data = convertName(contactData.getNickName());
            User insert_user = new User(contactData.getId(), "", contactData.getStatusMessage(), contactData.getUpdatedAt(), contactData.getBgUrl(),
                    contactData.isActive(), contactData.isBlocked(), contactData.isBlockedTalk(), contactData.isRecommend(), contactData.getType(),
                    contactData.getProfileUrl(), contactData.isAddress(), contactData.getBirthDay(), contactData.getNickName(), contactData.getTalkId(),
                    contactData.isHidden(), contactData.getCreatedAt(), contactData.getPhoneNumber(), contactData.isBookmarked(), contactData.isSuspend(),
                    false, contactData.isVisible(), "", "", getGroup(contactData), contactData.isNewFriend(), data);

            user_list.add(insert_user);


        }

        try {
            if (user_list.size() > 0)
                SSGDBManager.getInstance().insertEntityList(context, user_list, "User", "ids");
            if (seller_list.size() > 0)
                SSGDBManager.getInstance().insertEntityList(context, seller_list, "Seller", "ids");

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Resets the newFriend flag on every User row to 0.
     */
    public void initFrinedVales(Context context) {
        doFrinedVales(context);

    }

    private void doFrinedVales(Context context) {
        String sql = "update User set newFriend=0";

        try {
            SSGDBManager.getInstance().excuteSql(context, sql);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first row matching the CS_BOT filter, or null when there is none.
     */
    public ContactData getCsBot(Context context) {
        ArrayList<ContactData> list = getDbFriends(context, SSGDBManager.CS_BOT);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }
}
