/*
 * Carries seven share strings across Android Parcels: CREATOR calls the Parcel constructor, which
 * reads them back in the same order writeToParcel writes them. There is no other constructor, so
 * an instance is always built from a Parcel.
 */
package com.minolio.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareInfo implements Parcelable {
    public String snsTitle;
    public String snsSummary;
    public String snsImg;
    public String snsUrl;
    public String snsGbn;
    public String snsShareType;
    public String snsTgtId;

    /**
     * Required by Parcelable for unmarshalling; newArray returns an array of the given size filled
     * with nulls.
     */
    public static final Creator<ShareInfo> CREATOR = new Creator<ShareInfo>() {
        @Override
        public ShareInfo createFromParcel(Parcel parcel) {
            return new ShareInfo(parcel);
        }

        @Override
        public ShareInfo[] newArray(int i) {
            return new ShareInfo[i];
        }
    };

    /**
     * Read order must match writeToParcel exactly: title, summary, img, url, gbn, share type,
     * target id. Adding or moving a field in only one of the two shifts every later value into the
     * wrong field.
     */
    public ShareInfo(Parcel parcel) {
        this.snsTitle = parcel.readString();
        this.snsSummary = parcel.readString();
        this.snsImg = parcel.readString();
        this.snsUrl = parcel.readString();
        this.snsGbn = parcel.readString();
        this.snsShareType = parcel.readString();
        this.snsTgtId = parcel.readString();
    }

    public String getSnsGbn() {
        return this.snsGbn;
    }

    public String getSnsImg() {
        return this.snsImg;
    }

    public String getSnsShareType() {
        return this.snsShareType;
    }

    public String getSnsSummary() {
        return this.snsSummary;
    }

    public String getSnsTgtId() {
        return this.snsTgtId;
    }

    public String getSnsTitle() {
        return this.snsTitle;
    }

    public String getSnsUrl() {
        return this.snsUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.snsTitle);
        parcel.writeString(this.snsSummary);
        parcel.writeString(this.snsImg);
        parcel.writeString(this.snsUrl);
        parcel.writeString(this.snsGbn);
        parcel.writeString(this.snsShareType);
        parcel.writeString(this.snsTgtId);
    }
}
