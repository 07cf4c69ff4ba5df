/*
 * Static accessors for like-related fields of a LikeData. None of them reads its argument, so each
 * returns the same constant for any input. Every accessor except getLikeText is marked nullable
 * and returns null, so callers must check for null before use.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.minolio.base.data.entity.like.LikeInfo;

public final class LikeInfoHelper {
    @Nullable
    public static LikeInfo getLikeInfo(LikeData likeData) {
        return null;
    }

    @Nullable
    public static String getLikeTargetId(LikeData likeData) {
        return null;
    }

    @Nullable
    public static String getLikeTargetType(LikeData likeData) {
        return null;
    }

    @Nullable
    public static String getLikeTitle(LikeData likeData) {
        return null;
    }

    @Nullable
    public static String getLikeImageUrl(LikeData likeData) {
        return null;
    }

    @Nullable
    public static String getLikeLinkUrl(LikeData likeData) {
        return null;
    }

    public static String getLikeText(LikeData likeData) {
        return "";
    }

    @Nullable
    public static String getLikeTrackingData(LikeData likeData) {
        return null;
    }

    @Nullable
    public static String getAttnDivCd(LikeData likeData) {
        return null;
    }

    @Nullable
    public static String getAttnDivDtlCd(LikeData likeData) {
        return null;
    }

    @Nullable
    public static String getAttnTgtIdnfNo1(LikeData likeData) {
        return null;
    }

    @Nullable
    public static String getAttnTgtIdnfNo2(LikeData likeData) {
        return null;
    }

    @Nullable
    public static String getInfloSiteNo(LikeData likeData) {
        return null;
    }

    @Nullable
    public static String getNeedAdultCertification(LikeData likeData) {
        return null;
    }

    @Nullable
    public static String getUItemIdAndSaleStrNo(LikeData likeData) {
        return null;
    }
}
