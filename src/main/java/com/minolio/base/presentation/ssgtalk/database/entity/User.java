/*
 * Holds one chat contact's profile and flags, built from a long positional constructor that turns
 * null strings into defaults. After construction every string field is non-null: most nulls become
 * "", type falls back to "0", and a missing ids is filled with a fixed id chosen from the type.
 * Two constructor flags are stored under other names: favorite becomes bookmarked and selected
 * becomes newFriend. Setters store their argument unchanged, so a later setter call can put null
 * back into any string field.
 */
package com.minolio.base.presentation.ssgtalk.database.entity;

public class User {
    private boolean active;
    /**
     * A boolean flag here, copied unchanged from the constructor argument.
     */
    private boolean address;
    private String bgUrl;
    private String birthDay;
    private boolean blocked;
    private boolean blockedTalk;
    private boolean bookmarked;   // 즐겨찾기 여부
    private String code;
    private String createdAt;

    private boolean expire;
    /**
     * Copied as given; the constructor applies no range check or default to it.
     */
    private int friendType;
    private boolean hidden;
    /**
     * Non-null after construction; when the caller passes null it holds one of three fixed ids
     * picked by type.
     */
    private String ids;
    private String initialSound;
    /**
     * Set from the constructor's selected argument.
     */
    private boolean newFriend;
    private String nickName;
    private String phoneNumber;
    private String profileUrl;
    private boolean recommend;
    private String status;
    private String statusMessage;
    private boolean suspend;
    private String talkId;
    private String type;
    private String updatedAt;
    private boolean visible;

    /**
     * Arguments are positional and many share a type, so swapping two adjacent strings or booleans
     * still compiles but stores values in the wrong fields.
     */
    public User(String ids, String status, String statusMessage, String updatedAt, String bgUrl, boolean active, boolean blocked, boolean blockedTalk, boolean recommend, String type, String profileUrl, boolean address, String birthDay, String nickName, String talkId, boolean hidden, String createdAt, String phoneNumber, boolean favorite, boolean suspend, boolean expire, boolean visible, String code, String initialConsonantName, int friendType, boolean selected, String initialSound) {
        // The id fallback reads the raw type argument before type itself is defaulted: null ids
        // with type "2" gives "CS_BOT", with type "3" gives "HAPPYTALK_BOT", and with any other
        // value, including null, gives "SSG".
        if (ids == null) {
            if ("2".equals(type)) {
                this.ids = "CS_BOT";
            } else if ("3".equals(type)) {
                this.ids = "HAPPYTALK_BOT";
            } else {
                this.ids = "SSG";
            }
        } else {
            this.ids = ids;
        }
        // Each nullable string below follows the same rule: null becomes "" and anything else,
        // including "", is kept as is.
        if (status == null) {
            this.status = "";
        } else {
            this.status = status;
        }
        if (statusMessage == null) {
            this.statusMessage = "";
        } else {
            this.statusMessage = statusMessage;
        }
        if (updatedAt == null) {
            this.updatedAt = "";
        } else {
            this.updatedAt = updatedAt;
        }
        if (bgUrl == null) {
            this.bgUrl = "";
        } else {
            this.bgUrl = bgUrl;
        }
        this.active = active;
        this.blocked = blocked;
        this.blockedTalk = blockedTalk;
        this.recommend = recommend;
        // A null type becomes "0"; the id fallback above has already treated that null as its
        // default case.
        if (type == null) {
            this.type = "0";
        } else {
            this.type = type;
        }
        if (profileUrl == null) {
            this.profileUrl = "";
        } else {
            this.profileUrl = profileUrl;
        }
        this.address = address;
        if (birthDay == null) {
            this.birthDay = "";
        } else {
            this.birthDay = birthDay;
        }
        if (nickName == null) {
            this.nickName = "";
        } else {
            this.nickName = nickName;
        }
        if (talkId == null) {
            this.talkId = "";
        } else {
            this.talkId = talkId;
        }
        this.hidden = hidden;
        if (createdAt == null) {
            this.createdAt = "";
        } else {
            this.createdAt = createdAt;
        }
        if (phoneNumber == null) {
            this.phoneNumber = "";
        } else {
            this.phoneNumber = phoneNumber;
        }
        // The favorite argument is the only source of bookmarked at construction.
        this.bookmarked = favorite;
        this.suspend = suspend;
        this.expire = expire;
        this.visible = visible;
        if (code == null) {
            this.code = "";
        } else {
            this.code = code;
        }

        this.friendType = friendType;
        // newFriend comes only from the selected argument.
        this.newFriend = selected;

        if (initialSound == null) {
            this.initialSound = "";
        } else {
            this.initialSound = initialSound;
        }
    }

    /**
     * Each boolean has both a getX and an isX accessor reading the same field, so both names
     * return the same value.
     */
    public boolean getActive() {
        return this.active;
    }

    public boolean getAddress() {
        return this.address;
    }

    public String getBgUrl() {
        return this.bgUrl;
    }

    public String getBirthDay() {
        return this.birthDay;
    }

    public boolean getBlocked() {
        return this.blocked;
    }

    public boolean getBlockedTalk() {
        return this.blockedTalk;
    }

    public boolean getBookmarked() {
        return this.bookmarked;
    }

    public String getCode() {
        return this.code;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public boolean getExpire() {
        return this.expire;
    }

    public int getFriendType() {
        return this.friendType;
    }

    public boolean getHidden() {
        return this.hidden;
    }

    public String getIds() {
        return this.ids;
    }

    public String getInitialSound() {
        return this.initialSound;
    }

    public boolean getNewFriend() {
        return this.newFriend;
    }

    public String getNickName() {
        return this.nickName;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getProfileUrl() {
        return this.profileUrl;
    }

    public boolean getRecommend() {
        return this.recommend;
    }

    public String getStatus() {
        return this.status;
    }

    public String getStatusMessage() {
        return this.statusMessage;
    }

    public boolean getSuspend() {
        return this.suspend;
    }

    public String getTalkId() {
        return this.talkId;
    }

    public String getType() {
        return this.type;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public boolean getVisible() {
        return this.visible;
    }

    /**
     * These read the same fields as the getX accessors above, so a change made through a setter is
     * seen by both.
     */
    public boolean isActive() {
        return this.active;
    }

    public boolean isAddress() {
        return this.address;
    }

    public boolean isBlocked() {
        return this.blocked;
    }

    public boolean isBlockedTalk() {
        return this.blockedTalk;
    }

    public boolean isBookmarked() {
        return this.bookmarked;
    }

    public boolean isExpire() {
        return this.expire;
    }

    public boolean isHidden() {
        return this.hidden;
    }

    public boolean isNewFriend() {
        return this.newFriend;
    }

    public boolean isRecommend() {
        return this.recommend;
    }

    public boolean isSuspend() {
        return this.suspend;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAddress(boolean address) {
        this.address = address;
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

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }

    public void setFriendType(int friendType) {
        this.friendType = friendType;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * Unlike the constructor, setIds applies no fallback, so null is stored as null.
     */
    public void setIds(String ids) {
        this.ids = ids;
    }

    public void setInitialSound(String initialSound) {
        this.initialSound = initialSound;
    }

    public void setNewFriend(boolean newFriend) {
        this.newFriend = newFriend;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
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
     * Stores the value directly; no "0" default is applied here.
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
}
