/*
 * Wraps one chat row and sorts it into a numeric view type. The row is either built from a
 * SendBird BaseMessage or composed locally from raw text and JSON data. Both entry points, the
 * three-argument constructor and setBaseMessage, parse the JSON data with Gson into a Message.
 * They then call setCustomTypeAndMessage, which runs setInputMessageType to map the custom type
 * string to one of the TYPE_ constants. Equality and hashing follow the wrapped message where
 * there is one, and the Parcelable support carries only some of the fields, written and read in a
 * fixed order.
 */
package com.minolio.base.data.entity.ssgtalk;

import android.os.AsyncTask;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Patterns;

import com.google.gson.Gson;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.UserMessage;
import com.minolio.base.data.entity.ssgtalk.message.Message;
import com.minolio.base.data.entity.ssgtalk.message.MessageData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.TalkManager;

public class ChatMessageItem implements Parcelable {

    /**
     * Holds the int values used for transState. The annotation has source retention and leaves no
     * trace at run time, so nothing checks that transState stays 0 or 1.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TRANS_STATE {
        int IN = 0;
        int OUT = 1;
    }

    /**
     * These codes are Strings, not ints, grouped under a source-retention annotation that does not
     * exist at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MOVING_EMOTICON_TYPE {
        String RES = "0";
        String T10 = "10";
        String T20 = "20";
    }

    /**
     * View-type codes fall in bands: 0x00 here, 0x64 and 0x65 for non-message rows, 0xC8 to 0xDC
     * for content messages, and 0x12C upward for unsupported and trailing rows.
     * setInputMessageType produces only some of them, such as TYPE_DATE_DIVIDER; codes like this
     * one and TYPE_TYPING_INDICATOR have to be assigned through the public type field.
     */
    public static final int TYPE_MESSAGE = 0x00;

    public static final int TYPE_TYPING_INDICATOR = 0x64;
    public static final int TYPE_DATE_DIVIDER = 0x65;

    public static final int TYPE_TEXT_MESSAGE = 0xC8;
    public static final int TYPE_LINK_MESSAGE = 0xC9;
    public static final int TYPE_PHOTO_MESSAGE = 0xCA;
    public static final int TYPE_VIDEO_MESSAGE = 0xCB;
    public static final int TYPE_EMOJI_MESSAGE = 0xCC;
    public static final int TYPE_BIRTHDAY_MESSAGE = 0xCD;
    public static final int TYPE_PRODUCT_MESSAGE = 0xCF;
    public static final int TYPE_COUPON_MESSAGE = 0xD0;
    public static final int TYPE_SEARCH_MESSAGE = 0xD1;
    public static final int TYPE_PLEV_MESSAGE = 0xD2;
    public static final int TYPE_FLEXIBLE_MESSAGE = 0xD3;

    public static final int TYPE_SYSTEM_MESSAGE = 0xD4;
    public static final int TYPE_INVITE_MESSAGE = 0xD5;
    public static final int TYPE_PRODUCT_MORE_ITEM_MESSAGE = 0xD6;
    public static final int TYPE_SEND_MOVING_EMOTICON_MESSAGE = 0xD7;
    public static final int TYPE_RECEIVE_MOVING_EMOTICON_MESSAGE = 0xD9;
    public static final int TYPE_VARIABLE_MESSAGE = 0xDA;

    public static final int TYPE_CART_SHARE_CART = 0xDB;
    public static final int TYPE_CART_SHARE_ORDER = 0xDC;

    /**
     * Declared apart from the others, yet its value sits inside the content band, between
     * TYPE_BIRTHDAY_MESSAGE and TYPE_PRODUCT_MESSAGE.
     */
    public static final int TYPE_MAP_MESSAGE = 0xCE;

    public static final int TYPE_UNSUPPORTED = 0x12C;

    public static final int TYPE_MESSAGE_FOOTER = 0x12D;
    public static final int TYPE_SELLER_ORDER_PICK_MESSAGE = 0X012E;

    /**
     * Delivery states kept in status. The class never works these out itself; they arrive only
     * through setStatus or a parcel.
     */
    public static final int STATUS_SUCCESS = 0x00;
    public static final int STATUS_FAIL = 0x01;
    public static final int STATUS_SENDING = 0x02;

    public AsyncTask asyncTask;
    public BaseMessage baseMessage;
    /**
     * Starts at 0 so hashCode has a value even when no message is wrapped. The composing
     * constructor replaces it with the current time in milliseconds.
     */
    public Long createdAt = 0L;
    public String customType;

    public String data;
    public String desc;
    public String imgUrl;
    public String linkTitle;
    public String linkUrl;
    public String message;
    public String imageFilePath;
    public String imageThumbnailPath;
    public String videoFilePath;
    public String videoThumbnailPath;
    public int parentMessageId;

    public boolean isParsingUrl;
    public boolean isBlocked;
    /**
     * Filled only for admin messages and for user messages with one of the two cart-share custom
     * types; otherwise it stays null.
     */
    public MessageData messageData;

    /**
     * Holds one of the TYPE_ constants, normally worked out by setInputMessageType from customType
     * and message.
     */
    public int type;
    public int transState = TRANS_STATE.IN;

    public int status;
    public ArrayList<String> typingUsers;
    /**
     * Gson-parsed form of data. The Parcel constructor leaves it null because it does not parse
     * data again.
     */
    public Message messageItem;

    public long progressCnt;
    public long upLoadMax;

    public ChatMessageItem() {
    }

    /**
     * Composing path for a message not yet sent. baseMessage is still null here, so a
     * movingEmoticon custom type is classed as the sending variant. createdAt is stamped first so
     * the item hashes by its creation time.
     */
    public ChatMessageItem(String message, String data, String customType) {
        createdAt = System.currentTimeMillis();
        this.data = data;
        Gson gson = new Gson();
        messageItem = gson.fromJson(data, Message.class);
        setCustomTypeAndMessage(customType, message);
    }

    private void setType(int type) {
        this.type = type;
    }

    /**
     * Two items are equal only when both wrap a message and their message IDs match. An item with
     * no wrapped message equals only itself, because the reference check runs first.
     */
    public boolean equals(final Object o) {
        boolean isSameMessage = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ChatMessageItem item = (ChatMessageItem) o;

        if (this.baseMessage == null || item.baseMessage == null) {
            return false;
        }

        if (this.baseMessage.getMessageId() != item.baseMessage.getMessageId()) {
            isSameMessage = false;
        }

        return isSameMessage;
    }

    public AsyncTask getAsyncTask() {
        return this.asyncTask;
    }

    public BaseMessage getBaseMessage() {
        return this.baseMessage;
    }

    public Long getCreatedAt() {
        return this.createdAt;
    }

    public String getCustomType() {
        return this.customType;
    }

    public String getData() {
        return this.data;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getImageFilePath() {
        return this.imageFilePath;
    }

    public String getImageThumbnailPath() {
        return this.imageThumbnailPath;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public String getLinkTitle() {
        return this.linkTitle;
    }

    public String getLinkUrl() {
        return this.linkUrl;
    }

    public String getMessage() {
        return this.message;
    }

    public MessageData getMessageData() {
        return this.messageData;
    }

    public Message getMessageItem() {
        return this.messageItem;
    }

    public int getParentMessageId() {
        return this.parentMessageId;
    }

    public long getProgressCnt() {
        return this.progressCnt;
    }

    public int getStatus() {
        return this.status;
    }

    public int getTransState() { return this.transState; }

    public int getType() {
        return this.type;
    }

    public ArrayList<String> getTypingUsers() {
        return this.typingUsers;
    }

    public long getUpLoadMax() {
        return this.upLoadMax;
    }

    public String getVideoFilePath() {
        return this.videoFilePath;
    }

    public String getVideoThumbnailPath() {
        return this.videoThumbnailPath;
    }

    /**
     * Falls back to createdAt when no message is wrapped, so two unsent items composed in the same
     * millisecond share a hash code.
     */
    public int hashCode() {
        if (this.baseMessage == null) {
            return Long.valueOf(this.createdAt).hashCode();
        }
        return this.baseMessage.hashCode();
    }

    public boolean isBlocked() {
        return this.isBlocked;
    }

    public boolean isParsingUrl() {
        return this.isParsingUrl;
    }

    public void setAsyncTask(AsyncTask asyncTask) {
        this.asyncTask = asyncTask;
    }

    /**
     * The message is stored before classification because setInputMessageType reads baseMessage to
     * tell sent moving emoticons from received ones. Any other BaseMessage subtype is stored but
     * leaves type, customType and message unchanged.
     */
    public void setBaseMessage(BaseMessage baseMessage) {
        this.baseMessage = baseMessage;
        if (baseMessage instanceof UserMessage) {
            UserMessage userMessage = (UserMessage) baseMessage;

            String data = userMessage.getData();

            // The empty catch swallows any failure in this block, such as a Gson syntax error or a
            // null custom type. messageItem and messageData keep whatever was assigned before the
            // throw, and classification still runs afterwards.
            try {

                Gson gson = new Gson();
                messageItem = gson.fromJson(data, Message.class);

                // Cart-share payloads nest a second JSON document as the string under the
                // "message" key. org.json pulls it out and Gson parses it separately into
                // MessageData; a missing or null key leaves messageString null, so messageData is
                // left as it was.
                if(userMessage.getCustomType().equals("cartShareCart") || userMessage.getCustomType().equals("cartShareOrd") ) {
                    String messageString = null;
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        if(!jsonObject.isNull("message")) {
                            messageString = jsonObject.getString("message");
                        }

                    } catch (JSONException e) {
                        // 에러 무시
                    }

                    if(messageString != null) {
                        messageData = gson.fromJson(messageString, MessageData.class);
                    }
                }
            } catch (Exception e) {
            }

            // Runs whether or not the parsing above succeeded. With a null custom type,
            // classification ends at TYPE_UNSUPPORTED through its catch block.
            setCustomTypeAndMessage(userMessage.getCustomType(), userMessage.getMessage());

        } else if (baseMessage instanceof AdminMessage) {
            AdminMessage adminMessage = (AdminMessage) baseMessage;

            // The whole data string is parsed twice, once as Message and once as MessageData.
            // Unlike the user branch, these calls sit outside any try block.
            String data = adminMessage.getData();
            Gson gson = new Gson();
            messageItem = gson.fromJson(data, Message.class);
            messageData = gson.fromJson(data, MessageData.class);

            setCustomTypeAndMessage(adminMessage.getCustomType(), adminMessage.getMessage());
        }
    }

    public void setBlocked(boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Changing either value works out type again at once.
     */
    public void setCustomTypeAndMessage(String customType, String message) {
        this.customType = customType;
        this.message = message;
        setInputMessageType();
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImageFilePath(String filePath) {
        this.imageFilePath = filePath;
    }

    public void setImageThumbnailPath(String thumbnailPath) {
        this.imageThumbnailPath = thumbnailPath;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Picks type from customType by exact, case-sensitive matches checked top to bottom, and
     * anything not recognised becomes TYPE_UNSUPPORTED. A null customType, or a null message under
     * the text type, throws inside the try and also ends as TYPE_UNSUPPORTED.
     */
    public void setInputMessageType() {
        try {
            if (customType.equals("text")) {
                // matches() needs the whole message to be a web address. A message made only of an
                // address becomes a link message, while the same address followed by any other
                // word stays TYPE_TEXT_MESSAGE.
                if (Patterns.WEB_URL.matcher(message).matches()) {
                    setType(TYPE_LINK_MESSAGE);
                } else {
                    setType(TYPE_TEXT_MESSAGE);
                }
            } else if (customType.equals("image")) {
                setType(TYPE_PHOTO_MESSAGE);
            } else if (customType.equals("video")) {
                setType(TYPE_VIDEO_MESSAGE);
            } else if (customType.equals("emoticon")) {
                setType(TYPE_EMOJI_MESSAGE);
            } else if (customType.equals("movingEmoticon")) {
                // With no wrapped message the item was composed locally, so it is treated as
                // outgoing.
                if(baseMessage == null) {
                    setType(TYPE_SEND_MOVING_EMOTICON_MESSAGE);
                    return;
                }

                if (baseMessage instanceof UserMessage) {
                    // Outgoing versus incoming is decided by comparing the sender's user ID with
                    // the one TalkManager returns. TextUtils.equals treats two nulls as equal.
                    if (TextUtils.equals(((UserMessage) baseMessage).getSender().getUserId(), TalkManager.getInstance().getUserId())) {
                        setType(TYPE_SEND_MOVING_EMOTICON_MESSAGE);
                    } else {
                        setType(TYPE_RECEIVE_MOVING_EMOTICON_MESSAGE);
                    }
                } else {
                    // A wrapped message that is not a UserMessage is not checked for a sender and
                    // is classed as unsupported.
                    setType(TYPE_UNSUPPORTED);
                }
            } else if (customType.equals("myBirthday") || customType.equals("friendsBirthday")) {
                setType(TYPE_BIRTHDAY_MESSAGE);
            } else if (customType.equals("product")) {
                setType(TYPE_PRODUCT_MESSAGE);
            } else if (customType.equals("couponGift") || customType.equals("sellerCoupon")) {
                setType(TYPE_COUPON_MESSAGE);
            } else if (customType.equals("searchTab")) {
                setType(TYPE_SEARCH_MESSAGE);
            }
            else if (customType.equals("plan")
                    || customType.equals("PLANSHOP")
                    || customType.equals("EVENT")
                    || customType.equals("MAGAZINE")
                    || customType.equals("RECIPE")
                    || customType.equals("SPECIAL")
                    || customType.equals("INVENT")
                    || customType.equals("SELLER_HOME")
                    || customType.equals("CATEGORY")
                    || customType.equals("BRAND")
                    || customType.equals("CITYHOME")
                    || customType.equals("LIVECOMMERCE")
                    || customType.equals("storePost")) {
                setType(TYPE_PLEV_MESSAGE);
            } else if (customType.equals("presentGift") ||
                    customType.equals("pleaseGift") ||
                    customType.equals("completeGift") ||
                    customType.equals("smoneyGift") ||
                    customType.equals("ssgNotice") ||
                    customType.equals("ssgNoticeCoupon") ||
                    customType.equals("ssgWelcome") ||
                    customType.equals("ssgWelcomeCoupon") ||
                    customType.equals("post") ||
                    customType.equals("sellerNotice")) {
                setType(TYPE_FLEXIBLE_MESSAGE);
            } else if (customType.equals("txtImgBtnCompo")) {
                setType(TYPE_VARIABLE_MESSAGE);
            } else if (customType.equals("userSelectedOrdNoOrdItemList")) {
                setType(TYPE_SELLER_ORDER_PICK_MESSAGE);
            } else if (customType.equals("map")) {
                setType(TYPE_MAP_MESSAGE);
            } else if (customType.startsWith("SENDBIRD")) {
                setType(TYPE_SYSTEM_MESSAGE);
            } else if (customType.equals("sms")) {
                setType(TYPE_INVITE_MESSAGE);
            } else if (customType.equals("date")) {
                setType(TYPE_DATE_DIVIDER);
            }
            else if (customType.equals("ssgNoticeItem")) {
                setType(TYPE_PRODUCT_MORE_ITEM_MESSAGE);
            } else if (customType.equals("cartShareCart")) {
                setType(TYPE_CART_SHARE_CART);
            } else if (customType.equals("cartShareOrd")) {
                setType(TYPE_CART_SHARE_ORDER);
            } else {
                setType(TYPE_UNSUPPORTED);
            }
        } catch (Exception e) {
            setType(TYPE_UNSUPPORTED);
        }
    }

    public void setLinkTitle(String linkTitle) {
        this.linkTitle = linkTitle;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setParentMessageId(int parentMessageId) {
        this.parentMessageId = parentMessageId;
    }

    public void setParsingUrl(boolean isParsingUrl) {
        this.isParsingUrl = isParsingUrl;
    }

    public void setProgressCnt(long progressCnt) {
        this.progressCnt = progressCnt;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTransState(int state) {
        this.transState = state;
    }

    public void setTypingUsers(ArrayList<String> typingUsers) {
        this.typingUsers = typingUsers;
    }

    public void setUpLoadMax(long upLoadMax) {
        this.upLoadMax = upLoadMax;
    }

    public void setVideoFilePath(String filePath) {
        this.videoFilePath = filePath;
    }

    public void setVideoThumbnailPath(String thumbnailPath) {
        this.videoThumbnailPath = thumbnailPath;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the reads in the Parcel constructor one for one. baseMessage,
     * createdAt, messageItem, messageData, transState, the file paths and the upload counters are
     * not written.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(type);
        parcel.writeInt(status);

        parcel.writeString(linkUrl);
        parcel.writeString(linkTitle);
        parcel.writeString(imgUrl);
        parcel.writeString(desc);
        parcel.writeString(message);

        parcel.writeString(data);
        parcel.writeByte(isParsingUrl ? (byte) 1 : (byte) 0);
        parcel.writeString(customType);
        parcel.writeStringList(typingUsers);
    }

    public static final Parcelable.Creator<ChatMessageItem> CREATOR = new Parcelable.Creator<ChatMessageItem>() {
        public ChatMessageItem createFromParcel(Parcel parcel) {
            return new ChatMessageItem(parcel);
        }

        public ChatMessageItem[] newArray(int size) {
            return new ChatMessageItem[size];
        }
    };

    /**
     * Restores only the written fields and skips classification, so type comes back as it was
     * stored. createdAt returns to 0 and transState to IN through their field initialisers, and
     * messageItem stays null because data is not parsed again.
     */
    public ChatMessageItem(Parcel parcel) {
        type = parcel.readInt();
        status = parcel.readInt();

        linkUrl = parcel.readString();
        linkTitle = parcel.readString();
        imgUrl = parcel.readString();
        desc = parcel.readString();
        message = parcel.readString();

        data = parcel.readString();
        isParsingUrl = parcel.readByte() != (byte) 0;
        customType = parcel.readString();
        // createStringArrayList returns null when a null list was written, matching
        // writeStringList.
        typingUsers = parcel.createStringArrayList();
    }
}
