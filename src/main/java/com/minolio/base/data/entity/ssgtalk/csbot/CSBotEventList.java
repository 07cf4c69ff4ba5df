/*
 * One event entry for the bot's event list. It exposes lnkdUrl as its link through LinkUrlProvider
 * and can be passed between Android components as a Parcelable. Only twelve string fields travel
 * through a Parcel, from lnkdUrl through subtitlNm2. The rest, which are imgUrl, the fields from
 * evntTypeCd to description, linkButtons and eventIconList, come back null after unparceling. The
 * only declared constructor takes a Parcel, so the class has no no-argument constructor.
 */
package com.minolio.base.data.entity.ssgtalk.csbot;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import unnamed.LinkUrlProvider;

public class CSBotEventList implements LinkUrlProvider, Parcelable {

    public String evntType;
    public String newIcoYn;
    public String evntDday;
    public String evntNm;
    public String evntGbn;
    public String dispSiteNo;
    public String dispStrtDts;
    public String dispEndDts;
    public String lnkdUrl;
    public String subtitlNm1;
    public String subtitlNm2;
    public String expsrImgUrl;
    public String imgUrl;


    /**
     * None of these fields, nor imgUrl, linkButtons or eventIconList, are written by writeToParcel
     * or read by the Parcel constructor.
     */
    public String evntTypeCd;
    public String evntTypeNm;
    public String maiTitleNm1;
    public String maiTitleNm2;
    public String promId;
    public String promEnfcStrtDts;
    public String promEnfcEndDts;
    public String promProgStatNm;
    public String imgRplcTextNm;
    public String description;
    public ArrayList<CSBotMenuListData> linkButtons;
    public ArrayList<CSBotEventIconList> eventIconList;


    public String getDispEndDts() {
        return dispEndDts;
    }

    public String getDispSiteNo() {
        return dispSiteNo;
    }

    public String getDispStrtDts() {
        return dispStrtDts;
    }

    public ArrayList<CSBotEventIconList> getEventIconList() {
        return eventIconList;
    }

    public String getEvntDday() {
        return evntDday;
    }

    public String getEvntGbn() {
        return evntGbn;
    }

    public String getEvntNm() {
        return evntNm;
    }


    public String getEvntType() {
        return evntType;
    }

    public String getExpsrImgUrl() {
        return expsrImgUrl;
    }

    public ArrayList<CSBotMenuListData> getLinkButtons() {
        return linkButtons;
    }

    public String getLnkdUrl() {
        return lnkdUrl;
    }

    /**
     * Satisfies LinkUrlProvider by delegating to getLnkdUrl, so the link URL is always lnkdUrl.
     */
    @Override
    public String getLinkUrl() {
        return getLnkdUrl();
    }

    public String getNewIcoYn() {
        return newIcoYn;
    }

    public String getSubtitlNm1() {
        return subtitlNm1;
    }

    public String getSubtitlNm2() {
        return subtitlNm2;
    }

    public void setDispEndDts(String dispEndDts) {
        this.dispEndDts = dispEndDts;
    }

    public void setDispSiteNo(String dispSiteNo) {
        this.dispSiteNo = dispSiteNo;
    }

    public void setDispStrtDts(String dispStrtDts) {
        this.dispStrtDts = dispStrtDts;
    }

    public void setEventIconList(ArrayList<CSBotEventIconList> eventIconList) {
        this.eventIconList = eventIconList;
    }

    public void setEvntDday(String evntDday) {
        this.evntDday = evntDday;
    }

    public void setEvntGbn(String evntGbn) {
        this.evntGbn = evntGbn;
    }

    public void setEvntNm(String evntNm) {
        this.evntNm = evntNm;
    }


    public void setEvntType(String evntType) {
        this.evntType = evntType;
    }

    public void setExpsrImgUrl(String expsrImgUrl) {
        this.expsrImgUrl = expsrImgUrl;
    }

    public void setLinkButtons(ArrayList<CSBotMenuListData> linkButtons) {
        this.linkButtons = linkButtons;
    }

    public void setLnkdUrl(String lnkdUrl) {
        this.lnkdUrl = lnkdUrl;
    }

    public void setNewIcoYn(String newIcoYn) {
        this.newIcoYn = newIcoYn;
    }

    public void setSubtitlNm1(String subtitlNm1) {
        this.subtitlNm1 = subtitlNm1;
    }

    public void setSubtitlNm2(String subtitlNm2) {
        this.subtitlNm2 = subtitlNm2;
    }

    /**
     * A Parcel is read by position. The read order here must match the write order in
     * writeToParcel exactly: lnkdUrl first, subtitlNm2 twelfth. If two reads are swapped, each
     * value lands in the other field, and reading more values than were written returns null for
     * the extras. A new field has to be added at the same position in both methods.
     */
    public CSBotEventList(Parcel in) {
        lnkdUrl = in.readString();
        expsrImgUrl = in.readString();
        evntType = in.readString();
        newIcoYn = in.readString();
        evntDday = in.readString();
        evntNm = in.readString();
        evntGbn = in.readString();
        dispSiteNo = in.readString();
        dispStrtDts = in.readString();
        dispEndDts = in.readString();
        subtitlNm1 = in.readString();
        subtitlNm2 = in.readString();


    }

    /**
     * Parcelable requires a CREATOR for unmarshalling. createFromParcel defers to the Parcel
     * constructor, and newArray returns an array of the requested size with every slot null.
     */
    public static final Creator<CSBotEventList> CREATOR = new Creator<CSBotEventList>() {
        @Override
        public CSBotEventList createFromParcel(Parcel in) {
            return new CSBotEventList(in);
        }

        @Override
        public CSBotEventList[] newArray(int size) {
            return new CSBotEventList[size];
        }
    };

    /**
     * 0 means the parceled content holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve strings in the order the Parcel constructor reads them. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lnkdUrl);
        dest.writeString(expsrImgUrl);
        dest.writeString(evntType);
        dest.writeString(newIcoYn);
        dest.writeString(evntDday);
        dest.writeString(evntNm);
        dest.writeString(evntGbn);
        dest.writeString(dispSiteNo);
        dest.writeString(dispStrtDts);
        dest.writeString(dispEndDts);
        dest.writeString(subtitlNm1);
        dest.writeString(subtitlNm2);

    }
}
