/*
 * Represents one corner of a page: a list of ItemList entries plus a unitType string that names
 * which kind of unit the entries belong to. The nested UnitType annotation groups the known
 * unitType strings as constants for callers to compare against.
 */
package com.minolio.base.data.entity.common.hotdeal;

import com.minolio.base.data.entity.ItemList;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class CornerList {
    /**
     * Entries share one element type whatever the unitType is.
     */
    public ArrayList<ItemList> data;
    public String unitType;

    /**
     * Because retention is SOURCE, the compiler drops this annotation from class files and
     * reflection cannot find it at runtime. Its fields are still ordinary compile-time String
     * constants, used as CornerList.UnitType.HOTDEAL_ITEM and so on.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UnitType {
        public static final String AD_BANNER = "adBanner";
        public static final String B_TYPE_BANNER = "bTypeBanner";
        public static final String CARD_BANNER = "cardBanner";
        public static final String HAPPYVIRUS = "happyVirus";
        public static final String HOTDEAL_ITEM = "hotDealItem";
        public static final String IMAGE_BANNER = "imageBanner";
        public static final String LOOP_BANNER = "loopBanner";
        public static final String LOOP_ITEM = "loopItemList";
        public static final String LOOP_PLANSHOP = "loopPlanshop_cu";
        public static final String MAIN_BANNER = "mainBanner";
        public static final String MAIN_CONTENTS = "mainContents";
        public static final String OBANJANG = "obanjang";
        public static final String PLANSHOP_BANNER = "planshop_cu";
        public static final String PLCC_BANNER = "plccBanner";
        public static final String PROMOTION_BANNER = "promotionBanner";
        public static final String QUICKMENU_BANNER = "quickMenuBanner";
        public static final String QUICK_CATE_BANNER = "quickCateBanner";
        public static final String REALTIME_KEYWORD = "rltimeSrchwd";
        public static final String REALTIME_ORDER = "rltimeOrdItem";
        public static final String SEARCH_KEYWORD = "searchkeyword";
        public static final String SELLER_BANNER = "sellerBanner";
        public static final String SHORTCUT_BANNER = "shortcutBanner";
        public static final String SHPP_TIME = "shppTime";
        public static final String STREET_SHOP = "streetShop";
        public static final String TEXT_BANNER = "textBanner";
        public static final String UNIT_CONTENTS = "ssgmain_pastservice";
        public static final String VIDEO_BANNER = "videoBanner";
    }

    public ArrayList<ItemList> getData() {
        return this.data;
    }

    public String getUnitType() {
        return this.unitType;
    }

    public void setData(ArrayList<ItemList> data) {
        this.data = data;
    }

    /**
     * Stores any string as given; nothing here checks it against the UnitType constants, so a null
     * or unlisted value is kept unchanged, and matching must use equals rather than ==.
     */
    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }
}
