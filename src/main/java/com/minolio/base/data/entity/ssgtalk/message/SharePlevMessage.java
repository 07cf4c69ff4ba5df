/*
 * Carries a type string and a Plan through an Android Parcel, building the Plan from a title, an
 * image URL and a link URL.
 */
package com.minolio.base.data.entity.ssgtalk.message;

import android.os.Parcel;
import android.os.Parcelable;

public class SharePlevMessage implements Parcelable {

    private String type;
    private MessageData.Plan plan;

    public SharePlevMessage(String type, String title, String imageUrl, String linkUrl) {
        this.type = type;
        this.plan = new MessageData.Plan(title, imageUrl, linkUrl);
    }

    public SharePlevMessage(Parcel in) {
        this.type = in.readString();
        // readValue uses Plan's class loader to find its CREATOR. It must come after the type
        // string, matching the write order.
        this.plan = (MessageData.Plan)in.readValue(MessageData.Plan.class.getClassLoader());
    }

    public String getType() {
        return type;
    }

    public MessageData.Plan getPlan() {
        return plan;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        // writeValue records the Plan with a type tag and its class name, which readValue needs to
        // rebuild it.
        dest.writeValue(this.plan);
    }

    public static final Creator<SharePlevMessage> CREATOR = new Creator<SharePlevMessage>() {
        @Override
        public SharePlevMessage createFromParcel(Parcel source) {
            return new SharePlevMessage(source);
        }

        @Override
        public SharePlevMessage[] newArray(int size) {
            return new SharePlevMessage[size];
        }
    };
}
