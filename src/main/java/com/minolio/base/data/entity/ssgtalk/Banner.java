/*
 * Holds one banner notice as seven strings: name, description, image file name, replacement text,
 * link URL, link method code and banner link URL. The class is a Parcelable so it can be passed
 * between Android components. writeToParcel writes the seven fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. The two lists must therefore change
 * together, or values land in the wrong fields. CREATOR is the static hook Android uses to rebuild
 * single instances and arrays.
 */
package com.minolio.base.data.entity.ssgtalk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 배너 공지 메시지 객체
 * <p>
 */

public class Banner implements Parcelable {


    private String banrNm;                           //배너명

    private String banrDesc;                         //배너 설명

    private String imgFileNm;                        //이미지 파일명

    private String banrRplcTextNm;                    //배너 대체 Text

    private String lnkdUrl;                          //연결 URL

    private String linkMthdCd;                        //연결 방법 유형 코드

    private String banrLnkdUrl;                       //배너 연결 URL


    /**
     * No-arg constructor leaves every field null, for building a banner through the setters.
     */
    public Banner() { }


    public String getBanrDesc() {
        return banrDesc;
    }

    public String getBanrLnkdUrl() {
        return banrLnkdUrl;
    }

    public String getBanrNm() {
        return banrNm;
    }

    public String getBanrRplcTextNm() {
        return banrRplcTextNm;
    }

    public String getImgFileNm() {
        return imgFileNm;
    }

    public String getLinkMthdCd() {
        return linkMthdCd;
    }

    public String getLnkdUrl() {
        return lnkdUrl;
    }

    public void setBanrDesc(String banrDesc) {
        this.banrDesc = banrDesc;
    }

    public void setBanrLnkdUrl(String banrLnkdUrl) {
        this.banrLnkdUrl = banrLnkdUrl;
    }

    public void setBanrNm(String banrNm) {
        this.banrNm = banrNm;
    }

    public void setBanrRplcTextNm(String banrRplcTextNm) {
        this.banrRplcTextNm = banrRplcTextNm;
    }

    public void setImgFileNm(String imgFileNm) {
        this.imgFileNm = imgFileNm;
    }

    public void setLinkMthdCd(String linkMthdCd) {
        this.linkMthdCd = linkMthdCd;
    }

    public void setLnkdUrl(String lnkdUrl) {
        this.lnkdUrl = lnkdUrl;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // This order is the parcel layout and must match the reads in Banner(Parcel).
        parcel.writeString(banrNm);
        parcel.writeString(banrDesc);
        parcel.writeString(imgFileNm);
        parcel.writeString(banrRplcTextNm);
        parcel.writeString(lnkdUrl);
        parcel.writeString(linkMthdCd);
        parcel.writeString(banrLnkdUrl);

    }

    /**
     * newArray only allocates the array, so its elements stay null.
     */
    public static final Creator<Banner> CREATOR = new Creator<Banner>() {
        @Override
        public Banner createFromParcel(Parcel inparcel) {
            return new Banner(inparcel);
        }

        @Override
        public Banner[] newArray(int size) {
            return new Banner[size];
        }
    };

    public Banner(Parcel inparcel) {

        // Reads follow the write order exactly; a null string written by writeToParcel comes back
        // as null.
        banrNm = inparcel.readString();
        banrDesc = inparcel.readString();
        imgFileNm = inparcel.readString();
        banrRplcTextNm = inparcel.readString();
        lnkdUrl = inparcel.readString();
        linkMthdCd = inparcel.readString();
        banrLnkdUrl = inparcel.readString();

    }


}
