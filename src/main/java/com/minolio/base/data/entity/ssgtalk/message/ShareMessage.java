/*
 * Wraps a message to share as three strings: display text, a data payload and a custom type. It
 * can be built from raw values, a product list, a seller post or a SendBird UserMessage. As a
 * Parcelable it can pass between Android components, and only the three strings go into the
 * parcel. For product shares the payload is left empty, and getData builds it on request from the
 * item list.
 */
package com.minolio.base.data.entity.ssgtalk.message;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.sendbird.android.UserMessage;
import com.minolio.base.data.entity.ItemUnit;

import java.util.ArrayList;

import unnamed.StringResourceIds;

public class ShareMessage implements Parcelable {
    public String message;
    public String data;
    public String customType;
    public ArrayList<ItemUnit> itemUnits;

    public ShareMessage(String message, String data, String customType) {
        this.message = message;
        this.data = data;
        this.customType = customType;
    }

    //상품 공유 메세지
    public ShareMessage(Context context, ArrayList<ItemUnit> itemUnits) {
        // With a null or empty list nothing is set, so every field stays null.
        if (itemUnits != null && itemUnits.size() > 0) {
            // Fixed label wrapped in parentheses. customType "product" marks the share, and data
            // stays null so that getData builds it later.
            this.message = String.format("(%s)", "\uc0c1\ud488 \uacf5\uc720");
            this.itemUnits = itemUnits;
            this.customType = "product";
        }
    }

    public ShareMessage(ArrayList<ItemUnit> itemUnits) {
        this((Context)null, itemUnits);
    }

    public ShareMessage(MessageData.SellerPost sellerPost) {
        this.message = sellerPost.getNote();
        this.data = Message.setPost(sellerPost.getImageWidth(), sellerPost.getImageHeight(), sellerPost.getImageUrl(), sellerPost.getNote(), sellerPost.getLinkText(), sellerPost.getSellerHomeId(), sellerPost.getSellerPostId());
        this.customType = "post";
    }

    /**
     * With a null message every field stays null.
     */
    public ShareMessage(UserMessage message) {
        if (message != null) {
            this.message = message.getMessage();
            this.data = message.getData();
            this.customType = message.getCustomType();
        }
    }

    public ShareMessage(Parcel in) {
        this.message = in.readString();
        this.data = in.readString();
        this.customType = in.readString();
    }

    public String getMessage() {
        return message;
    }

    public String getCustomType() {
        return customType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Returns the stored payload unless it is null or empty. Otherwise it builds product data from
     * itemUnits on every call without storing the result. context must be non-null in that case,
     * since getString is called on it.
     */
    public String getData(Context context, String sendTalkId) {
        String messageData = this.data;
        if (messageData == null || messageData.isEmpty()) {
            messageData =  Message.setProductMessageData(context, sendTalkId, context.getString(StringResourceIds.talk_chat_share_prd), itemUnits);
        }
        return messageData;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes message, data and customType in the order the Parcel constructor reads them.
     * itemUnits is not written, so a rebuilt copy has none.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.message);
        dest.writeString(this.data);
        dest.writeString(this.customType);
    }

    public static final Creator<ShareMessage> CREATOR = new Creator<ShareMessage>() {
        @Override
        public ShareMessage createFromParcel(Parcel source) {
            return new ShareMessage(source);
        }

        @Override
        public ShareMessage[] newArray(int size) {
            return new ShareMessage[size];
        }
    };
}
