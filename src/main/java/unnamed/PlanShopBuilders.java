/*
 * Assembles PlanShopBanner objects and derives a banner subtitle. createBuilder returns a
 * PlanShopBuilder, whose constructor creates the banner and gives it a default advertising notice
 * read from string resources. Each setter writes straight through to that one banner and returns
 * the builder for chaining, and get returns the same instance the setters mutate.
 * getPlanShopSubTitle picks a subtitle from a BannerList by a fixed priority order.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.BannerList;

import java.util.ArrayList;

public class PlanShopBuilders {
    public static PlanShopBuilder createBuilder(@NonNull String imageUrl, @NonNull String imageAlt, @NonNull String title1, @NonNull String dispCmptId) {
        return new PlanShopBuilder(imageUrl, imageAlt, title1, dispCmptId);
    }

    public static class PlanShopBuilder {
        /**
         * Public and changed in place by every setter, so calling setters after get() also changes
         * the banner already handed out.
         */
        public PlanShopBanner builtItem;

        public PlanShopBuilder(@NonNull String imageUrl, @NonNull String imageAlt, @NonNull String title1, @NonNull String dispCmptId) {
            builtItem = new PlanShopBanner(imageUrl, imageAlt, title1, dispCmptId);
            // Reads the notice text through the application context at construction, so that
            // context must already be available; setAdvertNotiTxt can override the text later.
            builtItem.setAdvertNotiTxt(SsgApplication.getContext().getString(StringResourceIds.common_planshop_advertise));
        }

        public PlanShopBanner get() {
            return builtItem;
        }

        public PlanShopBuilder setAdvertAcctId(String advertAcctId) {
            builtItem.setAdvertAcctId(advertAcctId);
            return this;
        }

        public PlanShopBuilder setAdvertBidId(String advertBidId) {
            builtItem.setAdvertBidId(advertBidId);
            return this;
        }

        public PlanShopBuilder setAdvertNotiTxt(String advertNotiTxt) {
            builtItem.setAdvertNotiTxt(advertNotiTxt);
            return this;
        }

        public PlanShopBuilder setAdvertYn(String advertYn) {
            builtItem.setAdvertYn(advertYn);
            return this;
        }

        public PlanShopBuilder setAspectRatio(float aspectRatio) {
            builtItem.setAspectRatio(aspectRatio);
            return this;
        }

        public PlanShopBuilder setBottomDivider(boolean bottomDivider) {
            builtItem.setBottomDivider(bottomDivider);
            return this;
        }

        /**
         * A null list or one with fewer than three entries is ignored and leaves the banner's
         * current item units in place; for example, a two-element list changes nothing.
         */
        public PlanShopBuilder setItemUnits(ArrayList itemUnits) {
            // 이미지가 3장 이상일 때만 설정
            if (itemUnits != null && itemUnits.size() >= 3) {
                builtItem.setItemUnits(itemUnits);
            }
            return this;
        }

        public PlanShopBuilder setLinkText(String linkText) {
            builtItem.setLinkText(linkText);
            return this;
        }

        public PlanShopBuilder setLinkUrl(String linkUrl) {
            builtItem.setLinkUrl(linkUrl);
            return this;
        }

        public PlanShopBuilder setOverlayImage(int overlayImageId) {
            builtItem.setOverlayImageRid(overlayImageId);
            return this;
        }

        public PlanShopBuilder setReactPrefix(String reactPrefix) {
            builtItem.setReactPrefix(reactPrefix);
            return this;
        }

        public PlanShopBuilder setReactingLogData(ReactingLogData reactingLogData) {
            builtItem.setReactingLogData(reactingLogData);
            return this;
        }

        public PlanShopBuilder setSiteNo(String siteNo) {
            builtItem.setSiteNo(siteNo);
            return this;
        }

        public PlanShopBuilder setSubText(String subText) {
            builtItem.setSubText(subText);
            return this;
        }

        public PlanShopBuilder setVideoUrl(String videoUrl) {
            builtItem.setVideoUrl(videoUrl);
            return this;
        }
    }

    /**
     * return subtitle for PlanShop, with fallback strategy.
     */
    public static String getPlanShopSubTitle(@Nullable BannerList bannerList) {
        if (bannerList == null) {
            // no data
            return "";
        }

        String subTitle = "";
        // Any non-null site number selects getMaiTitleNm2 even when that value is empty or null
        // and skips the fallbacks, so this branch can return null.
        if (bannerList.getAplSiteNo() != null) {
            subTitle = bannerList.getMaiTitleNm2();
        } else if (!TextUtils.isEmpty(bannerList.getMaiTitleNm2())) {
            subTitle = bannerList.getMaiTitleNm2();
        } else if (!TextUtils.isEmpty(bannerList.getSubtitlNm1())) {
            subTitle = bannerList.getSubtitlNm1();
        } else if (!TextUtils.isEmpty(bannerList.getSubtitlNm2())) {
            subTitle = bannerList.getSubtitlNm2();
        }

        return subTitle;
    }
}
