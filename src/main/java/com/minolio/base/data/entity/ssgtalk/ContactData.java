/*
 * Holds one talk contact, either a person or a seller home, and lets it move between Android
 * components as a Parcelable. Instances are filled field by field through the public fields and
 * setters, or built by the static converters, which copy values out of SellerHome, SellerData or
 * RecSellerData into a fresh object and pick its GROUP. writeToParcel and the Parcel constructor
 * must move the same fields in the same order, because a Parcel carries no field names. equals and
 * hashCode key a contact on phone number with nickname, else id, else talkId, so these values must
 * be settled before an instance goes into a hash-based collection.
 */
package com.minolio.base.data.entity.ssgtalk;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.minolio.base.SsgApplication;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import unnamed.StringResourceIds;

public class ContactData implements Serializable, Parcelable, Cloneable, Comparable<ContactData> {

    /**
     * talkStatusCd and likerCount are never written to the Parcel, so they come back null after a
     * Parcel round trip.
     */
    public String id, talkStatusCd, birthDay, bgUrl, profileUrl, createdAt, updatedAt, message, likerCount;
    /**
     * Gson fills this from the JSON key buddyId. It starts as "" and getPhoneNumber turns null
     * into "", so callers of the getter never see null.
     */
    @SerializedName("buddyId")
    public String phoneNumber = "";

    /**
     * Each of these except isSelected is parceled as one byte; isSelected is not parceled and
     * reads back false after a round trip.
     */
    public boolean active, address, bookmarked, hidden, blocked, suspend, blockedTalk, isSelected, recommend;
    public String nickname = "";
    public String talkId = "";
    /**
     * Defaults to "0", the FriendType.FRIEND value.
     */
    public String type = "0";

    /**
     * Not parceled, so it reads back false after a round trip.
     */
    public boolean newFriend;

    /**
     * Because this initializer references GROUP, constructing any ContactData initializes the
     * enum, which reads every group label from the application context.
     */
    public GROUP group = GROUP.FRIEND;

    /**
     * Defaults to 1, the FilterMode.TRUE value.
     */
    public int filter = 1;
    public int searchHintResid = StringResourceIds.talk_search_hint_txt_friend;

    /**
     * FriendGroup 값
     */
    public int friendgroup = FriendGroup.FRIEND;

    public StoreInfo storeInfo;
    public SellerHome sellerHome;
    public SellerHomeLikerPromotion sellerHomeLikerPromotion;
    public String splVenId, lrnkSplVenId;

    public Banner banner;
    public String salestrNo;
    // send bird token
    public String accessToken;
    public String brands;

    public String salestrName;

    public String visible;

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel; createFromParcel
     * hands the Parcel to the Parcel constructor.
     */
    public static final Creator<ContactData> CREATOR = new Creator<ContactData>() {
        @Override
        public ContactData createFromParcel(Parcel in) {
            return new ContactData(in);
        }

        @Override
        public ContactData[] newArray(int size) {
            return new ContactData[size];
        }
    };

    public String getLrnkSplVenId() {
        return lrnkSplVenId;
    }

    public void setLrnkSplVenId(String lrnkSplVenId) {
        this.lrnkSplVenId = lrnkSplVenId;
    }

    /**
     * Named ints for the filter field; with SOURCE retention the annotation itself is gone at
     * runtime and only the constant values remain.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FilterMode {
        int TRUE = 1;
        int FALSE = -1;
    }

    /**
     * Int codes for the friendgroup field. They do not line up with GROUP ranks: ME is 1 here but
     * has rank 2 in GROUP.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FriendGroup {
        // 본인
        int ME = 1;
        // 친구
        int FRIEND = 2;
        // 친구 추천
        int REOMMEND_FRIEND = 3;
        // 비 친구
        int NO_FRIEND = 4;
        // 판매자 친구
        int FRIEND_SELLER = 5;
        // 판매자 추천
        int REOMMEND_SELLER = 6;
        // 판매자 비 친구
        int NO_FRIEND_SELLER = 7;
        // SSG 팀
        int SSG_TEAM = 8;
    }

    /**
     * Leaves every field at its initializer: empty phone number, nickname and talkId, type "0",
     * group FRIEND and filter 1.
     */
    public ContactData() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and any non-zero byte counts as
     * true. Adding, removing or reordering a field on one side without the other shifts every
     * later read onto the wrong data.
     */
    public ContactData(Parcel in) {
        phoneNumber = in.readString();
        active = in.readByte() != 0;
        address = in.readByte() != 0;
        bgUrl = in.readString();
        birthDay = in.readString();
        bookmarked = in.readByte() != 0;
        hidden = in.readByte() != 0;
        blocked = in.readByte() != 0;
        blockedTalk = in.readByte() != 0;
        recommend = in.readByte() != 0;
        suspend = in.readByte() != 0;
        createdAt = in.readString();
        id = in.readString();
        message = in.readString();
        nickname = in.readString();
        profileUrl = in.readString();
        talkId = in.readString();
        type = in.readString();
        updatedAt = in.readString();
        // readValue hands back whatever writeValue recorded, including null when group was null at
        // write time.
        group = (GROUP) in.readValue(GROUP.class.getClassLoader());
        filter = in.readInt();
        searchHintResid = in.readInt();
        storeInfo = (StoreInfo) in.readValue(StoreInfo.class.getClassLoader());
        sellerHome = (SellerHome) in.readValue(SellerHome.class.getClassLoader());
        sellerHomeLikerPromotion = (SellerHomeLikerPromotion) in.readValue(SellerHome.class.getClassLoader());
        splVenId = in.readString();
        lrnkSplVenId = in.readString();
        banner = (Banner) in.readValue(Banner.class.getClassLoader());
        salestrNo = in.readString();
        visible = in.readString();
        accessToken = in.readString();
        brands = in.readString();
        salestrName = in.readString();
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setStatusMessage(String message) {
        this.message = message;
    }

    public void setLikerCount(String likerCount) {
        this.likerCount = likerCount;
    }

    public void setAddress(boolean address) {
        this.address = address;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setBlockedTalk(boolean blockedTalk) {
        this.blockedTalk = blockedTalk;
    }

    public void setSuspend(boolean suspend) {
        this.suspend = suspend;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The nickname takes part in equals and hashCode whenever a phone number is set, so changing
     * it changes the contact's identity.
     */
    public void setNickName(String nickName) {
        this.nickname = nickName;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setGroup(GROUP group) {
        this.group = group;
    }

    public void setFilter(int filter) {
        this.filter = filter;
    }

    public void setSearchHintResid(int searchHintResid) {
        this.searchHintResid = searchHintResid;
    }

    public void setFriendGroup(int friendgroup) {
        this.friendgroup = friendgroup;
    }

    /**
     * Each constant pairs a display label with a rank, and the ranks run from 0 to 20 in
     * declaration order, so they match ordinal(). Labels are looked up once, when the enum class
     * initializes. SsgApplication.getContext() must therefore return a context by then, and the
     * labels do not follow later changes to the string resources in use.
     */
    public enum GROUP {
        SEARCH(SsgApplication.getContext().getString(StringResourceIds.contact_data_search), 0),
        BANNER(SsgApplication.getContext().getString(StringResourceIds.contact_data_banner), 1),
        ME(SsgApplication.getContext().getString(StringResourceIds.contact_data_profile), 2),
        BOOKMARK(SsgApplication.getContext().getString(StringResourceIds.contact_data_bookmark), 3),
        BIRTHDAY(SsgApplication.getContext().getString(StringResourceIds.contact_data_gift_birthday), 4),
        NEW_FRIEND(SsgApplication.getContext().getString(StringResourceIds.contact_data_new_friend), 5),
        FRIEND(SsgApplication.getContext().getString(StringResourceIds.contact_data_friend), 6),
        NOT_FRIEND(SsgApplication.getContext().getString(StringResourceIds.contact_data_user), 7),
        FRIEND_RECOMMEND(SsgApplication.getContext().getString(StringResourceIds.contact_data_some_people), 8),
        SELLER_RECOMMEND(SsgApplication.getContext().getString(StringResourceIds.contact_data_recommend_store), 9),
        SELLER(SsgApplication.getContext().getString(StringResourceIds.contact_data_store_friend), 10),
        /**
         * SELLER and SELLER_LIST share one label, as do SEARCH_RESULT and SEARCH_EMPTY below, so
         * the label alone cannot tell them apart.
         */
        SELLER_LIST(SsgApplication.getContext().getString(StringResourceIds.contact_data_store_friend), 11),
        NOT_FRIEND_SELLER(SsgApplication.getContext().getString(StringResourceIds.contact_data_store), 12),
        SSGTEAM(SsgApplication.getContext().getString(StringResourceIds.contact_data_ssgteam), 13),
        GUEST(SsgApplication.getContext().getString(StringResourceIds.contact_data_guest), 14),
        SEARCH_RESULT(SsgApplication.getContext().getString(StringResourceIds.contact_data_search_result), 15),
        SEARCH_EMPTY(SsgApplication.getContext().getString(StringResourceIds.contact_data_search_result), 16),
        EMPTY(SsgApplication.getContext().getString(StringResourceIds.contact_data_none), 17),
        /**
         * NONE is the only group with an empty label and no string lookup.
         */
        NONE("", 18),
        CS_BOT(SsgApplication.getContext().getString(StringResourceIds.contact_data_csbot), 19),
        HAPPYTALK_BOT(SsgApplication.getContext().getString(StringResourceIds.contact_data_happytalk), 20);

        private String groupNm;
        private int rank;

        GROUP(String groupNm, int rank) {
            this.groupNm = groupNm;
            this.rank = rank;
        }

        public String getGroupNm() {
            return groupNm;
        }

        public int getRank() {
            return rank;
        }
    }

    /**
     * *********************
     * 연락처 Type Define
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FriendType {
        /**
         * 일반
         */
        String FRIEND = "0";
        /**
         * 쓱(SSG)팀
         */
        String SSGTEAM = "1";
        /**
         * Cs 봇
         */
        String CS_BOT = "2";
        /**
         * HappyTalk 봇
         */
        String HPPYTALK_BOT = "3";
    }

    /**
     * 0 means the Parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the format the Parcel constructor reads back. talkStatusCd,
     * likerCount, isSelected, newFriend and friendgroup are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNumber);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (address ? 1 : 0));
        dest.writeString(bgUrl);
        dest.writeString(birthDay);
        dest.writeByte((byte) (bookmarked ? 1 : 0));
        dest.writeByte((byte) (hidden ? 1 : 0));
        dest.writeByte((byte) (blocked ? 1 : 0));
        dest.writeByte((byte) (blockedTalk ? 1 : 0));
        dest.writeByte((byte) (recommend ? 1 : 0));
        dest.writeByte((byte) (suspend ? 1 : 0));
        dest.writeString(createdAt);
        dest.writeString(id);
        dest.writeString(message);
        dest.writeString(nickname);
        dest.writeString(profileUrl);
        dest.writeString(talkId);
        dest.writeString(type);
        dest.writeString(updatedAt);
        // writeValue also records the value's type, so readValue can return the same kind of
        // object, or null.
        dest.writeValue(group);
        dest.writeInt(filter);
        dest.writeInt(searchHintResid);
        dest.writeValue(storeInfo);
        dest.writeValue(sellerHome);
        dest.writeValue(sellerHomeLikerPromotion);
        dest.writeString(splVenId);
        dest.writeString(lrnkSplVenId);
        dest.writeValue(banner);
        dest.writeString(salestrNo);
        dest.writeString(visible);
        dest.writeString(accessToken);
        dest.writeString(brands);
        dest.writeString(salestrName);
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getTalkStatusCd() {
        return talkStatusCd;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isAddress() {
        return address;
    }

    public String getStatusMessage() {
        return message;
    }

    public String getLikerCount() {
        return likerCount;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isBlockedTalk() {
        return blockedTalk;
    }

    public boolean isSuspend() {
        return suspend;
    }

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickname;
    }

    public String getTalkId() {
        return talkId;
    }

    /**
     * Maps null to "" so callers can compare without a null check; equals relies on this when it
     * reads the other side's phone number.
     */
    public String getPhoneNumber() {
        return phoneNumber == null ? "" : phoneNumber;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public GROUP getGroup() {
        return group;
    }

    public int getFilter() {
        return filter;
    }

    public int getSearchHintResid() {
        return searchHintResid;
    }

    public int getFriendGroup() {
        return friendgroup;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

    public boolean isNewFriend() {
        return newFriend;
    }

    public void setNewFriend(boolean newFriend) {
        this.newFriend = newFriend;
    }

    public StoreInfo getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
    }

    public SellerHome getSellerHome() {
        return sellerHome;
    }

    public SellerHomeLikerPromotion getSellerHomeLikerPromotion() {
        return sellerHomeLikerPromotion;
    }

    public void setSellerHomeLikerPromotion(SellerHomeLikerPromotion sellerHomeLikerPromotion) {
        this.sellerHomeLikerPromotion = sellerHomeLikerPromotion;
    }

    public void setSellerHome(SellerHome sellerHome) {
        this.sellerHome = sellerHome;
    }

    public String getSplVenId() {
        return splVenId;
    }

    public void setSplVenId(String splVenId) {
        this.splVenId = splVenId;
    }

    public String getSendbirdToken() {
        return accessToken;
    }

    public void setSendbirdToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public Banner getBanner() {
        return banner;
    }

    public String getSalestrNo() {
        return salestrNo;
    }

    public void setSalestrNo(String salestrNo) {
        this.salestrNo = salestrNo;
    }

    /**
     * An unset visible string counts as visible; otherwise only the exact lowercase "true" does.
     * For example, null or "" gives true, "true" gives true, and "TRUE" or "false" gives false.
     */
    public boolean isVisible() {
        if (TextUtils.isEmpty(visible)) {
            return true;
        }
        return "true".equals(visible);
    }

    /**
     * Stores the flag as text, so it travels through the Parcel with writeString.
     */
    public void setVisible(boolean visible) {
        if (visible) {
            this.visible = "true";
        } else {
            this.visible = "false";
        }
    }

    /**
     * Returns an empty list rather than null when sellerList or its inner list is null; otherwise
     * it passes the list to the SellerData overload.
     */
    public static ArrayList<ContactData> getSellerToContactData(SellerList sellerList, GROUP groupType) {

        if (sellerList != null && sellerList.getList() != null) {
            return getSellerToContactData(sellerList.getList(), groupType);
        }

        return new ArrayList<>();
    }

    /**
     * Converts each RecSellerData through its SellerHome. When that SellerHome is null, the
     * converter returns a blank contact with no id, and the id then comes from getSellerHomeId. A
     * null or empty input list yields an empty list.
     */
    public static ArrayList<ContactData> getRecSellerToContactData(ArrayList<RecSellerData> seller, GROUP groupType) {

        ArrayList<ContactData> mArrayList = new ArrayList<>();
        if (seller != null && seller.size() > 0) {
            for (RecSellerData val : seller) {
                ContactData contactData = getSellerToContactData(val.getSellerHome(), groupType);
                // Falls back only when the converted id is null or empty, so a non-empty seller
                // home id always wins.
                if (TextUtils.isEmpty(contactData.getId())) {
                    contactData.setId(val.getSellerHomeId());
                }
                mArrayList.add(contactData);
            }
        }

        return mArrayList;

    }

    /**
     * Copies a SellerHome into a new contact and keeps a reference to the SellerHome itself. It
     * forces blocked, bookmarked and hidden to false and visible to true, and it leaves
     * blockedTalk unset, so it stays false. A null seller gives a blank contact whose group is the
     * default FRIEND, not groupType.
     */
    public static ContactData getSellerToContactData(SellerHome seller, GROUP groupType) {

        ContactData contactData = new ContactData();

        if (seller != null) {
            StoreInfo storeInfo = seller.getStoreInfo();
            contactData.setBgUrl(seller.getBackgroundImageUrl());
            contactData.setProfileUrl(seller.getProfileImageUrl());
            contactData.setNickName(seller.getSellerHomeName());
            contactData.setStatusMessage(seller.getStatusMessage());
            contactData.setLikerCount(seller.getLikerCount());
            contactData.setId(seller.getSellerHomeId());
            contactData.setTalkId(seller.getSellerHomeTalkId());
            contactData.setBlocked(false);
            contactData.setBookmarked(false);
            contactData.setHidden(false);
            contactData.setActive(seller.isActivated());
            contactData.setSuspend(seller.isSuspend());
            contactData.setGroup(groupType);
            contactData.setStoreInfo(storeInfo);
            contactData.setSplVenId(seller.getSplVenId());
            contactData.setLrnkSplVenId(seller.getLrnkSplVenId());
            contactData.setVisible(true);
            contactData.setSalestrNo(seller.getSalestrNo());

            // Without storeInfo the phone number stays at its "" default, so equals and hashCode
            // fall through to the id.
            if (storeInfo != null) {
                contactData.setPhoneNumber(storeInfo.getPhoneNumber());
            }

            contactData.setSellerHomeLikerPromotion(seller.getSellerHomeLikerPromotion());
            contactData.setBrands(seller.getBrands());
            contactData.setSaleName(seller.getSalestrName());
            contactData.setSellerHome(seller);
        }

        return contactData;
    }

    /**
     * Builds one contact per SellerData and takes the blocked, blockedTalk, bookmarked and hidden
     * state from the source. Unlike the SellerHome overload, it sets neither sellerHome nor
     * salestrName, so both stay null. Null or empty input yields an empty list.
     */
    public static ArrayList<ContactData> getSellerToContactData(ArrayList<SellerData> seller, GROUP groupType) {

        ArrayList<ContactData> mArrayList = new ArrayList<>();
        if (seller != null && seller.size() > 0) {
            for (SellerData val : seller) {
                ContactData contactData = new ContactData();

                contactData.setBgUrl(val.getBackgroundImageUrl());
                contactData.setProfileUrl(val.getProfileImageUrl());
                contactData.setNickName(val.getSellerHomeName());
                contactData.setStatusMessage(val.getStatusMessage());
                contactData.setLikerCount(val.getLikerCount());

                StoreInfo storeInfo = val.getStoreInfo();
                // storeInfo is copied only when present; otherwise the phone number stays "".
                if (storeInfo != null) {
                    contactData.setPhoneNumber(storeInfo.getPhoneNumber());
                    contactData.setStoreInfo(storeInfo);
                }
                contactData.setSellerHomeLikerPromotion(val.getSellerHomeLikerPromotion());

                contactData.setId(val.getSellerHomeId());
                contactData.setTalkId(val.getSellerHomeTalkId());
                contactData.setBlocked(val.isBlocked());
                contactData.setBlockedTalk(val.isBlockedTalk());
                contactData.setBookmarked(val.isBookmarked());
                contactData.setHidden(val.getHidden());
                contactData.setActive(val.isActivated());
                contactData.setSuspend(val.isSuspend());
                // A seller with blockedTalk set lands in NOT_FRIEND_SELLER whatever groupType was
                // asked for. For example, groupType SELLER with blockedTalk true gives
                // NOT_FRIEND_SELLER.
                contactData.setGroup(val.isBlockedTalk() ? GROUP.NOT_FRIEND_SELLER : groupType);
                contactData.setSplVenId(val.getSplVenId());
                contactData.setLrnkSplVenId(val.getLrnkSplVenId());
                contactData.setSalestrNo(val.getSalestrNo());
                contactData.setVisible(true);
                contactData.setBrands(val.getBrands());
                mArrayList.add(contactData);
            }
        }

        return mArrayList;
    }


    @Override
    public int compareTo(ContactData mContactData ) {
        return 0;
    }


    /**
     * Object.clone copies each field into a new instance. Object fields such as storeInfo,
     * sellerHome and banner stay shared with the original rather than copied.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }


    /**
     * The first key that either side has non-empty decides the result: phone number together with
     * nickname, then id, then talkId (talkId only when both sides have it), in step with
     * hashCode(). When no key is non-empty on both sides, even two identical
     * blank objects are unequal, unless they are the same instance.
     */
    public boolean equals(Object obj) {
        if (!(obj instanceof ContactData)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        ContactData contactData = (ContactData) obj;

        // Because either side having a phone number selects this branch, phone "123" with nickname
        // "A" is unequal to phone "123" with nickname "B", and also unequal to a contact with no
        // phone number.
        if (!TextUtils.isEmpty(phoneNumber) || !TextUtils.isEmpty(contactData.getPhoneNumber())) {
            return new EqualsBuilder().append(phoneNumber, contactData.getPhoneNumber()).append(nickname, contactData.getNickName()).isEquals();
        } else if (!TextUtils.isEmpty(id) || !TextUtils.isEmpty(contactData.getId())) {
            return new EqualsBuilder().append(id, contactData.getId()).isEquals();
        } else if (!TextUtils.isEmpty(talkId) && !TextUtils.isEmpty(contactData.getTalkId())) {
            return new EqualsBuilder().append(talkId, contactData.getTalkId()).isEquals();
        }

        return false;
    }

    /**
     * Chooses its key from this object's fields alone, in the order equals uses. For example,
     * phone "" and id "42" hashes the id alone, while phone "123" hashes the nickname, then the
     * phone number.
     */
    @Override
    public int hashCode() {

        if (TextUtils.isEmpty(phoneNumber)) {
            if (TextUtils.isEmpty(id)) {
                return new HashCodeBuilder().append(talkId).toHashCode();
            } else {
                return new HashCodeBuilder().append(id).toHashCode();
            }
        } else {
            return new HashCodeBuilder().append(nickname).append(phoneNumber).toHashCode();
        }
    }

    public String getBrands() {
        return brands;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    /**
     * Among the converters, only the SellerHome one sets this value.
     */
    public String getSaleName() {
        return salestrName;
    }

    public void setSaleName(String salestrName) {
        this.salestrName = salestrName;
    }
}
