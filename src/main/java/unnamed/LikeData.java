/*
 * Describes a likeable item to the like requests. Implementers supply only the id and the site
 * number. Every other getter defaults to a static LikeInfoHelper call that receives this object,
 * so the helper decides each value. An implementer may override any single getter to send its own
 * value in place of the helper's.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.like.LikeInfo;

/**
 * Something a user can like ("clip"): its id and site, and the attention codes that the like
 * requests send. Only the id and site are required; the other values default to
 * {@link LikeInfoHelper}'s (none), and an entry with a {@link LikeInfo} sends that instead.
 */
public interface LikeData {

    /**
     * This getter has no default, so every implementer must supply the id.
     */
    String getLikeId();

    String getLikeSiteNo();

    @Nullable
    default LikeInfo getLikeInfo() {
        // The result is nullable, so callers must handle an item that has no LikeInfo.
        return LikeInfoHelper.getLikeInfo(this);
    }

    /** Passed to the login screen when liking needs a login first. */
    @Nullable
    default String getNeedAdultCertification() {
        return LikeInfoHelper.getNeedAdultCertification(this);
    }

    @Nullable
    default String getAttnDivCd() {
        return LikeInfoHelper.getAttnDivCd(this);
    }

    @Nullable
    default String getAttnDivDtlCd() {
        return LikeInfoHelper.getAttnDivDtlCd(this);
    }

    @Nullable
    default String getAttnTgtIdnfNo1() {
        return LikeInfoHelper.getAttnTgtIdnfNo1(this);
    }

    @Nullable
    default String getAttnTgtIdnfNo2() {
        return LikeInfoHelper.getAttnTgtIdnfNo2(this);
    }

    @Nullable
    default String getInfloSiteNo() {
        return LikeInfoHelper.getInfloSiteNo(this);
    }

    @Nullable
    default String getUItemIdAndSaleStrNo() {
        return LikeInfoHelper.getUItemIdAndSaleStrNo(this);
    }
}
