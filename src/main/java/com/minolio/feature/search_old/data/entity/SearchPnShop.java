/*
 * Holds one shop entry from search results on top of BannerList, answers the CollectionUnit
 * accessors from its own fields, and can travel through an Android Parcel. Image lookups resolve
 * to imgFileNm1, link lookups to pnshopUrl, and tracking data to the inherited dispCmptId. The
 * getAttn…, getInfloSiteNo, getNeedAdultCertification and getUItemIdAndSaleStrNo getters each pass
 * this object to the LikeInfoHelper method of the same name, and getReacting passes it with the
 * tag to LabelBuilder. Parcelling uses a fixed field order, so writeToParcel and the Parcel
 * constructor must always change together.
 */
package com.minolio.feature.search_old.data.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.BannerList;

import java.util.List;

import unnamed.CollectionUnit;
import unnamed.LabelBuilder;
import unnamed.LikeInfoHelper;

public class SearchPnShop extends BannerList implements CollectionUnit {

    public String siteNo;
    public String dispCmptNm;
    public String modDts;
    public String imgFileNm1;
    public String imgFileNm2;
    public String imgFileNm3;
    public String imgFileNm4;
    public String dispCmptTypeDtlLst;
    public String mobileDisplayYn;
    public String oriSiteNo;
    public String osmuYn;
    public String pnshopTypeCd;
    public String pnshopUrl;
    public List<String> pnshopTag;
    /**
     * Selection state is written to the parcel as a byte, 1 for true and 0 for false, and read
     * back as true for any non-zero byte.
     */
    public boolean isSelected;

    /**
     * Leaves every field declared here null and isSelected false.
     */
    public SearchPnShop() {
    }

    @Override
    public String getDispCmptId() {
        // dispCmptId is not declared in this class; it is inherited from BannerList and is also
        // what getTrackingInfoData returns.
        return dispCmptId;
    }

    public String getDispCmptNm() {
        return dispCmptNm;
    }

    public String getDispCmptTypeDtlLst() {
        return dispCmptTypeDtlLst;
    }

    /**
     * Both this and getItemImgUrl resolve to the first of the four image slots, so imgFileNm2 to
     * imgFileNm4 are reachable only through their own getters.
     */
    @Override
    public String getImgFileNm() {
        return imgFileNm1;
    }

    public String getImgFileNm1() {
        return imgFileNm1;
    }

    public String getImgFileNm2() {
        return imgFileNm2;
    }

    public String getImgFileNm3() {
        return imgFileNm3;
    }

    public String getImgFileNm4() {
        return imgFileNm4;
    }

    @Override
    public String getItemImgUrl() {
        return imgFileNm1;
    }

    /**
     * Same value as getPnshopUrl, exposed under the CollectionUnit name.
     */
    @Override
    public String getLinkUrl() {
        return pnshopUrl;
    }

    public String getMobileDisplayYn() {
        return mobileDisplayYn;
    }

    public String getModDts() {
        return modDts;
    }

    public String getOriSiteNo() {
        return oriSiteNo;
    }

    public String getOsmuYn() {
        return osmuYn;
    }

    public List<String> getPnshopTag() {
        return pnshopTag;
    }

    public String getPnshopTypeCd() {
        return pnshopTypeCd;
    }

    public String getPnshopUrl() {
        return pnshopUrl;
    }

    @Override
    public String getPrimaryReactingTailName() {
        // 상위 값이 있으면 우선 사용하고, 없으면 전시 컴포넌트명 사용
        if (!TextUtils.isEmpty(super.getPrimaryReactingTailName())) {
            return super.getPrimaryReactingTailName();
        }

        return dispCmptNm;
    }

    public String getSiteNo() {
        return siteNo;
    }

    @Override
    public String getTrackingInfoData() {
        return dispCmptId;
    }


    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; moving one line shifts every
     * later value into the wrong field without any error.
     */
    public SearchPnShop(Parcel in) {
        siteNo = in.readString();
        dispCmptId = in.readString();
        dispCmptNm = in.readString();
        modDts = in.readString();
        imgFileNm1 = in.readString();
        imgFileNm2 = in.readString();
        imgFileNm3 = in.readString();
        imgFileNm4 = in.readString();
        dispCmptTypeDtlLst = in.readString();
        mobileDisplayYn = in.readString();
        oriSiteNo = in.readString();
        osmuYn = in.readString();
        pnshopTypeCd = in.readString();
        pnshopUrl = in.readString();
        // createStringArrayList returns null when writeStringList was given null, so a null
        // pnshopTag comes back as null.
        pnshopTag = in.createStringArrayList();
        isSelected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(siteNo);
        dest.writeString(dispCmptId);
        dest.writeString(dispCmptNm);
        dest.writeString(modDts);
        dest.writeString(imgFileNm1);
        dest.writeString(imgFileNm2);
        dest.writeString(imgFileNm3);
        dest.writeString(imgFileNm4);
        dest.writeString(dispCmptTypeDtlLst);
        dest.writeString(mobileDisplayYn);
        dest.writeString(oriSiteNo);
        dest.writeString(osmuYn);
        dest.writeString(pnshopTypeCd);
        dest.writeString(pnshopUrl);
        dest.writeStringList(pnshopTag);
        // The byte is written last and must stay last in the Parcel constructor to keep both sides
        // aligned.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Android finds this static CREATOR to rebuild instances; it delegates to the Parcel
     * constructor and allocates typed arrays for newArray.
     */
    public static final Parcelable.Creator<SearchPnShop> CREATOR = new Parcelable.Creator<SearchPnShop>() {
        @Override
        public SearchPnShop createFromParcel(Parcel source) {
            return new SearchPnShop(source);
        }

        @Override
        public SearchPnShop[] newArray(int size) {
            return new SearchPnShop[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * None of these getters computes anything locally; each returns whatever the LikeInfoHelper
     * method yields for this object.
     */
    @Nullable
    @Override
    public String getAttnDivCd() {
        return LikeInfoHelper.getAttnDivCd(this);
    }

    @Nullable
    @Override
    public String getAttnDivDtlCd() {
        return LikeInfoHelper.getAttnDivDtlCd(this);
    }

    @Nullable
    @Override
    public String getAttnTgtIdnfNo1() {
        return LikeInfoHelper.getAttnTgtIdnfNo1(this);
    }

    @Nullable
    @Override
    public String getAttnTgtIdnfNo2() {
        return LikeInfoHelper.getAttnTgtIdnfNo2(this);
    }


    @Nullable
    @Override
    public String getInfloSiteNo() {
        return LikeInfoHelper.getInfloSiteNo(this);
    }

    @Override
    public String getNeedAdultCertification() {
        return LikeInfoHelper.getNeedAdultCertification(this);
    }


    @Override
    public String getReacting(String tag) {
        return LabelBuilder.buildLabel(this, tag);
    }

    @Nullable
    @Override
    public String getUItemIdAndSaleStrNo() {
        return LikeInfoHelper.getUItemIdAndSaleStrNo(this);
    }
}
