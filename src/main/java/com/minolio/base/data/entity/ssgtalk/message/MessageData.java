/*
 * Holds the payload of one chat message as a flat set of optional values, with nested types for
 * the structured parts: users, content blocks, plans, coupons, SMS entries and birthday links. No
 * method here checks or converts anything. Each getter returns its field as stored, and each
 * setter overwrites it. Unset values therefore stay null, or 0 and false for primitives. Which
 * fields are filled depends on the message, and nothing here ties a field to the type value. Plan
 * is the only nested type that is static and Parcelable, and Plan and SellerPost are the only
 * nested types with their own constructors.
 */
package com.minolio.base.data.entity.ssgtalk.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotOrderProductListData;

import java.util.ArrayList;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field unset.
 * The non-static nested classes below need such an instance, because each of their objects is
 * bound to an enclosing MessageData.
 */
public class MessageData
{
    /**
     * Plain text body. Like every field here it is public, so code may read or write it directly
     * instead of through getText and setText. Both paths see the same value.
     */
    public String text;
    public String emoticonId;
    public String addMsg;
    public String ordStatMsg;
    /**
     * Image size is kept as strings, as are the video size and duration below. Any parsing into
     * numbers happens in the caller, which must cope with null or non-numeric text.
     */
    public String imageUrl;
    public String imageWidth;
    public String imageHeight;
    public String imageName;
    /**
     * The video fields are independent of the image fields, so filling one group leaves the other
     * null.
     */
    public String videoUrl;
    public String videoThumbnailUrl;
    public String videoWidth;
    public String videoHeight;
    public String videoDuration;
    /**
     * A separate value from videoDuration; the two getters never fall back to each other.
     */
    public String duration;
    /**
     * Coordinates are strings too, so a missing value shows up as null rather than 0.0.
     */
    public String latitude;
    public String longitude;
    public String linkText;
    public String linkUrl;
    /**
     * Every list field here starts as null, not empty, so callers must check for null before
     * iterating. The getters return the stored list object itself, so changes made through it
     * change this message.
     */
    public ArrayList<ItemUnit> itemList;
    public String rcpDts;
    public String couponText;
    public String type;
    public String thumbnailUrl;
    public String emoticonUrl;
    public String movingEmoticonUrl;
    /**
     * Entries are the inner User type, so each one is bound to some MessageData instance.
     */
    public ArrayList<User> users;
    public String note;
    public ArrayList<Plan> planUnit;
    public ArrayList<CSBotOrderProductListData> productList;
    /**
     * Each entry is a Variable bundling an optional text, image and button.
     */
    public ArrayList<Variable> blocks;
    public ArrayList<BirthdayData> birthdayUnit;


    public String reason;
    public String ordStatText;
    public String cartMsg;
    public String sellerHomePostId;
    public String sellerHomeId;

    /**
     * A single User kept apart from the users list. Setting one does not touch the other.
     */
    public User inviter;
    public String senderTalkID;

    /**
     * Entries are the inner SMS type, each holding a user ID and a text.
     */
    public ArrayList<SMS> smsUnit;
    public ArrayList<Coupon> couponUnit;    //쿠폰문자정보
    public String siteNo; //사이트 번호
    /**
     * The count is kept as a string, so arithmetic needs parsing first, and null means it was
     * never set.
     */
    public String itemCnt; //아이템수량
    public String itemImgUrl; //아이템 이미지 정보
    public String repItemNm; //대표아이템명

    public String searchWord;//발송 검색어
    /**
     * A primitive int, so an unset index reads as 0 and cannot be told apart from a real index of
     * 0.
     */
    public int index;  //Index
    public String indexName; //Index Name
    public String address;
    public String title;
    public String filePath;
    public String url;
    /**
     * This pair is separate from imageWidth/imageHeight and videoWidth/videoHeight; setting one
     * pair leaves the others as they were.
     */
    public String width;
    public String height;

    /**
     * Returns 0 when setIndex was never called.
     */
    public int getIndex() {
        return index;
    }

    public String getIndexName() {
        return indexName;
    }

    public String getSellerHomePostId() {
        return sellerHomePostId;
    }

    public String getSellerHomeId() {
        return sellerHomeId;
    }

    public void setSellerHomePostId(String sellerHomePostId) {
        this.sellerHomePostId = sellerHomePostId;
    }

    public void setSellerHomeId(String sellerHomeId) {
        this.sellerHomeId = sellerHomeId;
    }

    /**
     * Returns the raw string as stored, possibly null; neither latitude nor longitude is parsed or
     * range-checked.
     */
    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }


    /**
     * Stores any string as given, including one that is not a number.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }


    public String getDuration() {
        return duration;
    }

    public String getMovingEmoticonUrl() {
        return movingEmoticonUrl;
    }

    public void setMovingEmoticonUrl(String movingEmoticonUrl) {
        this.movingEmoticonUrl = movingEmoticonUrl;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * Returns the same User object that was set, so edits to it show up here.
     */
    public User getInviter() {
        return inviter;
    }

    public void setInviter(User inviter) {
        this.inviter = inviter;
    }

    /**
     * Kept separate from the sendTalkID field inside Coupon; the two are never synchronised.
     */
    public String getSenderTalkID() {
        return senderTalkID;
    }

    public void setSenderTalkID(String senderTalkID) {
        this.senderTalkID = senderTalkID;
    }

    public String getSearchWord() {
        return searchWord;
    }

    public void setSearchWord(String searchWord) {
        this.searchWord = searchWord;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    /**
     * Hands out the stored list itself, not a copy.
     */
    public ArrayList<SMS> getSmsUnit() {
        return smsUnit;
    }

    public void setSmsUnit(ArrayList<SMS> smsUnit) {
        this.smsUnit = smsUnit;
    }

    public ArrayList<Coupon> getCouponUnit() {
        return couponUnit;
    }

    /**
     * Stores the reference as given, including null, replacing any earlier list entirely.
     */
    public void setCouponUnit(ArrayList<Coupon> couponUnit) {
        this.couponUnit = couponUnit;
    }

    public String getSiteNo() {
        return siteNo;
    }

    public void setSiteNo(String siteNo) {
        this.siteNo = siteNo;
    }

    public String getItemCnt() {
        return itemCnt;
    }

    public void setItemCnt(String itemCnt) {
        this.itemCnt = itemCnt;
    }

    public String getItemImgUrl() {
        return itemImgUrl;
    }

    public void setItemImgUrl(String itemImgUrl) {
        this.itemImgUrl = itemImgUrl;
    }

    public String getRepItemNm() {
        return repItemNm;
    }

    public void setRepItemNm(String repItemNm) {
        this.repItemNm = repItemNm;
    }

    /**
     * Returns the live list of static Plan objects, or null if none was set.
     */
    public ArrayList<Plan> getPlanUnit() {
        return planUnit;
    }

    /**
     * Returns the live list, or null if none was set.
     */
    public ArrayList<BirthdayData> getBirthdayUnit() {
        return birthdayUnit;
    }

    public void setBirthdayUnit(ArrayList<BirthdayData> birthdayUnit) {
        this.birthdayUnit = birthdayUnit;
    }

    /**
     * A non-static inner class whose fields are private and reachable only through its accessors.
     * Creating one needs an existing MessageData.
     */
    public class User {

        /**
         * id of user
         */
        private String user_id;
        /**
         * nick name of user
         */
        private String nickname;

        /**
         * profile image
         */
        private String profile_url;

        public String getNickname() {
            return nickname;
        }
        public String getProfile_url() {
            return profile_url;
        }
        public String getUser_id() {
            return user_id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setProfile_url(String profile_url) {
            this.profile_url = profile_url;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }




    /**
     * Shares the list with the caller, so adding or removing users through it changes this
     * message.
     */
    public ArrayList<User> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<User> users) {
        this.users = users;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getEmoticonUrl() {
        return emoticonUrl;
    }

    public void setEmoticonUrl(String emoticonUrl) {
        this.emoticonUrl = emoticonUrl;
    }

    /**
     * Only stores the value. No other field is cleared or filled when the type changes.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getType() {
        return type;
    }

    public String getNote() {
        return note;
    }



    /**
     * Stores the list reference as given, including null.
     */
    public void setPlanUnit(ArrayList<Plan> planUnit) {
        this.planUnit = planUnit;
    }

    public void setCartMsg(String cartMsg) {
        this.cartMsg = cartMsg;
    }

    public void setOrdStatMsg(String ordStatMsg) {
        this.ordStatMsg = ordStatMsg;
    }

    public void setAddMsg(String addMsg) {
        this.addMsg = addMsg;
    }

    /**
     * Returns the plain address string with no formatting, unrelated to the latitude and longitude
     * fields.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * One content block in the blocks list. Its fields are public, and image and button stay null
     * unless set, so readers must check each one.
     */
    public class Variable{
        public String text;
        public VariableImage image;
        public VariableButton button;

        public String getText() {
            return text;
        }

        public VariableImage getImage() {
            return image;
        }

        public VariableButton getButton() {
            return button;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImage(VariableImage image) {
            this.image = image;
        }

        public void setButton(VariableButton button) {
            this.button = button;
        }
    }

    /**
     * The image part of a block. url, width and height are private strings with no conversion, and
     * an instance needs an enclosing MessageData.
     */
    public class VariableImage{
        private String url;
        private String width;
        private String height;

        public String getUrl() {
            return url;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public void setHeight(String height) {
            this.height = height;
        }
    }

    /**
     * The button part of a block. The three link fields are stored side by side, and nothing here
     * picks one of them, so choosing which link to use is left to the caller.
     */
    public class VariableButton{
        private String text;
        private String commandType;
        private String linkUrlPW;
        private String linkUrlMW;
        private String linkUrlApp;
        /**
         * Plain text stored with the button; it is never read by anything in this class.
         */
        private String webViewMainTitle;

        public String getText() {
            return text;
        }

        public String getCommandType() {
            return commandType;
        }

        public String getLinkUrlPW() {
            return linkUrlPW;
        }

        public String getLinkUrlMW() {
            return linkUrlMW;
        }

        public String getLinkUrlApp() {
            return linkUrlApp;
        }

        public String getWebViewMainTitle() {
            return webViewMainTitle;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setCommandType(String commandType) {
            this.commandType = commandType;
        }

        public void setLinkUrlPW(String linkUrlPW) {
            this.linkUrlPW = linkUrlPW;
        }

        public void setLinkUrlMW(String linkUrlMW) {
            this.linkUrlMW = linkUrlMW;
        }

        public void setLinkUrlApp(String linkUrlApp) {
            this.linkUrlApp = linkUrlApp;
        }

        public void setWebViewMainTitle(String webViewMainTitle) {
            this.webViewMainTitle = webViewMainTitle;
        }
    }

    /**
     * Seller post card with public fields and a full constructor. ShareMessage reads its seven
     * values through the getters and passes them to Message.setPost in the constructor's order.
     */
    public class SellerPost{
        public String imageWidth;
        public String imageHeight;
        public String imageUrl;
        public String note;
        public String linkText;
        public String sellerHomeId;
        public String sellerPostId;

        /**
         * Copies the arguments straight into fields with no checks. The order is width, height,
         * image URL, note, link text, home ID, post ID. Since all seven are strings, swapping two
         * of them still compiles and silently stores wrong values.
         */
        public SellerPost(String imageWidth, String imageHeight, String imageUrl, String note, String linkText, String sellerHomeId, String sellerPostId) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.imageUrl = imageUrl;
            this.note = note;
            this.linkText = linkText;
            this.sellerHomeId = sellerHomeId;
            this.sellerPostId = sellerPostId;
        }

        public String getImageWidth() {
            return imageWidth;
        }

        public String getImageHeight() {
            return imageHeight;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getNote() {
            return note;
        }

        public String getLinkText() {
            return linkText;
        }

        public String getSellerHomeId() {
            return sellerHomeId;
        }

        public String getSellerPostId() {
            return sellerPostId;
        }

        public void setImageWidth(String imageWidth) {
            this.imageWidth = imageWidth;
        }

        public void setImageHeight(String imageHeight) {
            this.imageHeight = imageHeight;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setLinkText(String linkText) {
            this.linkText = linkText;
        }

        public void setSellerHomeId(String sellerHomeId) {
            this.sellerHomeId = sellerHomeId;
        }

        public void setSellerPostId(String sellerPostId) {
            this.sellerPostId = sellerPostId;
        }
    }

    /**
     * Static, so it can be built without a MessageData, as SharePlevMessage does. Parcelable lets
     * it travel inside an Android Parcel.
     */
    public static class Plan implements Parcelable {
        public String title;
        public String imageUrl;
        public String linkUrl;

        public String getTitle() {
            return title;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }


        /**
         * Stores the three values as given, with no null or format checks.
         */
        public Plan(String title, String imageUrl, String linkUrl) {
            this.title = title;
            this.imageUrl = imageUrl;
            this.linkUrl = linkUrl;
        }

        /**
         * Returns 0 because the parcel holds only strings and no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes title, imageUrl and linkUrl in that order; flags is ignored. The Parcel
         * constructor must read them in the same order, or the values land in the wrong fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.imageUrl);
            dest.writeString(this.linkUrl);
        }

        /**
         * Reads the three strings back in the order writeToParcel wrote them. A null that was
         * written comes back as null.
         */
        public Plan(Parcel in) {
            this.title = in.readString();
            this.imageUrl = in.readString();
            this.linkUrl = in.readString();
        }

        /**
         * Android uses this to rebuild a Plan from a Parcel, for example when SharePlevMessage
         * calls readValue. newArray only allocates an array of the given size whose slots are all
         * null.
         */
        public static final Creator<Plan> CREATOR = new Creator<Plan>() {
            @Override
            public Plan createFromParcel(Parcel source) {
                return new Plan(source);
            }

            @Override
            public Plan[] newArray(int size) {
                return new Plan[size];
            }
        };
    }

    /**
     * Coupon card. The two booleans default to false when never set, and targetMalls and
     * targetSiteNos are single strings, not lists.
     */
    public class Coupon{
        public String title;
        public String date;
        public String subTitle;
        public String note;
        public String linkText;
        public String linkUrl;
        public String targetMalls;
        public String targetSiteNos;
        public String offerId;
        /**
         * false both when explicitly cleared and when never set; nothing here tells the two apart.
         */
        public boolean discountTogether;
        public boolean discountAllSite;
        /**
         * Kept independently of senderTalkID on the enclosing message.
         */
        public String sendTalkID;

        public String getSendTalkID() {
            return sendTalkID;
        }

        public void setSendTalkID(String sendTalkID) {
            this.sendTalkID = sendTalkID;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getNote() {
            return note;
        }

        public String getLinkText() {
            return linkText;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getTargetMalls() {
            return targetMalls;
        }

        public String getOfferId() {
            return offerId;
        }

        /**
         * Returns the stored flag; false unless setDiscountTogether(true) was called.
         */
        public boolean isDiscountTogether() {
            return discountTogether;
        }

        public boolean isDiscountAllSite() {
            return discountAllSite;
        }

        public String getTargetSiteNos() {
            return targetSiteNos;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setLinkText(String linkText) {
            this.linkText = linkText;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public void setTargetMalls(String targetMalls) {
            this.targetMalls = targetMalls;
        }

        public void setOfferId(String offerId) {
            this.offerId = offerId;
        }

        public void setDiscountTogether(boolean discountTogether) {
            this.discountTogether = discountTogether;
        }

        public void setDiscountAllSite(boolean discountAllSite) {
            this.discountAllSite = discountAllSite;
        }

        public void setTargetSiteNos(String targetSiteNos) {
            this.targetSiteNos = targetSiteNos;
        }
    }


    /**
     * One SMS entry pairing a user ID with its text. An instance needs an enclosing MessageData.
     */
    public class SMS{
        public String userID;
        public String smsText;

        public String getUserID() {
            return userID;
        }

        public String getSmsText() {
            return smsText;
        }

        public void setUserID(String userID) {
            this.userID = userID;
        }

        public void setSmsText(String smsText) {
            this.smsText = smsText;
        }
    }

    /**
     * A birthday link entry keyed by a talk ID. Its field names use underscores, and the accessors
     * keep them as they are.
     */
    public class BirthdayData{
        public String talkID;
        public String link_url;
        public String link_text;

        public String getTalkID() {
            return talkID;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getLink_text() {
            return link_text;
        }

        public void setTalkID(String talkID) {
            this.talkID = talkID;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public void setLink_text(String link_text) {
            this.link_text = link_text;
        }
    }

    /**
     * Returns the generic width string, not imageWidth or videoWidth.
     */
    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * Returns the live blocks list, or null if none was set.
     */
    public ArrayList<Variable> getBlocks() {
        return blocks;
    }

    public void setBlocks(ArrayList<Variable> blocks) {
        this.blocks = blocks;
    }

    /**
     * Overwrites the body text; nothing else is updated with it.
     */
    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }


    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoThumbnailUrl(String videoThumbnailUrl) {
        this.videoThumbnailUrl = videoThumbnailUrl;
    }

    public void setVideoWidth(String videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setVideoHeight(String videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    /**
     * Stores the reference as given, so later changes to the caller's list show up here.
     */
    public void setItemList(ArrayList<ItemUnit> itemList) {
        this.itemList = itemList;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public String getImageName() {
        return imageName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoThumbnailUrl() {
        return videoThumbnailUrl;
    }

    public String getVideoWidth() {
        return videoWidth;
    }

    public String getVideoHeight() {
        return videoHeight;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getLinkText() {
        return linkText;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    /**
     * Returns the stored list itself, possibly null.
     */
    public ArrayList<ItemUnit> getItemList() {
        return itemList;
    }

    public String getText() {
        return text;
    }

    public String getEmoticonId() {
        return emoticonId;
    }

    public void setEmoticonId(String emoticonId) {
        this.emoticonId = emoticonId;
    }

    public String getAddMsg() {
        return addMsg;
    }

    public String getOrdStatMsg() {
        return ordStatMsg;
    }

    /**
     * Kept as the raw string passed in, with no date parsing or format check.
     */
    public void setRcpDts(String rcpDts) {
        this.rcpDts = rcpDts;
    }

    public String getRcpDts() {
        return rcpDts;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setCouponText(String couponText) {
        this.couponText = couponText;
    }

    public String getReason() {
        return reason;
    }

    public String getCouponText() {
        return couponText;
    }

    public void setOrdStatText(String ordStatText) {
        this.ordStatText = ordStatText;
    }

    public String getOrdStatText() {
        return ordStatText;
    }

    public String getCartMsg() {
        return cartMsg;
    }

    /**
     * Returns the live product list, or null if never set.
     */
    public ArrayList<CSBotOrderProductListData> getProductList() {
        return productList;
    }

    public void setProductList(ArrayList<CSBotOrderProductListData> productList) {
        this.productList = productList;
    }
}
