/*
 * Holds the SQL text for a local SQLite store of messages, channels, users, sellers and channel
 * members, as string constants. Callers either run a constant as it stands or extend it by
 * appending a value. Constants that end in an open quote, a bare equals sign or an open function
 * call are prefixes: the caller must append the value and any closing quote or parenthesis before
 * running them. Every user query returns the same 41 columns in the same order, 26 from User and
 * 15 seller columns, so one row layout fits every result. The list queries share one name ordering
 * built from a CASE expression named fStr.
 */
package com.minolio.base.presentation.ssgtalk.database;

/**
 * Has no methods or instance state; callers read the public static query strings directly by name.
 */
public class SqlDefine {

    /**
     * Opens a derived table over Message and also selects createdAt inside it, so the text
     * appended by the caller can filter or order on it. The outer SELECT reads seven columns
     * through alias a, so the appended text must close the parenthesis and name the derived table
     * a.
     */
    public static String SQL_GET_MESSGE_LIST = "SELECT a.SBDMessage,a.isBlocked,a.parentMessageId,a.imageFilePath,a.imageThumbnailPath,a.videoFilePath,a.videoThumbnailPath FROM (SELECT SBDMessage,isBlocked,parentMessageId,imageFilePath,imageThumbnailPath,videoFilePath,videoThumbnailPath,createdAt FROM Message" ;
    /**
     * Selects the same seven message columns as the list query, for one message. The string ends
     * inside an open quote, so the caller appends the message id and a closing quote.
     */
    public static String SQL_GET_MESSGE_WITH_MESSGE_ID = "SELECT  SBDMessage,isBlocked,parentMessageId,imageFilePath,imageThumbnailPath,videoFilePath,videoThumbnailPath FROM Message WHERE messageId ='" ;
    public static String SQL_GET_MEDIA_FILE_PATH = "" ;
    /**
     * Returns every Channel row with the SBDGroupChannel column plus the push, bookmark,
     * background and last-message columns, most recently updated first.
     */
    public static String SQL_GET_CHANNEL_LIST = "SELECT SBDGroupChannel, isPushEnabled,bookmarked,bgTheme,bgUrl,lastMessage from Channel order by updatedAt desc" ;
    /**
     * Returns the same six columns as the channel list for the row whose channelUrl matches. The
     * caller completes the quoted literal.
     */
    public static String SQL_GET_CHANNEL_WITH_URL = "SELECT SBDGroupChannel, isPushEnabled,bookmarked, bgTheme,bgUrl,lastMessage from Channel where channelUrl ='" ;
    /**
     * Returns the same columns and order as the channel list, but at most one row, the most
     * recently updated. It returns no row when Channel is empty.
     */
    public static String SQL_GET_CHANNEL_LIST_LIMIT_1 = "SELECT SBDGroupChannel, isPushEnabled,bookmarked,bgTheme,bgUrl,lastMessage from Channel order by updatedAt desc limit 1" ;
    /**
     * Adds unreadMessageCount over channels with a positive count. In SQLite, SUM over zero rows
     * yields NULL, not 0, so when no channel has unread messages the single row's total column is
     * NULL.
     */
    public static String SQL_GET_TOTAL_UNREAD_MESSAGE_COUNT = "SELECT SUM(unreadMessageCount) AS \"total\" FROM Channel WHERE unreadMessageCount > 0" ;
    /**
     * Returns all User columns plus rowId for users whose talkId appears in Member rows with the
     * channelUrl written in the WHERE clause. Because the filter uses an IN subquery, a user
     * listed twice in Member still appears once.
     */
    public static String SQL_GET_CHANNEL_MEMBERS = "SELECT *,rowId FROM User\n" +
            "WHERE talkId IN (\n" +
            "         SELECT talkId FROM Member\n" +
            "         WHERE channelUrl = 'channelUrl'\n" +
            ")" ;

    /**
     * Looks up users by ids, joined to their seller details. The left join keeps a user with no
     * Seller row and leaves the 15 seller columns NULL; two Seller rows with the same ids would
     * give two result rows. Seller address and phone are aliased selleradd and sellerphone so they
     * don't clash with User's address and phoneNumber. The string ends after "= " with no quote,
     * so the caller supplies the whole literal, including quotes if needed.
     */
    public static String SQL_GET_FIND_ROW_LIST = "select a.ids, a.status, a.statusMessage, a.updatedAt, a.bgUrl, a.active, a.blocked, a.blockedTalk, a.recommend, a.type, a.profileUrl, a.address, a.birthDay, a.nickName, a.talkId, a.hidden, a.createdAt, a.phoneNumber, a.bookmarked, a.suspend, a.expire, a.visible, a.code, a.message, a.newFriend, a.friendType\n" +
            ",b.address as selleradd,b.addressLatitude,b.addressLongitude,b.mapThumbnailUrl,b.openHHMM\n" +
            ",b.closeHHMM,b.weekendOpenHHMM,b.weekendCloseHHMM,b.openingHoursNote,b.openingDays\n" +
            ",b.phoneNumber as sellerphone,b.likerCount,b.splVenId,b.lrnkSplVenId,b.salestrNo\n" +
            " from User  a " +
            " left join Seller b on a.ids = b.ids " +
            "where a.ids = " ;

    /**
     * Uses the same projection and Seller left join as the lookup by ids, keyed on talkId instead.
     * The caller appends the complete value with its own quoting.
     */
    public static String SQL_GET_FIND_ROW_LIST_BY_TALKID = "select a.ids, a.status, a.statusMessage, a.updatedAt, a.bgUrl, a.active, a.blocked, a.blockedTalk, a.recommend, a.type, a.profileUrl, a.address, a.birthDay, a.nickName, a.talkId, a.hidden, a.createdAt, a.phoneNumber, a.bookmarked, a.suspend, a.expire, a.visible, a.code, a.message, a.newFriend,a.friendType\n" +
            ",b.address as selleradd,b.addressLatitude,b.addressLongitude,b.mapThumbnailUrl,b.openHHMM\n" +
            ",b.closeHHMM,b.weekendOpenHHMM,b.weekendCloseHHMM,b.openingHoursNote,b.openingDays\n" +
            ",b.phoneNumber as sellerphone,b.likerCount,b.splVenId,b.lrnkSplVenId,b.salestrNo\n" +
            " from User  a " +
            " left join Seller b on a.ids = b.ids " +
            "where a.talkId = " ;

    /**
     * Uses the same projection and join, keyed on User.phoneNumber rather than the seller's phone.
     * The caller appends the value with its own quoting.
     */
    public static String SQL_GET_FIND_ROW_LIST_BY_PHONE = "select a.ids, a.status, a.statusMessage, a.updatedAt, a.bgUrl, a.active, a.blocked, a.blockedTalk, a.recommend, a.type, a.profileUrl, a.address, a.birthDay, a.nickName, a.talkId, a.hidden, a.createdAt, a.phoneNumber, a.bookmarked, a.suspend, a.expire, a.visible, a.code, a.message, a.newFriend,a.friendType\n" +
            ",b.address as selleradd,b.addressLatitude,b.addressLongitude,b.mapThumbnailUrl,b.openHHMM\n" +
            ",b.closeHHMM,b.weekendOpenHHMM,b.weekendCloseHHMM,b.openingHoursNote,b.openingDays\n" +
            ",b.phoneNumber as sellerphone,b.likerCount,b.splVenId,b.lrnkSplVenId,b.salestrNo\n" +
            " from User  a " +
            " left join Seller b on a.ids = b.ids " +
            "where a.phoneNumber = " ;

    /**
     * A complete query fixed to ids 'CS_BOT'. It returns nothing if that user is not stored; if it
     * has no Seller row, the seller columns come back NULL.
     */
    public static String SQL_GET_CS_BOT = "select a.ids, a.status, a.statusMessage, a.updatedAt, a.bgUrl, a.active, a.blocked, a.blockedTalk, a.recommend, a.type, a.profileUrl, a.address, a.birthDay, a.nickName, a.talkId, a.hidden, a.createdAt, a.phoneNumber, a.bookmarked, a.suspend, a.expire, a.visible, a.code, a.message, a.newFriend, a.friendType\n" +
            ",b.address as selleradd,b.addressLatitude,b.addressLongitude,b.mapThumbnailUrl,b.openHHMM\n" +
            ",b.closeHHMM,b.weekendOpenHHMM,b.weekendCloseHHMM,b.openingHoursNote,b.openingDays\n" +
            ",b.phoneNumber as sellerphone,b.likerCount,b.splVenId,b.lrnkSplVenId,b.salestrNo\n" +
            " from User  a " +
            " left join Seller b on a.ids = b.ids where a.ids = 'CS_BOT'" ;
    /**
     * Deletes every Message row. There is no WHERE clause, so the statement cannot be scoped.
     */
    public static String SQL_DELL_MESSAGE_ALL = "Delete from Message" ;
    /**
     * Returns all columns plus rowid of the single most recently updated channel with unread
     * messages. It returns no row when every count is zero.
     */
    public static String SQL_GET_LATEST_UNREAD_CHANNEL = "SELECT *,rowid FROM Channel WHERE unreadMessageCount > 0 ORDER BY updatedAt DESC LIMIT 1" ;
    /**
     * Lists message ids for one channel. The caller appends the channel url and a closing quote.
     */
    public static String SQL_GET_MESSGAE_IDS_BY_CHANNEL_URL = "SELECT messageId FROM Message where channelUrl = '" ;
    /**
     * Compares createdAt with strftime('%s', ...), which yields Unix seconds. The caller appends
     * the time-value argument, any modifiers, and the closing parenthesis.
     */
    public static String SQL_GET_MESSGAE_IDS_BY_DATE = "SELECT messageId FROM Message where createdAt >=strftime('%s'," ;
    /**
     * Returns all columns plus rowid of channels whose customType is exactly 'seller'. The default
     * comparison is case-sensitive, so 'Seller' would not match.
     */
    public static String SQL_GET_CHANNEL_LIST_WITH_SELLER = "SELECT *,rowid FROM Channel WHERE customType='seller'" ;
    /**
     * Empties User. Seller is cleared by its own statement: clearing only Seller leaves users with
     * NULL seller columns, and clearing only User leaves Seller rows that no query here reaches.
     */
    public static String SQL_DELL_USER_ALL = "Delete from User" ;
    public static String SQL_DELL_SELLER_ALL = "Delete from Seller" ;
    /**
     * Empties Member, the table SQL_GET_CHANNEL_MEMBERS reads to find the users of a channel.
     */
    public static String SQL_DELL_MEMBER_ALL = "Delete from Member" ;
    /**
     * Empties Message_Recipient; no other query in this class reads that table.
     */
    public static String SQL_DELL_MR_AL = "Delete from Message_Recipient" ;
    /**
     * Lists sellers for display: User rows with friendType 5 that are not blocked, talk-blocked,
     * suspended, hidden or recommended, each left-joined to its Seller row. The innermost SELECT
     * trims leading spaces from nickName and derives fStr from the first character: 1 for 'ㄱ' to
     * '힣', 2 for A–Z or a–z, 4 for digits, and 3 for anything else, so symbols sort before digits.
     * For example, "Kim" gives 2, "7star" gives 4 and "#tag" gives 3. A NULL nickName makes every
     * BETWEEN NULL and falls to 3. The ORDER BY's fstr is the same column as fStr, since
     * identifiers ignore case.
     */
    public static String SQL_GET_MODIFIED_SELLER_LIST = "select a.ids, a.status, a.statusMessage, a.updatedAt, a.bgUrl, a.active, a.blocked, a.blockedTalk, a.recommend, \n" +
            "a.type, a.profileUrl, a.address, a.birthDay, a.nickName, a.talkId, a.hidden, a.createdAt, a.phoneNumber, \n" +
            "a.bookmarked, a.suspend, a.expire, a.visible, a.code, a.message, a.newFriend,a.friendType,\n" +
            "b.address as selleradd,b.addressLatitude,b.addressLongitude,b.mapThumbnailUrl,b.openHHMM\n" +
            ",b.closeHHMM,b.weekendOpenHHMM,b.weekendCloseHHMM,b.openingHoursNote,b.openingDays\n" +
            ",b.phoneNumber as sellerphone,b.likerCount,b.splVenId,b.lrnkSplVenId,b.salestrNo\n" +
            "from(\n" +
            "SELECT *\n" +
            "  FROM (\n" +
            "        SELECT ltrim(nickName) nickName,ids, status, statusMessage, updatedAt, bgUrl, active, blocked, blockedTalk, recommend, \n" +
            "type, profileUrl, address, birthDay, talkId, hidden, createdAt, phoneNumber, \n" +
            "bookmarked, suspend, expire, visible, code, message,newFriend,friendType,\n" +
            "              CASE WHEN substr( nickName,1,1) BETWEEN 'ㄱ' AND '힣' THEN 1\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN 'A' AND 'Z' THEN 2\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN 'a' AND 'z' THEN 2\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN '0' AND '9' THEN 4\n" +
            "                    ELSE 3 \n" +
            "               END as fStr\n" +
            "          FROM (\n" +
            "                select * from(SELECT * FROM User  WHERE friendType = 5)f where  f.blocked = 0 and f.blockedTalk = 0 and f.suspend = 0 and f.hidden = 0 and f.recommend = 0\n" +
            "               ) t\n" +
            "       ) t2\n" +
            " ORDER BY fstr, nickName) a LEFT JOIN Seller b on a.ids = b.ids" ;

    /**
     * Lists ordinary friends: friendType 2 and type 0, with the same five flags zero. There is no
     * Seller join; the 15 seller columns are empty-string literals under the same names, so the
     * rows match the seller queries' layout. The outer ORDER BY active DESC sets the final order,
     * with active 1 before active 0.
     */
    public static String SQL_GET_MODIFIED_FRIEND_LIST = "select a.ids, a.status, a.statusMessage, a.updatedAt, a.bgUrl, a.active, a.blocked, a.blockedTalk, a.recommend, \n" +
            "a.type, a.profileUrl, a.address, a.birthDay, a.nickName, a.talkId, a.hidden, a.createdAt, a.phoneNumber, \n" +
            "a.bookmarked, a.suspend, a.expire, a.visible, a.code, a.message, a.newFriend,a.friendType,\n" +
            "'' as selleradd,'' as addressLatitude,'' as addressLongitude,'' as mapThumbnailUrl,'' as openHHMM\n" +
            ",'' as closeHHMM,'' as weekendOpenHHMM,'' as weekendCloseHHMM,'' as openingHoursNote,'' as openingDays\n" +
            ",'' as sellerphone,'' as likerCount,'' as splVenId,'' as lrnkSplVenId,'' as salestrNo\n" +
            "from(\n" +
            "SELECT *\n" +
            "  FROM (\n" +
            "        SELECT ltrim(nickName) nickName,ids, status, statusMessage, updatedAt, bgUrl, active, blocked, blockedTalk, recommend, \n" +
            "type, profileUrl, address, birthDay, talkId, hidden, createdAt, phoneNumber, \n" +
            "bookmarked, suspend, expire, visible, code, message,newFriend,friendType,\n" +
            "               CASE WHEN substr( nickName,1,1) BETWEEN 'ㄱ' AND '힣' THEN 1\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN 'A' AND 'Z' THEN 2\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN 'a' AND 'z' THEN 2\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN '0' AND '9' THEN 4\n" +
            "                    ELSE 3 \n" +
            "               END as fStr\n" +
            "          FROM (\n" +
            "                select * from(SELECT * FROM User  WHERE friendType = 2 and type = 0)f where f.blocked = 0 and f.blockedTalk = 0 and f.suspend = 0 and f.hidden = 0 and f.recommend = 0\n" +
            "               ) t\n" +
            "       ) t2\n" +
            " ORDER BY fstr, nickName) a ORDER BY active DESC" ;


    /**
     * Lists recommended friends: friendType 3, type 0, active 1, and neither blocked nor
     * talk-blocked. Unlike the friend lists, it does not test hidden, suspend or recommend. It
     * uses the same fStr ordering and empty seller columns.
     */
    public static String SQL_RECOMMEND_FRIEND_LIST = "select a.ids, a.status, a.statusMessage, a.updatedAt, a.bgUrl, a.active, a.blocked, a.blockedTalk, a.recommend, \n" +
            "a.type, a.profileUrl, a.address, a.birthDay, a.nickName, a.talkId, a.hidden, a.createdAt, a.phoneNumber, \n" +
            "a.bookmarked, a.suspend, a.expire, a.visible, a.code, a.message, a.newFriend,a.friendType,\n" +
            "'' as selleradd,'' as addressLatitude,'' as addressLongitude,'' as mapThumbnailUrl,'' as openHHMM\n" +
            ",'' as closeHHMM,'' as weekendOpenHHMM,'' as weekendCloseHHMM,'' as openingHoursNote,'' as openingDays\n" +
            ",'' as sellerphone,'' as likerCount,'' as splVenId,'' as lrnkSplVenId,'' as salestrNo\n" +
            " from(\n" +
            "SELECT *\n" +
            "  FROM (\n" +
            "        SELECT ltrim(nickName) nickName,ids, status, statusMessage, updatedAt, bgUrl, active, blocked, blockedTalk, recommend, \n" +
            "type, profileUrl, address, birthDay, talkId, hidden, createdAt, phoneNumber, \n" +
            "bookmarked, suspend, expire, visible, code, message,newFriend,friendType,\n" +
            "               CASE WHEN substr( nickName,1,1) BETWEEN 'ㄱ' AND '힣' THEN 1\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN 'A' AND 'Z' THEN 2\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN 'a' AND 'z' THEN 2\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN '0' AND '9' THEN 4\n" +
            "                    ELSE 3 \n" +
            "               END as fStr\n" +
            "          FROM (\n" +
            "                SELECT * FROM User WHERE friendType = 3 AND type = 0 AND blocked = 0 AND blockedTalk = 0 AND active = 1\n" +
            "               ) t\n" +
            "       ) t2\n" +
            " ORDER BY fstr, nickName) a" ;

    /**
     * Counts rows with exactly the filter of SQL_RECOMMEND_FRIEND_LIST, so the count equals that
     * list's length only while the two innermost WHERE clauses stay identical. The nested ordering
     * and fStr do not affect a count. It always returns one row, holding 0 when nothing matches.
     */
    public static String SQL_RECOMMEND_FRIEND_CNT = "select count(*)\n" +
            " from(\n" +
            "SELECT *\n" +
            "  FROM (\n" +
            "        SELECT ltrim(nickName) nickName,ids, status, statusMessage, updatedAt, bgUrl, active, blocked, blockedTalk, recommend, \n" +
            "type, profileUrl, address, birthDay, talkId, hidden, createdAt, phoneNumber, \n" +
            "bookmarked, suspend, expire, visible, code, message,newFriend,friendType,\n" +
            "               CASE WHEN substr( nickName,1,1) BETWEEN 'ㄱ' AND '힣' THEN 1\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN 'A' AND 'Z' THEN 2\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN 'a' AND 'z' THEN 2\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN '0' AND '9' THEN 4\n" +
            "                    ELSE 3 \n" +
            "               END as fStr\n" +
            "          FROM (\n" +
            "                SELECT * FROM User WHERE friendType = 3 AND type = 0 AND blocked = 0 AND blockedTalk = 0 AND active = 1\n" +
            "               ) t\n" +
            "       ) t2\n" +
            " ORDER BY fstr, nickName) a" ;

    /**
     * Counts users with newFriend = 1 that pass six exclusion flags, including expire, which the
     * list queries never test. It has no friendType or type filter, so it can count users that the
     * friend lists leave out.
     */
    public static String SQL_GET_COUNT_NEW_FRIENDS = "SELECT count(*)\n" +
            "FROM User\n" +
            "Where newFriend = 1 AND\n" +
            "hidden = 0 AND\n" +
            "blocked = 0 AND\n" +
            "blockedTalk = 0 AND\n" +
            "recommend = 0 AND\n" +
            "suspend = 0 AND\n" +
            "expire = 0" ;

    /**
     * Builds the whole friend list in one result with UNION ALL of five SELECTs, each in the
     * 41-column layout so the columns line up by position. The branches, in order, are: users of
     * type 1, users of type 2, sellers (friendType 5) with Seller details, active friends
     * (friendType 2, type 0, active 1), and inactive friends (active 0). The seller branch drops
     * blocked, talk-blocked, suspended and hidden users but not recommended ones. UNION ALL keeps
     * duplicates, so a user with type 2 and friendType 5 appears twice. The ORDER BY clauses sit
     * inside each derived table, and none applies to the union as a whole; column names come from
     * the first SELECT.
     */
    public static String SQL_GET_ALL_FRIEND_LIST = "SELECT a.ids, a.status, a.statusMessage, a.updatedAt, a.bgUrl, a.active, a.blocked, a.blockedTalk, a.recommend, \n" +
            " a.type, a.profileUrl, a.address, a.birthDay, a.nickName, a.talkId, a.hidden, a.createdAt, a.phoneNumber, \n" +
            " a.bookmarked, a.suspend, a.expire, a.visible, a.code, a.message, a.newFriend,a.friendType,\n" +
            " '' as selleradd,'' as addressLatitude,'' as addressLongitude,'' as mapThumbnailUrl,'' as openHHMM\n" +
            " ,'' as closeHHMM,'' as weekendOpenHHMM,'' as weekendCloseHHMM,'' as openingHoursNote,'' as openingDays\n" +
            " ,'' as sellerphone,'' as likerCount,'' as splVenId,'' as lrnkSplVenId,'' as salestrNo\n" +
            " FROM User a \n" +
            " Where type = 1\n" +
            " UNION ALL\n" +
            "select a.ids, a.status, a.statusMessage, a.updatedAt, a.bgUrl, a.active, a.blocked, a.blockedTalk, a.recommend, \n" +
            " a.type, a.profileUrl, a.address, a.birthDay, a.nickName, a.talkId, a.hidden, a.createdAt, a.phoneNumber, \n" +
            " a.bookmarked, a.suspend, a.expire, a.visible, a.code, a.message, a.newFriend,a.friendType,\n" +
            " '' as selleradd,'' as addressLatitude,'' as addressLongitude,'' as mapThumbnailUrl,'' as openHHMM\n" +
            " ,'' as closeHHMM,'' as weekendOpenHHMM,'' as weekendCloseHHMM,'' as openingHoursNote,'' as openingDays\n" +
            " ,'' as sellerphone,'' as likerCount,'' as splVenId,'' as lrnkSplVenId,'' as salestrNo\n" +
            " FROM User a \n" +
            " Where type = 2\n" +
            " UNION ALL\n" +
            " select a.ids, a.status, a.statusMessage, a.updatedAt, a.bgUrl, a.active, a.blocked, a.blockedTalk, a.recommend, \n" +
            " a.type, a.profileUrl, a.address, a.birthDay, a.nickName, a.talkId, a.hidden, a.createdAt, a.phoneNumber, \n" +
            " a.bookmarked, a.suspend, a.expire, a.visible, a.code, a.message, a.newFriend,a.friendType,\n" +
            " b.address as selleradd,b.addressLatitude,b.addressLongitude,b.mapThumbnailUrl,b.openHHMM\n" +
            " ,b.closeHHMM,b.weekendOpenHHMM,b.weekendCloseHHMM,b.openingHoursNote,b.openingDays\n" +
            " ,b.phoneNumber as sellerphone,b.likerCount,b.splVenId,b.lrnkSplVenId,b.salestrNo\n" +
            " from(\n" +
            " SELECT *\n" +
            "  FROM (\n" +
            "        SELECT ltrim(nickName) nickName,ids, status, statusMessage, updatedAt, bgUrl, active, blocked, blockedTalk, recommend, \n" +
            "type, profileUrl, address, birthDay, talkId, hidden, createdAt, phoneNumber, \n" +
            "bookmarked, suspend, expire, visible, code, message,newFriend,friendType,\n" +
            "              CASE WHEN substr( nickName,1,1) BETWEEN 'ㄱ' AND '힣' THEN 1\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN 'A' AND 'Z' THEN 2\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN 'a' AND 'z' THEN 2\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN '0' AND '9' THEN 4\n" +
            "                    ELSE 3 \n" +
            "               END as fStr\n" +
            "          FROM (\n" +
            "                SELECT * FROM User  WHERE friendType = 5 AND blocked = 0 AND blockedTalk = 0 AND suspend = 0 AND hidden = 0\n" +
            "               ) t\n" +
            "       ) t2\n" +
            " ORDER BY fstr, nickName) a LEFT JOIN Seller b on a.ids = b.ids\n" +
            " UNION ALL\n" +
            " select a.ids, a.status, a.statusMessage, a.updatedAt, a.bgUrl, a.active, a.blocked, a.blockedTalk, a.recommend, \n" +
            " a.type, a.profileUrl, a.address, a.birthDay, a.nickName, a.talkId, a.hidden, a.createdAt, a.phoneNumber, \n" +
            " a.bookmarked, a.suspend, a.expire, a.visible, a.code, a.message, a.newFriend,a.friendType,\n" +
            " '' as selleradd,'' as addressLatitude,'' as addressLongitude,'' as mapThumbnailUrl,'' as openHHMM\n" +
            " ,'' as closeHHMM,'' as weekendOpenHHMM,'' as weekendCloseHHMM,'' as openingHoursNote,'' as openingDays\n" +
            " ,'' as sellerphone,'' as likerCount,'' as splVenId,'' as lrnkSplVenId,'' as salestrNo from(\n" +
            " SELECT *\n" +
            "  FROM (\n" +
            "        SELECT ltrim(nickName) nickName,ids, status, statusMessage, updatedAt, bgUrl, active, blocked, blockedTalk, recommend, \n" +
            "type, profileUrl, address, birthDay, talkId, hidden, createdAt, phoneNumber, \n" +
            "bookmarked, suspend, expire, visible, code, message,newFriend,friendType,\n" +
            "               CASE WHEN substr( nickName,1,1) BETWEEN 'ㄱ' AND '힣' THEN 1\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN 'A' AND 'Z' THEN 2\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN 'a' AND 'z' THEN 2\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN '0' AND '9' THEN 4\n" +
            "                    ELSE 3 \n" +
            "               END as fStr\n" +
            "          FROM (\n" +
            "                SELECT * FROM User  WHERE friendType = 2 AND type = 0  AND active = 1 AND blocked = 0 AND blockedTalk = 0 AND suspend = 0 AND hidden = 0\n" +
            "               ) t\n" +
            "       ) t2\n" +
            " ORDER BY fstr, nickName) a \n" +
            " UNION ALL\n" +
            " select a.ids, a.status, a.statusMessage, a.updatedAt, a.bgUrl, a.active, a.blocked, a.blockedTalk, a.recommend, \n" +
            " a.type, a.profileUrl, a.address, a.birthDay, a.nickName, a.talkId, a.hidden, a.createdAt, a.phoneNumber, \n" +
            " a.bookmarked, a.suspend, a.expire, a.visible, a.code, a.message, a.newFriend,a.friendType,\n" +
            " '' as selleradd,'' as addressLatitude,'' as addressLongitude,'' as mapThumbnailUrl,'' as openHHMM\n" +
            " ,'' as closeHHMM,'' as weekendOpenHHMM,'' as weekendCloseHHMM,'' as openingHoursNote,'' as openingDays\n" +
            " ,'' as sellerphone,'' as likerCount,'' as splVenId,'' as lrnkSplVenId,'' as salestrNo \n" +
            " from(\n" +
            " SELECT *\n" +
            "  FROM (\n" +
            "        SELECT ltrim(nickName) nickName,ids, status, statusMessage, updatedAt, bgUrl, active, blocked, blockedTalk, recommend, \n" +
            "type, profileUrl, address, birthDay, talkId, hidden, createdAt, phoneNumber, \n" +
            "bookmarked, suspend, expire, visible, code, message,newFriend,friendType,\n" +
            "               CASE WHEN substr( nickName,1,1) BETWEEN 'ㄱ' AND '힣' THEN 1\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN 'A' AND 'Z' THEN 2\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN 'a' AND 'z' THEN 2\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN '0' AND '9' THEN 4\n" +
            "                    ELSE 3 \n" +
            "               END as fStr\n" +
            "          FROM (\n" +
            "                SELECT * FROM User  WHERE friendType = 2 AND type = 0  AND active = 0 AND blocked = 0 AND blockedTalk = 0 AND suspend = 0 AND hidden = 0\n" +
            "               ) t\n" +
            "       ) t2\n" +
            "  ORDER BY fstr, nickName) a \n";

    /**
     * The inner WHERE reads as friendType 2 OR friendType 3 OR (friendType 4 AND type 0), because
     * AND binds tighter than OR. The outer f.type = 0 then applies type 0 to all three friend
     * types. There are no flag filters, so a blocked, hidden or recommended user with friendType 3
     * and type 0 is still returned.
     */
    public static String SQL_GET_ORIGINAL_FRIEND_LIST = "select a.ids, a.status, a.statusMessage, a.updatedAt, a.bgUrl, a.active, a.blocked, a.blockedTalk, a.recommend, \n" +
            "a.type, a.profileUrl, a.address, a.birthDay, a.nickName, a.talkId, a.hidden, a.createdAt, a.phoneNumber, \n" +
            "a.bookmarked, a.suspend, a.expire, a.visible, a.code, a.message, a.newFriend,a.friendType,\n" +
            "'' as selleradd,'' as addressLatitude,'' as addressLongitude,'' as mapThumbnailUrl,'' as openHHMM\n" +
            ",'' as closeHHMM,'' as weekendOpenHHMM,'' as weekendCloseHHMM,'' as openingHoursNote,'' as openingDays\n" +
            ",'' as sellerphone,'' as likerCount,'' as splVenId,'' as lrnkSplVenId,'' as salestrNo\n" +
            " from(\n" +
            "SELECT *\n" +
            "  FROM (\n" +
            "        SELECT ltrim(nickName) nickName,ids, status, statusMessage, updatedAt, bgUrl, active, blocked, blockedTalk, recommend, \n" +
            "type, profileUrl, address, birthDay, talkId, hidden, createdAt, phoneNumber, \n" +
            "bookmarked, suspend, expire, visible, code, message,newFriend,friendType,\n" +
            "               CASE WHEN substr( nickName,1,1) BETWEEN 'ㄱ' AND '힣' THEN 1\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN 'A' AND 'Z' THEN 2\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN 'a' AND 'z' THEN 2\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN '0' AND '9' THEN 4\n" +
            "                    ELSE 3 \n" +
            "               END as fStr\n" +
            "          FROM (\n" +
            "                select * from(SELECT * FROM User  WHERE friendType = 2 OR friendType = 3 OR friendType = 4 AND type = 0)f where  f.type = 0\n" +
            "               ) t\n" +
            "       ) t2\n" +
            " ORDER BY fstr, nickName) a" ;

    /**
     * Returns every friendType 5 user with seller details and no flag filters, in the fStr then
     * nickName order. SQL_GET_MODIFIED_SELLER_LIST, by contrast, drops blocked, talk-blocked,
     * suspended, hidden and recommended sellers.
     */
    public static String SQL_GET_ORIGINAL_SELLER_LIST = "select a.ids, a.status, a.statusMessage, a.updatedAt, a.bgUrl, a.active, a.blocked, a.blockedTalk, a.recommend, \n" +
            "a.type, a.profileUrl, a.address, a.birthDay, a.nickName, a.talkId, a.hidden, a.createdAt, a.phoneNumber, \n" +
            "a.bookmarked, a.suspend, a.expire, a.visible, a.code, a.message, a.newFriend,a.friendType,\n" +
            "b.address as selleradd,b.addressLatitude,b.addressLongitude,b.mapThumbnailUrl,b.openHHMM\n" +
            ",b.closeHHMM,b.weekendOpenHHMM,b.weekendCloseHHMM,b.openingHoursNote,b.openingDays\n" +
            ",b.phoneNumber as sellerphone,b.likerCount,b.splVenId,b.lrnkSplVenId,b.salestrNo\n" +
            "from(\n" +
            "SELECT *\n" +
            "  FROM (\n" +
            "        SELECT ltrim(nickName) nickName,ids, status, statusMessage, updatedAt, bgUrl, active, blocked, blockedTalk, recommend, \n" +
            "type, profileUrl, address, birthDay, talkId, hidden, createdAt, phoneNumber, \n" +
            "bookmarked, suspend, expire, visible, code, message,newFriend,friendType,\n" +
            "              CASE WHEN substr( nickName,1,1) BETWEEN 'ㄱ' AND '힣' THEN 1\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN 'A' AND 'Z' THEN 2\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN 'a' AND 'z' THEN 2\n" +
            "                    WHEN substr( nickName,1,1) BETWEEN '0' AND '9' THEN 4\n" +
            "                    ELSE 3 \n" +
            "               END as fStr\n" +
            "          FROM (\n" +
            "                SELECT * FROM User  WHERE friendType = 5\n" +
            "               ) t\n" +
            "       ) t2\n" +
            " ORDER BY fstr, nickName) a LEFT JOIN Seller b on a.ids = b.ids\n" ;
}
