/*
 * Carries one banner's display, link, advert and like data as mostly public string fields, with
 * getters and setters that read and write those same fields directly. Instances cross Android
 * component boundaries through Parcelable: writeToParcel and the Parcel constructor must keep
 * exactly the same field order and types, and CREATOR wires that constructor in. A few getters
 * derive values instead of returning a field: title text with one level of "&amp;" unescaped, a
 * fallback accessibility label, a tail name for reacting labels, and an advert flag. Like and
 * attention values are read through clipInfo or handed to LikeInfoHelper with this object.
 */
package com.minolio.base.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.base.ReactingData;
import com.minolio.base.data.entity.like.LikeInfo;
import com.minolio.base.data.entity.varialbletemplate.TagItemData;

import java.util.ArrayList;

import unnamed.AdvertItem;
import unnamed.BannerInfo2;
import unnamed.LabelBuilder;
import unnamed.LikeData;
import unnamed.LikeInfoHelper;
import unnamed.StringResourceIds;
import unnamed.StringUtils2;
import unnamed.StringUtils4;

public class BannerList extends ReactingData implements Parcelable, BannerInfo2, AdvertItem, LikeData {

    /**
     * Second candidate in getPrimaryReactingTailName, after the superclass value; starts as "" but
     * the Parcel constructor can replace it with null.
     */
    public String title = "";

    public String titleShadUserYn = "";

    public String lnkdUrl = "";

    public String lnkdType = "";

    public String svcNm = "";

    public String newYn = "";

    public String text = "";

    public String maiTitleNm1 = "";

    /**
     * Used raw by getMainTitle01 and getPrimaryReactingTailName, and unescaped by getMaiTitleNm1.
     */
    public String maiTitleNm2 = "";

    public String subtitlNm1 = "";

    public String subtitlNm2 = "";

    /**
     * No initializer, so null until set, unlike most string fields here, which start as "".
     */
    public String imgWidth;

    public String imgHeight;

    public String iconTgtLst;

    public String dispCtgNm;

    public String desc;

    public String bakgrndColrCdVal;

    public String strtDts = "";

    public String endDts = "";

    /**
     * Null until set; getBanrRplcTextNm replaces a null or empty value with a default string
     * resource and stores it here.
     */
    public String banrRplcTextNm;

    public String imgFileNm = "";

    public String banrDesc;

    public String regTypeCd;

    public String subtlCntt;

    public String dataFileNm;

    public String banrTgtTypeCd;

    /**
     * Not written to the parcel, so an instance rebuilt from a parcel has null here.
     */
    public ArrayList<BrocItemUnit> brocItemList;

    public boolean bVod = false;

    public String pnshopAplSiteNo;

    public String advertAcctId = "";

    public String advertBidId = "";

    public String advertBilngTypeCd = "";

    public String advertKindCd = "";

    public String advertExtensTeryDivCd = "";

    /**
     * Not parcelled; an instance rebuilt from a parcel keeps the "" initializer.
     */
    public String advertAcctClsId = "";

    /**
     * When this is "Y" in any letter case, isAdvertise returns true whatever the account and bid
     * ids hold.
     */
    public String advertYn = "";

    public String srchCritnId = "";

    public String itemId = "";

    public String aplSiteNo;

    /**
     * Parcelled as one byte, 1 for true and 0 for false.
     */
    public boolean bCardLast = false;

    /**
     * Defaults to 0; parcelled as an int between the bCardLast byte and thumbPlaybackUrl.
     */
    public int cardBanrCnt;

    public String thumbPlaybackUrl = "";

    public String soldOutYn = "";

    public String viewCnt = "";

    public String likeCnt = "";

    public String dispOrdr = "";

    public ArrayList<TagItemData> banrTagTgtList;

    public String notiRegUrl = "";

    public String ssgOnlyYn = "";

    public String dtlLnkdUrl = "";

    public String dispCmptId = "";

    public String reactPrefix = "";

    public String repItemImgFileNm = "";

    public String repItemNm = "";

    public String repItemPrc = "";

    public String repItemOriPrc = "";

    public String notiSendYn = "";

    /**
     * Not parcelled, so an instance rebuilt from a parcel has 0.
     */
    public int radius = 0;

    public String id = "";

    public String mdlInfo = "";

    public String ssgLiveBdg = "";
    public ArrayList<TagItemData> tagList;

    public String rank = "";

    public String flucOrdr = "";

    public String flucType = "";

    /**
     * Source of the like id and site number for getLikeId and getLikeSiteNo; not parcelled, so
     * null after a parcel round trip until setClipInfo is called again.
     */
    public LikeInfo clipInfo;

    @Override
    @Nullable
    public String getAdvertAcctClsId() {
        return this.advertAcctClsId;
    }

    @Override
    public String getAdvertAcctId() {
        return this.advertAcctId;
    }

    @Override
    public String getAdvertBidId() {
        return this.advertBidId;
    }

    @Override
    public String getAdvertBilngTypeCd() {
        return this.advertBilngTypeCd;
    }

    @Override
    public String getAdvertExtensTeryDivCd() {
        return this.advertExtensTeryDivCd;
    }

    @Override
    public String getAdvertKindCd() {
        return this.advertKindCd;
    }

    @Override
    public String getAdvertYn() {
        return this.advertYn;
    }

    public String getAplSiteNo() {
        return this.aplSiteNo;
    }

    public String getBakgrndColrCdVal() {
        return this.bakgrndColrCdVal;
    }

    public String getBanrDesc() {
        return this.banrDesc;
    }

    @Override
    public String getBanrRplcTextNm() {
        // Lazily fills the field: the first call that finds it null or empty stores the default
        // resource string from SsgApplication.getContext(), so later calls,
        // getPrimaryReactingTailName and writeToParcel all see that text instead of an empty
        // value.
        if (StringUtils2.isEmpty(this.banrRplcTextNm))
            this.banrRplcTextNm = SsgApplication.getContext().getString(StringResourceIds.accessibility_banner_default);
        return this.banrRplcTextNm;
    }

    public String getBanrTgtTypeCd() {
        return this.banrTgtTypeCd;
    }

    public ArrayList<BrocItemUnit> getBrocItemList() {
        return this.brocItemList;
    }

    public int getCardBanrCnt() {
        return this.cardBanrCnt;
    }

    public LikeInfo getClipInfo() {
        return this.clipInfo;
    }

    public String getDataFileNm() {
        return this.dataFileNm;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getDispCmptId() {
        return this.dispCmptId;
    }

    public String getDispCtgNm() {
        return this.dispCtgNm;
    }

    public String getDispOrdr() {
        return this.dispOrdr;
    }

    public String getDtlLnkdUrl() {
        return this.dtlLnkdUrl;
    }

    public String getEndDts() {
        return this.endDts;
    }

    public String getFlucOrdr() {
        return this.flucOrdr;
    }

    public String getFlucType() {
        return this.flucType;
    }

    public String getIconTgtLst() {
        return this.iconTgtLst;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getImgFileNm() {
        return this.imgFileNm;
    }

    @Override
    public String getImgHeight() {
        return this.imgHeight;
    }

    @Override
    public String getImgWidth() {
        return this.imgWidth;
    }

    @Override
    public String getItemId() {
        return this.itemId;
    }

    public String getLikeCnt() {
        return this.likeCnt;
    }

    @Override
    public String getLikeId() {
        // Dereferences clipInfo without a null check, so clipInfo must be set before this is
        // called; getLikeInfo, by contrast, returns the field as is and may return null.
        return this.clipInfo.getLikeId();
    }

    @Override
    @Nullable
    @org.jetbrains.annotations.Nullable
    public LikeInfo getLikeInfo() {
        return this.clipInfo;
    }

    @Override
    public String getLikeSiteNo() {
        // Same precondition as getLikeId: clipInfo must be non-null.
        return this.clipInfo.getSiteNo();
    }

    @Override
    public String getLinkUrl() {
        // Returns the same field as getLnkdUrl.
        return this.lnkdUrl;
    }

    public String getLnkdType() {
        return this.lnkdType;
    }

    @Override
    public String getLnkdUrl() {
        return this.lnkdUrl;
    }

    public String getMaiTitleNm1() {
        // The HTML-unescaped form of the title, with null mapped to "". getMainTitle01 returns the
        // raw field. For example "A &amp;amp; B" becomes "A &amp; B", because only one level of
        // escaping is removed per call.
        String str = this.maiTitleNm1;
        return (str == null) ? "" : str.replaceAll("&amp;", "&");
    }

    /**
     * Same null-to-"" mapping and single-level "&amp;" unescape as getMaiTitleNm1, applied to the
     * second main title.
     */
    public String getMaiTitleNm2() {
        String str = this.maiTitleNm2;
        return (str == null) ? "" : str.replaceAll("&amp;", "&");
    }

    @Override
    public String getMainTitle01() {
        // Raw field, possibly null and still escaped; getMaiTitleNm1 gives the unescaped form.
        return this.maiTitleNm1;
    }

    @Override
    public String getMainTitle02() {
        return this.maiTitleNm2;
    }

    public String getMdlInfo() {
        return this.mdlInfo;
    }

    public String getNewYn() {
        return this.newYn;
    }

    public String getNotiRegUrl() {
        return this.notiRegUrl;
    }

    public String getNotiSendYn() {
        return this.notiSendYn;
    }

    public String getPnshopAplSiteNo() {
        return this.pnshopAplSiteNo;
    }

    @Override
    public String getPrimaryReactingTailName() {
        // Returns the first non-empty candidate in order: the superclass value, title, the main
        // titles, banrRplcTextNm, else "". TextUtils.isEmpty treats null as empty. For example
        // title "" with maiTitleNm1 "Sale" and maiTitleNm2 "Now" gives "Sale Now"; with
        // maiTitleNm2 "" it gives "Sale". The main titles are used raw, not unescaped.
        if (!TextUtils.isEmpty(super.getPrimaryReactingTailName()))
            return super.getPrimaryReactingTailName();
        if (!TextUtils.isEmpty(this.title))
            return this.title;
        if (!TextUtils.isEmpty(this.maiTitleNm1) && TextUtils.isEmpty(this.maiTitleNm2))
            return this.maiTitleNm1;
        if (TextUtils.isEmpty(this.maiTitleNm1) && !TextUtils.isEmpty(this.maiTitleNm2))
            return this.maiTitleNm2;
        if (!TextUtils.isEmpty(this.maiTitleNm1) && !TextUtils.isEmpty(this.maiTitleNm2))
            return this.maiTitleNm1 + " " + this.maiTitleNm2;
        // Reads the field directly, so the default resource text appears here only if
        // getBanrRplcTextNm has already stored it.
        if (!TextUtils.isEmpty(this.banrRplcTextNm))
            return this.banrRplcTextNm;
        return "";
    }

    public int getRadius() {
        return this.radius;
    }

    public String getRank() {
        return this.rank;
    }

    public String getReactPrefix() {
        return this.reactPrefix;
    }

    public String getRegTypeCd() {
        return this.regTypeCd;
    }

    public String getRepItemImgFileNm() {
        return this.repItemImgFileNm;
    }

    public String getRepItemNm() {
        return this.repItemNm;
    }

    public String getRepItemOriPrc() {
        return this.repItemOriPrc;
    }

    public String getRepItemPrc() {
        return this.repItemPrc;
    }

    public String getSoldOutYn() {
        return this.soldOutYn;
    }

    public String getSrchCritnId() {
        return this.srchCritnId;
    }

    @org.jetbrains.annotations.Nullable
    public String getSsgLiveBdg() {
        return this.ssgLiveBdg;
    }

    public String getSsgOnlyYn() {
        return this.ssgOnlyYn;
    }

    public String getStrtDts() {
        return this.strtDts;
    }

    @Override
    public String getSubTitle01() {
        return this.subtitlNm1;
    }

    @Override
    public String getSubTitle02() {
        return this.subtitlNm2;
    }

    /**
     * Unescaped counterpart of getSubTitle01, with null mapped to "".
     */
    public String getSubtitlNm1() {
        String str = this.subtitlNm1;
        return (str == null) ? "" : str.replaceAll("&amp;", "&");
    }

    public String getSubtitlNm2() {
        String str = this.subtitlNm2;
        return (str == null) ? "" : str.replaceAll("&amp;", "&");
    }

    public String getSubtlCntt() {
        return this.subtlCntt;
    }

    public String getSvcNm() {
        return this.svcNm;
    }

    public String getText() {
        return this.text;
    }

    public String getThumbPlaybackUrl() {
        return this.thumbPlaybackUrl;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    public String getTitleShadUserYn() {
        return this.titleShadUserYn;
    }

    public String getViewCnt() {
        return this.viewCnt;
    }

    @Override
    public boolean isAdvertise() {
        // An advertYn of "Y" in any case decides alone. Otherwise the banner counts as an advert
        // only when both advertAcctId and advertBidId are non-empty: advertYn "N", advertAcctId
        // "A1", advertBidId "" gives false, while "A1" with "B1" gives true.
        if (StringUtils4.isValid(this.advertYn) && this.advertYn.equalsIgnoreCase("Y"))
            return true;
        return !(TextUtils.isEmpty(this.advertAcctId) || TextUtils.isEmpty(this.advertBidId));
    }

    /**
     * bVod has no setter; it is set on the public field directly or restored from the parcel byte.
     */
    public boolean isVod() {
        return this.bVod;
    }

    public boolean isbCardLast() {
        return this.bCardLast;
    }

    public void setAdvertAcctId(String advertAcctId) {
        this.advertAcctId = advertAcctId;
    }

    public void setAdvertBidId(String advertBidId) {
        this.advertBidId = advertBidId;
    }

    public void setAdvertBilngTypeCd(String advertBilngTypeCd) {
        this.advertBilngTypeCd = advertBilngTypeCd;
    }

    public void setAdvertKindCd(String advertKindCd) {
        this.advertKindCd = advertKindCd;
    }

    public void setAdvertYn(String advertYn) {
        this.advertYn = advertYn;
    }

    public void setAplSiteNo(String aplSiteNo) {
        this.aplSiteNo = aplSiteNo;
    }

    public void setBakgrndColrCdVal(String bakgrndColrCdVal) {
        this.bakgrndColrCdVal = bakgrndColrCdVal;
    }

    public void setBanrRplcTextNm(String banrRplcTextNm) {
        this.banrRplcTextNm = banrRplcTextNm;
    }

    public void setBanrTgtTypeCd(String banrTgtTypeCd) {
        this.banrTgtTypeCd = banrTgtTypeCd;
    }

    public void setCardBanrCnt(int cardBanrCnt) {
        this.cardBanrCnt = cardBanrCnt;
    }

    /**
     * Must receive a non-null value before getLikeId or getLikeSiteNo is called.
     */
    public void setClipInfo(LikeInfo clipInfo) {
        this.clipInfo = clipInfo;
    }

    public void setDataFileNm(String dataFileNm) {
        this.dataFileNm = dataFileNm;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDispCmptId(String dispCmptId) {
        this.dispCmptId = dispCmptId;
    }

    public void setDispCtgNm(String dispCtgNm) {
        this.dispCtgNm = dispCtgNm;
    }

    public void setDispOrdr(String dispOrdr) {
        this.dispOrdr = dispOrdr;
    }

    public void setEndDts(String endDts) {
        this.endDts = endDts;
    }

    public void setFlucOrdr(String flucOrdr) {
        this.flucOrdr = flucOrdr;
    }

    public void setFlucType(String flucType) {
        this.flucType = flucType;
    }

    public void setIconTgtLst(String iconTgtLst) {
        this.iconTgtLst = iconTgtLst;
    }

    @Override
    public void setImgFileNm(String imgFileNm) {
        this.imgFileNm = imgFileNm;
    }

    public void setImgHeight(String imgHeight) {
        this.imgHeight = imgHeight;
    }

    public void setImgWidth(String imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setLikeCnt(String likeCnt) {
        this.likeCnt = likeCnt;
    }

    public void setLnkdType(String lnkdType) {
        this.lnkdType = lnkdType;
    }

    public void setLnkdUrl(String lnkdUrl) {
        this.lnkdUrl = lnkdUrl;
    }

    public void setMaiTitleNm1(String maiTitleNm1) {
        this.maiTitleNm1 = maiTitleNm1;
    }

    public void setMaiTitleNm2(String maiTitleNm2) {
        this.maiTitleNm2 = maiTitleNm2;
    }

    public void setNewYn(String newYn) {
        this.newYn = newYn;
    }

    public void setNotiRegUrl(String notiRegUrl) {
        this.notiRegUrl = notiRegUrl;
    }

    public void setPnshopAplSiteNo(String pnshopAplSiteNo) {
        this.pnshopAplSiteNo = pnshopAplSiteNo;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setReactPrefix(String reactPrefix) {
        this.reactPrefix = reactPrefix;
    }

    public void setRegTypeCd(String regTypeCd) {
        this.regTypeCd = regTypeCd;
    }

    public void setSoldOutYn(String soldOutYn) {
        this.soldOutYn = soldOutYn;
    }

    public void setSsgLiveBdg(String ssgLiveBdg) {
        this.ssgLiveBdg = ssgLiveBdg;
    }

    public void setStrtDts(String strtDts) {
        this.strtDts = strtDts;
    }

    public void setSubtitlNm1(String subtitlNm1) {
        this.subtitlNm1 = subtitlNm1;
    }

    public void setSubtitlNm2(String subtitlNm2) {
        this.subtitlNm2 = subtitlNm2;
    }

    public void setSubtlCntt(String subtlCntt) {
        this.subtlCntt = subtlCntt;
    }

    public void setSvcNm(String svcNm) {
        this.svcNm = svcNm;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setThumbPlaybackUrl(String thumbPlaybackUrl) {
        this.thumbPlaybackUrl = thumbPlaybackUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleShadUserYn(String titleShadUserYn) {
        this.titleShadUserYn = titleShadUserYn;
    }

    public void setViewCnt(String viewCnt) {
        this.viewCnt = viewCnt;
    }

    public void setbCardLast(boolean bCardLast) {
        this.bCardLast = bCardLast;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here is the wire format: the Parcel constructor reads the same fields in
        // the same order, so adding, removing or reordering a field must be done in both places or
        // every later value lands in the wrong field. brocItemList, banrTagTgtList, tagList,
        // clipInfo, advertAcctClsId, srchCritnId, dispCmptId, reactPrefix and radius are not
        // written.
        parcel.writeString(this.title);
        parcel.writeString(this.titleShadUserYn);
        parcel.writeString(this.lnkdUrl);
        parcel.writeString(this.lnkdType);
        parcel.writeString(this.svcNm);
        parcel.writeString(this.newYn);
        parcel.writeString(this.text);
        parcel.writeString(this.maiTitleNm1);
        parcel.writeString(this.maiTitleNm2);
        parcel.writeString(this.subtitlNm1);
        parcel.writeString(this.subtitlNm2);
        parcel.writeString(this.imgWidth);
        parcel.writeString(this.imgHeight);
        parcel.writeString(this.iconTgtLst);
        parcel.writeString(this.dispCtgNm);
        parcel.writeString(this.desc);
        parcel.writeString(this.bakgrndColrCdVal);
        parcel.writeString(this.strtDts);
        parcel.writeString(this.endDts);
        parcel.writeString(this.banrRplcTextNm);
        parcel.writeString(this.imgFileNm);
        parcel.writeString(this.banrDesc);
        parcel.writeString(this.regTypeCd);
        parcel.writeString(this.subtlCntt);
        parcel.writeString(this.dataFileNm);
        parcel.writeString(this.banrTgtTypeCd);
        // Booleans go out as one byte, 1 for true and 0 for false; the constructor reads any
        // non-zero byte as true.
        parcel.writeByte((byte) (this.bVod ? 1 : 0));
        parcel.writeString(this.pnshopAplSiteNo);
        parcel.writeString(this.advertAcctId);
        parcel.writeString(this.advertBidId);
        parcel.writeString(this.advertBilngTypeCd);
        parcel.writeString(this.advertKindCd);
        parcel.writeString(this.advertExtensTeryDivCd);
        parcel.writeString(this.itemId);
        parcel.writeString(this.advertYn);
        parcel.writeString(this.aplSiteNo);
        parcel.writeByte((byte) (this.bCardLast ? 1 : 0));
        // cardBanrCnt is the only int in the stream, so it must be read back with readInt at this
        // same position.
        parcel.writeInt(this.cardBanrCnt);
        parcel.writeString(this.thumbPlaybackUrl);
        parcel.writeString(this.soldOutYn);
        parcel.writeString(this.viewCnt);
        parcel.writeString(this.likeCnt);
        parcel.writeString(this.dispOrdr);
        parcel.writeString(this.notiRegUrl);
        parcel.writeString(this.ssgOnlyYn);
        parcel.writeString(this.dtlLnkdUrl);
        parcel.writeString(this.repItemImgFileNm);
        parcel.writeString(this.repItemNm);
        parcel.writeString(this.repItemPrc);
        parcel.writeString(this.repItemOriPrc);
        parcel.writeString(this.notiSendYn);
        parcel.writeString(this.id);
        parcel.writeString(this.mdlInfo);
        parcel.writeString(this.ssgLiveBdg);
        parcel.writeString(this.rank);
        parcel.writeString(this.flucOrdr);
        parcel.writeString(this.flucType);
    }

    /**
     * Leaves every field at its initializer: most strings "", some strings null, and the lists and
     * clipInfo null.
     */
    public BannerList() {
    }

    /**
     * Field initializers run before this body, then each parcelled field is overwritten, so a null
     * written by writeToParcel comes back null instead of the "" default. Fields not in the parcel
     * keep their initializers, for example radius 0 and reactPrefix "".
     */
    public BannerList(Parcel parcel) {
        this.title = parcel.readString();
        this.titleShadUserYn = parcel.readString();
        this.lnkdUrl = parcel.readString();
        this.lnkdType = parcel.readString();
        this.svcNm = parcel.readString();
        this.newYn = parcel.readString();
        this.text = parcel.readString();
        this.maiTitleNm1 = parcel.readString();
        this.maiTitleNm2 = parcel.readString();
        this.subtitlNm1 = parcel.readString();
        this.subtitlNm2 = parcel.readString();
        this.imgWidth = parcel.readString();
        this.imgHeight = parcel.readString();
        this.iconTgtLst = parcel.readString();
        this.dispCtgNm = parcel.readString();
        this.desc = parcel.readString();
        this.bakgrndColrCdVal = parcel.readString();
        this.strtDts = parcel.readString();
        this.endDts = parcel.readString();
        this.banrRplcTextNm = parcel.readString();
        this.imgFileNm = parcel.readString();
        this.banrDesc = parcel.readString();
        this.regTypeCd = parcel.readString();
        this.subtlCntt = parcel.readString();
        this.dataFileNm = parcel.readString();
        this.banrTgtTypeCd = parcel.readString();
        this.bVod = (parcel.readByte() != 0);
        this.pnshopAplSiteNo = parcel.readString();
        this.advertAcctId = parcel.readString();
        this.advertBidId = parcel.readString();
        this.advertBilngTypeCd = parcel.readString();
        this.advertKindCd = parcel.readString();
        this.advertExtensTeryDivCd = parcel.readString();
        this.itemId = parcel.readString();
        this.advertYn = parcel.readString();
        this.aplSiteNo = parcel.readString();
        this.bCardLast = !(parcel.readByte() == 0);
        this.cardBanrCnt = parcel.readInt();
        this.thumbPlaybackUrl = parcel.readString();
        this.soldOutYn = parcel.readString();
        this.viewCnt = parcel.readString();
        this.likeCnt = parcel.readString();
        this.dispOrdr = parcel.readString();
        this.notiRegUrl = parcel.readString();
        this.ssgOnlyYn = parcel.readString();
        this.dtlLnkdUrl = parcel.readString();
        this.repItemImgFileNm = parcel.readString();
        this.repItemNm = parcel.readString();
        this.repItemPrc = parcel.readString();
        this.repItemOriPrc = parcel.readString();
        this.notiSendYn = parcel.readString();
        this.id = parcel.readString();
        this.mdlInfo = parcel.readString();
        this.ssgLiveBdg = parcel.readString();
        this.rank = parcel.readString();
        this.flucOrdr = parcel.readString();
        this.flucType = parcel.readString();
    }

    /**
     * Android's Parcelable machinery uses this static CREATOR field to rebuild instances through
     * the Parcel constructor and to allocate typed arrays.
     */
    public static final Creator<BannerList> CREATOR = new Creator<BannerList>() {
        @Override
        public BannerList createFromParcel(Parcel parcel) {
            return new BannerList(parcel);
        }

        @Override
        public BannerList[] newArray(int size) {
            return new BannerList[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 marks that the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public String getAdUnitType() {
        // Fixed ad unit type, the same for every banner instance.
        return "banr";
    }

    @Override
    @Nullable
    public String getAttnDivCd() {
        // This and the following attention getters hand this object to LikeInfoHelper and return
        // its result unchanged.
        return LikeInfoHelper.getAttnDivCd(this);
    }

    @Override
    @Nullable
    public String getAttnDivDtlCd() {
        return LikeInfoHelper.getAttnDivDtlCd(this);
    }

    @Override
    @Nullable
    public String getAttnTgtIdnfNo1() {
        return LikeInfoHelper.getAttnTgtIdnfNo1(this);
    }

    @Override
    @Nullable
    public String getAttnTgtIdnfNo2() {
        return LikeInfoHelper.getAttnTgtIdnfNo2(this);
    }

    @Override
    @Nullable
    public String getInfloSiteNo() {
        return LikeInfoHelper.getInfloSiteNo(this);
    }

    @Override
    public String getNeedAdultCertification() {
        return LikeInfoHelper.getNeedAdultCertification(this);
    }

    @Override
    @org.jetbrains.annotations.Nullable
    public String getPriorAdvertAcctGrpId() {
        // Always null for banners.
        return null;
    }

    @Override
    public String getReacting(String key) {
        // Builds the label for key through LabelBuilder, passing this object.
        return LabelBuilder.buildLabel(this, key);
    }

    @Override
    @Nullable
    public String getUItemIdAndSaleStrNo() {
        return LikeInfoHelper.getUItemIdAndSaleStrNo(this);
    }
}
