/*
 * Holds one friend-list entry together with optional seller details in a single flat bean, mostly
 * strings and flags passed through unchanged. The full constructor is where the few rules live: it
 * picks a default ids from type when ids is null, defaults type to "0" when it is null, and parses
 * likerCount from text into an int. The no-argument constructor applies none of these, leaving
 * every string null, every flag false and both counts 0. The setters store whatever they are
 * given, so those defaults hold only for objects built through the full constructor.
 */
package com.minolio.base.presentation.ssgtalk.database.entity;

public class FriendEntity {

    /**
     * When the full constructor receives a null ids, it becomes one of three fixed ids depending
     * on type.
     */
    private String ids;
    private String status;
    private String statusMessage;
    private String updatedAt;
    private String bgUrl;
    private boolean active;
    private boolean blocked;
    private boolean blockedTalk;
    private boolean recommend;
    /**
     * Type code as text; the full constructor tests it against "2" and "3" when choosing a default
     * ids and replaces null with "0".
     */
    private String type;
    private String profileUrl;
    private boolean address;
    private String birthDay;
    private String nickName;
    private String talkId;
    private boolean hidden;
    /**
     * Timestamps are kept as strings, unlike the long timestamps in Channel and Message; no
     * parsing or format check happens here.
     */
    private String createdAt;
    private String phoneNumber;
    private boolean bookmarked;
    private boolean suspend;
    private boolean expire;
    private boolean visible;

    /**
     * Returns the code field declared just below; it is assigned only by the full constructor and
     * setCode, and is null otherwise.
     */
    public String getCode() {
        return code;
    }

    private String code;
    private String message;
    private boolean newFriend;

    /**
     * friendType is an int taken as given, independent of the string type field; nothing here
     * checks or derives one from the other.
     */
    public void setFriendType(int friendType) {
        this.friendType = friendType;
    }

    public int getFriendType() {
        return friendType;
    }

    private int friendType;

    //seller 관련 정보
    private String selleraddress;
    /**
     * The constructor copies these seller fields unchanged, apart from likerCount, which it
     * parses.
     */
    private String addressLatitude;
    private String addressLongitude;
    private String mapThumbnailUrl;
    private String openHHMM;
    private String closeHHMM;
    private String weekendOpenHHMM;
    private String weekendCloseHHMM;
    private String openingHoursNote;
    private String openingDays;
    private String sellerphoneNumber;
    /**
     * Stored as an int although the full constructor receives it as text; setLikerCount takes an
     * int directly and skips that parsing.
     */
    private int likerCount;
    private String splVenId;
    private String lrnkSplVenId;
    private String salestrNo;

    /**
     * Leaves ids and type null, unlike the full constructor, which never stores null in either.
     */
    public FriendEntity() {

    }

    /**
     * Arguments map one-to-one onto fields in declaration order, except likerCount, which is a
     * String here. Many neighbouring parameters share a type, so swapping two String or boolean
     * arguments compiles without error and fills the wrong fields.
     */
    public FriendEntity(String ids, String status, String statusMessage,
                        String updatedAt, String bgUrl, boolean active, boolean blocked,
                        boolean blockedTalk, boolean recommend, String type, String profileUrl,
                        boolean address, String birthDay, String nickName,
                        String talkId, boolean hidden, String createdAt, String phoneNumber,
                        boolean bookmarked, boolean suspend, boolean expire, boolean visible,
                        String code, String message, boolean newFriend, int friendType,
                        String selleraddress, String addressLatitude, String addressLongitude, String mapThumbnailUrl,
                        String openHHMM, String closeHHMM, String weekendOpenHHMM,
                        String weekendCloseHHMM, String openingHoursNote, String openingDays, String sellerphoneNumber,
                        String likerCount, String splVenId, String lrnkSplVenId, String salestrNo) {

        // ids가 없으면 type에 따라 기본 ids를 정한다.
        if(ids == null) {
            // The check reads the raw type argument before type is defaulted below, so a null type
            // falls through to the last branch. For example, ids null with type "2" picks the
            // first bot id, with type "3" the second, and with type null or "0" the fallback.
            // Calling equals on the literal keeps a null type from throwing.
            if("2".equals(type)){
                this.ids = "CS_BOT";
            } else if ("3".equals(type)) {
                this.ids = "HAPPYTALK_BOT";
            } else {
                this.ids = "SSG";
            }
        } else {
            this.ids = ids;
        }
        // From here on, fields are copied without checks, so null strings pass straight through to
        // the getters.
        this.status = status;
        this.statusMessage = statusMessage;
        this.updatedAt = updatedAt;
        this.bgUrl = bgUrl;
        this.active = active;
        this.blocked = blocked;
        this.blockedTalk = blockedTalk;
        this.recommend = recommend;
        // A null type becomes "0"; any other value, including an empty string, is kept as is, so
        // "" stays "" and matches none of the ids branches above.
        if(type == null){
            this.type = "0";
        } else {
            this.type = type;
        }
        this.profileUrl = profileUrl;
        this.address = address;
        this.birthDay = birthDay;
        this.nickName = nickName;
        this.talkId = talkId;
        this.hidden = hidden;
        this.createdAt = createdAt;
        this.phoneNumber = phoneNumber;
        this.bookmarked = bookmarked;
        this.suspend = suspend;
        this.expire = expire;
        this.visible = visible;
        this.code = code;
        this.message = message;
        this.newFriend = newFriend;
        this.friendType = friendType;

        this.selleraddress = selleraddress;
        this.addressLatitude = addressLatitude;
        this.addressLongitude = addressLongitude;
        this.mapThumbnailUrl = mapThumbnailUrl;
        this.openHHMM = openHHMM;
        this.closeHHMM = closeHHMM;
        this.weekendOpenHHMM = weekendOpenHHMM;
        this.weekendCloseHHMM = weekendCloseHHMM;
        this.openingHoursNote = openingHoursNote;
        this.openingDays = openingDays;
        this.sellerphoneNumber = sellerphoneNumber;
        // likerCount arrives as a String and is parsed here. A null or empty value, as for ordinary
        // friends, leaves it at 0; a non-numeric value, such as "1.5", throws NumberFormatException.
        // "12" becomes 12.
        this.likerCount = (likerCount == null || likerCount.isEmpty()) ? 0 : Integer.valueOf(likerCount);
        this.splVenId = splVenId;
        this.lrnkSplVenId = lrnkSplVenId;
        this.salestrNo = salestrNo;
    }

    public String getAddressLatitude() {
        return this.addressLatitude;
    }

    public String getAddressLongitude() {
        return addressLongitude;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getCloseHHMM() {
        return closeHHMM;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Never null for objects from the full constructor, since a null argument is replaced by a
     * default chosen from type.
     */
    public String getIds() {
        return ids;
    }

    /**
     * Already parsed; a value that was null or empty at construction reads as 0.
     */
    public int getLikerCount() {
        return likerCount;
    }

    public String getLrnkSplVenId() {
        return lrnkSplVenId;
    }

    public String getMapThumbnailUrl() {
        return mapThumbnailUrl;
    }

    public String getMessage() {
        return message;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOpenHHMM() {
        return openHHMM;
    }

    public String getOpeningDays() {
        return openingDays;
    }

    public String getOpeningHoursNote() {
        return openingHoursNote;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getSalestrNo() {
        return salestrNo;
    }

    public String getSelleraddress() {
        return selleraddress;
    }

    public String getSellerphoneNumber() {
        return sellerphoneNumber;
    }

    public String getSplVenId() {
        return splVenId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getTalkId() {
        return talkId;
    }

    /**
     * Never null for objects from the full constructor, but null after the no-argument constructor
     * or after setType(null).
     */
    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getWeekendCloseHHMM() {
        return weekendCloseHHMM;
    }

    public String getWeekendOpenHHMM() {
        return weekendOpenHHMM;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAddress() {
        return address;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isBlockedTalk() {
        return blockedTalk;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public boolean isExpire() {
        return expire;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isNewFriend() {
        return newFriend;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public boolean isSuspend() {
        return suspend;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAddress(boolean address) {
        this.address = address;
    }

    public void setAddressLatitude(String addressLatitude) {
        this.addressLatitude = addressLatitude;
    }

    public void setAddressLongitude(String addressLongitude) {
        this.addressLongitude = addressLongitude;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setBlockedTalk(boolean blockedTalk) {
        this.blockedTalk = blockedTalk;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public void setCloseHHMM(String closeHHMM) {
        this.closeHHMM = closeHHMM;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Stores the value as given, including null; the type-based default is applied only in the
     * full constructor.
     */
    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setLikerCount(int likerCount) {
        this.likerCount = likerCount;
    }

    public void setLrnkSplVenId(String lrnkSplVenId) {
        this.lrnkSplVenId = lrnkSplVenId;
    }

    public void setMapThumbnailUrl(String mapThumbnailUrl) {
        this.mapThumbnailUrl = mapThumbnailUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNewFriend(boolean newFriend) {
        this.newFriend = newFriend;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenHHMM(String openHHMM) {
        this.openHHMM = openHHMM;
    }

    public void setOpeningDays(String openingDays) {
        this.openingDays = openingDays;
    }

    public void setOpeningHoursNote(String openingHoursNote) {
        this.openingHoursNote = openingHoursNote;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public void setSalestrNo(String salestrNo) {
        this.salestrNo = salestrNo;
    }

    public void setSelleraddress(String selleraddress) {
        this.selleraddress = selleraddress;
    }

    public void setSellerphoneNumber(String sellerphoneNumber) {
        this.sellerphoneNumber = sellerphoneNumber;
    }

    public void setSplVenId(String splVenId) {
        this.splVenId = splVenId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setSuspend(boolean suspend) {
        this.suspend = suspend;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    /**
     * Does not re-run the ids default, so changing type afterwards leaves ids as it was chosen at
     * construction.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setWeekendCloseHHMM(String weekendCloseHHMM) {
        this.weekendCloseHHMM = weekendCloseHHMM;
    }

    public void setWeekendOpenHHMM(String weekendOpenHHMM) {
        this.weekendOpenHHMM = weekendOpenHHMM;
    }
}
