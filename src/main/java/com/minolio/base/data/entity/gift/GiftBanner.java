/*
 * Banner subtype that adds one public ID field and answers its parent's like and label queries by
 * passing itself to shared helpers. Each overridden like getter delegates to LikeInfoHelper with
 * this banner as input, so the class keeps no like state of its own. The reacting label comes from
 * LabelBuilder in the same way.
 */
package com.minolio.base.data.entity.gift;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.BannerList;

import unnamed.LabelBuilder;
import unnamed.LikeInfoHelper;

public class GiftBanner extends BannerList {
    public String cornrCmptTgtId;

    public String getCornrCmptTgtId() { return cornrCmptTgtId; }

    // region :: LikeData
    @Override
    @Nullable
    public String getAttnDivCd() { return LikeInfoHelper.getAttnDivCd(this); }

    @Override
    @Nullable
    public String getAttnDivDtlCd() { return LikeInfoHelper.getAttnDivDtlCd(this); }

    @Override
    @Nullable
    public String getAttnTgtIdnfNo1() { return LikeInfoHelper.getAttnTgtIdnfNo1(this); }

    @Override
    @Nullable
    public String getAttnTgtIdnfNo2() { return LikeInfoHelper.getAttnTgtIdnfNo2(this); }

    @Override
    @Nullable
    public String getInfloSiteNo() { return LikeInfoHelper.getInfloSiteNo(this); }

    @Override
    @Nullable
    public String getUItemIdAndSaleStrNo() { return LikeInfoHelper.getUItemIdAndSaleStrNo(this); }

    @Override
    public String getNeedAdultCertification() { return LikeInfoHelper.getNeedAdultCertification(this); }
    // endregion

    // region :: Reacting
    @Override
    public String getReacting(String prefix) {
        // The prefix is passed on unchanged, and the whole label text is built by LabelBuilder
        // from this banner.
        return LabelBuilder.buildLabel(this, prefix);
    }
    // endregion
}
