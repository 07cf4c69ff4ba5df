/*
 * Lists the template unit kinds. Each constant binds three things: a unit-type string, the
 * BaseTemplateAreaItem subclass that holds that unit's data, and an Android string resource id
 * used as a debug label. All three are read-only constructor properties set when the enum class
 * loads, so the table has no mutable state and needs no call order. Several constants share one
 * data class, TCmmItemDiData most of all, so a class alone does not identify a constant; the
 * unitType string does, since no string appears twice in the list. The enum declares no methods of
 * its own, and Kotlin's valueOf matches the constant name, not the unitType string.
 */
package unnamed

import androidx.annotation.StringRes

import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import com.minolio.base.data.entity.template.unit.banr.TCardBanner02DiData
import com.minolio.base.data.entity.template.unit.banr.TImageBannerDiData
import com.minolio.base.data.entity.template.unit.banr.TImageHorizontalBannerDiData
import com.minolio.base.data.entity.template.unit.banr.TVideoBannerDiData
import com.minolio.base.data.entity.template.unit.banrswipe.TBannerSwipeRadiusDiData
import com.minolio.base.data.entity.template.unit.blank.TBlankUnitDiData
import com.minolio.base.data.entity.template.unit.brandrank.TBrandRankItemDiData
import com.minolio.base.data.entity.template.unit.brandrank.TBrandRankSwipeDiData
import com.minolio.base.data.entity.template.unit.content.TContentDiData
import com.minolio.base.data.entity.template.unit.countdown.TCountDownDiData
import com.minolio.base.data.entity.template.unit.coupon.TCouponUnitDiData
import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabDiData
import com.minolio.base.data.entity.template.unit.ctgtab.TCategoryTabTagDiData
import com.minolio.base.data.entity.template.unit.ctgtab.TImageCategoryTabDiData
import com.minolio.base.data.entity.template.unit.deliveryguide.TDeliveryGuide01DiData
import com.minolio.base.data.entity.template.unit.deliveryguide.TDeliveryGuide02DiData
import com.minolio.base.data.entity.template.unit.deliveryguide.TDeliveryGuide03DiData
import com.minolio.base.data.entity.template.unit.deliveryguide.TEmDeliveryGuideTitleDiData
import com.minolio.base.data.entity.template.unit.deliveryguide.TEmDeliveryWidgetDiData
import com.minolio.base.data.entity.template.unit.filter.TFilterDiData
import com.minolio.base.data.entity.template.unit.grid.TGridItemDiData
import com.minolio.base.data.entity.template.unit.imgtag.TImageTagItemDiData
import com.minolio.base.data.entity.template.unit.item.TCmmItemDiData
import com.minolio.base.data.entity.template.unit.item.TImageItemSwipeDiData
import com.minolio.base.data.entity.template.unit.item.TReviewItemUnitDiData
import com.minolio.base.data.entity.template.unit.item.TReviewSwipeUnitDiData
import com.minolio.base.data.entity.template.unit.item.TTogetherItem02DiData
import com.minolio.base.data.entity.template.unit.item.TTogetherItemDiData
import com.minolio.base.data.entity.template.unit.keyword.TKeywordDiData
import com.minolio.base.data.entity.template.unit.morelink.TMoreLinkBoxDiData
import com.minolio.base.data.entity.template.unit.morelink.TMoreLinkTextDiData
import com.minolio.base.data.entity.template.unit.popup.TPopupUnitDiData
import com.minolio.base.data.entity.template.unit.popup.TRsvtShppImpPopupDiData
import com.minolio.base.data.entity.template.unit.quickbanr.TQuick4ColumnBannerDiData
import com.minolio.base.data.entity.template.unit.quickbanr.TQuickBannerCustomDiData
import com.minolio.base.data.entity.template.unit.quickbanr.TQuickGridBannerDiData
import com.minolio.base.data.entity.template.unit.quickbanr.TQuickHorizontalBannerDiData
import com.minolio.base.data.entity.template.unit.quickbanr.TQuickSwipeBannerDiData
import com.minolio.base.data.entity.template.unit.quickbanr.TQuickVerticalBannerDiData
import com.minolio.base.data.entity.template.unit.rollingbanr.TColorRollingBannerDiData
import com.minolio.base.data.entity.template.unit.rollingbanr.TMainRollingBannerDiData
import com.minolio.base.data.entity.template.unit.rollingbanr.TSimpleRollingBannerDiData
import com.minolio.base.data.entity.template.unit.rollingbanr.TVideoRollingBannerDiData
import com.minolio.base.data.entity.template.unit.searchbar.TSearchBarDiData
import com.minolio.base.data.entity.template.unit.sortingtab.TSortingTabDiData
import com.minolio.base.data.entity.template.unit.ssglive.TSsgLiveBigDiData
import com.minolio.base.data.entity.template.unit.ssglive.TSsgLiveBigItemDiData
import com.minolio.base.data.entity.template.unit.ssglive.TSsgLiveDualDiData
import com.minolio.base.data.entity.template.unit.ssglive.TSsgLiveListDiData
import com.minolio.base.data.entity.template.unit.ssglive.TSsgLiveNotiHistDiData
import com.minolio.base.data.entity.template.unit.ssglive.TSsgLiveScheduleDiData
import com.minolio.base.data.entity.template.unit.ssglive.TSsgLiveSwipe01DiData
import com.minolio.base.data.entity.template.unit.ssglive.TSsgLiveSwipe02DiData
import com.minolio.base.data.entity.template.unit.ssgtv.TEmSsgTvSwipeDiData
import com.minolio.base.data.entity.template.unit.subtab.TSubTabDiData
import com.minolio.base.data.entity.template.unit.testerzone.TTesterZoneDiData
import com.minolio.base.data.entity.template.unit.timedeal.TKillerTimeDealDiData
import com.minolio.base.data.entity.template.unit.timedeal.TTimeDealItem01DiData
import com.minolio.base.data.entity.template.unit.timedeal.TTimeDealTabDiData
import com.minolio.base.data.entity.template.unit.title.TTitleUnitDiData

enum class UnitType(val unitType: String, val diClass: Class<out BaseTemplateAreaItem>, @StringRes val debugString: Int) {
    // region Sub Tab
    SUB_TAB_01("SUB_TAB_01", TSubTabDiData._01::class.java, R.string.template_unit_sub_tab_01),
    /**
     * Each sub-tab variant points to its own nested class (_01, _02, _03) inside TSubTabDiData.
     * That gives each one a distinct diClass, unlike the image category tabs below, which share
     * one class.
     */
    SUB_TAB_02("SUB_TAB_02", TSubTabDiData._02::class.java, R.string.template_unit_sub_tab_02),
    SUB_TAB_03("SUB_TAB_03", TSubTabDiData._03::class.java, R.string.template_unit_sub_tab_03),
    // endregion

    // region Category Tab
    CATEGORY_TAB("CATEGORY_TAB", TCategoryTabDiData::class.java, R.string.template_unit_category_tab),
    /**
     * IMG_CATEGORY_TAB_01 to _03 all use TImageCategoryTabDiData. Only the unitType string and the
     * debug label tell them apart, so code that branches on diClass cannot separate these three.
     */
    IMG_CATEGORY_TAB_01("IMG_CATEGORY_TAB_01", TImageCategoryTabDiData::class.java, R.string.template_unit_img_category_tab_01),
    IMG_CATEGORY_TAB_02("IMG_CATEGORY_TAB_02", TImageCategoryTabDiData::class.java, R.string.template_unit_img_category_tab_02),
    IMG_CATEGORY_TAB_03("IMG_CATEGORY_TAB_03", TImageCategoryTabDiData::class.java, R.string.template_unit_img_category_tab_03),
    /**
     * CATEGORY_TAB_TAG has its own data class, separate from both CATEGORY_TAB and the image
     * category tabs.
     */
    CATEGORY_TAB_TAG("CATEGORY_TAB_TAG", TCategoryTabTagDiData::class.java, R.string.template_unit_category_tab_tag),
    // endregion

    // region Filter
    SHPP_OR_ITEM_FILTER("SHPP_OR_ITEM_FILTER",TFilterDiData._01::class.java,R.string.template_unit_shpp_or_item_filter),

    // endregion

    // region Banner
    MAIN_ROLLING_BANNER("MAIN_ROLLING_BANNER", TMainRollingBannerDiData::class.java, R.string.template_unit_main_rolling_banner),
    /**
     * Each rolling banner kind (main, video, simple, color) maps to its own data class. Some
     * unitType strings end in BANNER and some in BANR, and each must be kept exactly as written,
     * character for character.
     */
    VIDEO_ROLLING_BANNER("VIDEO_ROLLING_BANNER", TVideoRollingBannerDiData::class.java, R.string.template_unit_video_rolling_banner),
    SIMPLE_ROLLING_BANR("SIMPLE_ROLLING_BANR", TSimpleRollingBannerDiData::class.java, R.string.template_unit_simple_main_roll_banr),
    COLOR_ROLLING_BANR("COLOR_ROLLING_BANR", TColorRollingBannerDiData::class.java, R.string.template_unit_color_rolling_banr),

    /**
     * The six quick banner constants each use a distinct class from the quickbanr package. Their
     * diClass values are therefore all different, even though the constants sit in one group.
     */
    QUICK_HORI_BANNER("QUICK_HORI_BANNER", TQuickHorizontalBannerDiData::class.java, R.string.template_unit_quick_hori_banner),
    QUICK_VERTI_BANNER("QUICK_VERTI_BANNER", TQuickVerticalBannerDiData::class.java, R.string.template_unit_quick_verti_banner),
    QUICK_GRID_BANNER("QUICK_GRID_BANNER", TQuickGridBannerDiData::class.java, R.string.template_unit_quick_grid_banner),
    /**
     * Here the unitType string spells BANR, while the resource name spells banner. The string and
     * the resource id are independent values, so changing one leaves the other as it is.
     */
    QUICK_4COLUMN_BANR("QUICK_4COLUMN_BANR", TQuick4ColumnBannerDiData::class.java, R.string.template_unit_quick_4column_banner),
    QUICK_SWIPE_BANNER("QUICK_SWIPE_BANNER", TQuickSwipeBannerDiData::class.java, R.string.template_unit_quick_swipe_banner),
    QUICK_BANNER_CUSTOM("QUICK_BANNER_CUSTOM", TQuickBannerCustomDiData::class.java, R.string.template_unit_quick_banner_custom),

    /**
     * CARD_BANNER_02 uses TCardBanner02DiData but shows the label resource
     * template_unit_card_banner, which has no number suffix.
     */
    CARD_BANNER_02("CARD_BANNER_02", TCardBanner02DiData::class.java, R.string.template_unit_card_banner),
    IMAGE_BANNER("IMAGE_BANNER", TImageBannerDiData::class.java, R.string.template_unit_image_banner),
    IMAGE_HORI_BANNER("IMAGE_HORI_BANNER", TImageHorizontalBannerDiData::class.java, R.string.template_unit_image_hori_banner),
    VIDEO_BANNER("VIDEO_BANNER", TVideoBannerDiData::class.java, R.string.template_unit_video_banner),

    // endregion

    // region Item
    IMG_ITEM("IMG_ITEM", TCmmItemDiData::class.java, R.string.template_unit_img_item),
    /**
     * IMG_ITEM_ORD_QTY shares TCmmItemDiData with IMG_ITEM. The data class alone cannot tell the
     * two apart; only the unitType string and the debug label differ.
     */
    IMG_ITEM_ORD_QTY("IMG_ITEM_ORD_QTY", TCmmItemDiData::class.java, R.string.template_unit_img_item_ord_qty),

    /**
     * SPECIALPRICE_ITEM, SPECIALDEAL_ITEM, CONTENTS_ITEM and CONTENTS_ITEM_LST all reuse
     * TCmmItemDiData. A change to that class affects every one of them, as well as the other
     * constants further down that also map to it.
     */
    SPECIALPRICE_ITEM("SPECIALPRICE_ITEM", TCmmItemDiData::class.java, R.string.template_unit_special_price_item),
    SPECIALDEAL_ITEM("SPECIALDEAL_ITEM", TCmmItemDiData::class.java, R.string.template_unit_special_deal_item),
    CONTENTS_ITEM("CONTENTS_ITEM", TCmmItemDiData::class.java, R.string.template_unit_contents_item),
    CONTENTS_ITEM_LST("CONTENTS_ITEM_LST", TCmmItemDiData::class.java, R.string.template_unit_contents_list_item),

    /**
     * REVIEW_ITEM_UNIT and REVIEW_SWIPE_UNIT use dedicated review classes. REVIEW_ITEM_SWIPE,
     * further down, is a different constant that maps to TCmmItemDiData instead, so these similar
     * names do not share a data shape.
     */
    REVIEW_ITEM_UNIT("REVIEW_ITEM_UNIT", TReviewItemUnitDiData::class.java, R.string.template_unit_review_unit),
    /**
     * IMG_ITEM_SWIPE has its own TImageItemSwipeDiData rather than TCmmItemDiData. Its data shape
     * differs from IMG_ITEM even though the names are alike.
     */
    IMG_ITEM_SWIPE("IMG_ITEM_SWIPE", TImageItemSwipeDiData::class.java, R.string.template_unit_img_item_swipe),
    REVIEW_SWIPE_UNIT("REVIEW_SWIPE_UNIT", TReviewSwipeUnitDiData::class.java, R.string.template_unit_review_swipe_unit),
    // endregion

    // region Keyword
    KEYWORD("KEYWORD", TKeywordDiData::class.java, R.string.template_unit_keyword),
    // endregion

    // region Delivery Guide
    DELIVERY_GUIDE_01("DELIVERY_GUIDE", TDeliveryGuide01DiData::class.java, R.string.template_unit_delivery_guide),
    /**
     * The constant just above, DELIVERY_GUIDE_01, carries the unitType string DELIVERY_GUIDE with
     * no suffix, so its name and its string differ. From _02 onward, names and strings match
     * again.
     */
    DELIVERY_GUIDE_02("DELIVERY_GUIDE_02", TDeliveryGuide02DiData::class.java, R.string.template_unit_delivery_guide_02),
    DELIVERY_GUIDE_03("DELIVERY_GUIDE_03", TDeliveryGuide03DiData::class.java, R.string.template_unit_delivery_guide_03),
    /**
     * The delivery title and widget constants use the TEm-prefixed classes from the same
     * deliveryguide package. Each of the five delivery constants has a distinct diClass.
     */
    DELIVERY_GUIDE_TITLE("DELIVERY_GUIDE_TITLE", TEmDeliveryGuideTitleDiData::class.java, R.string.template_unit_delivery_guide_title),
    DELIVERY_WIDGET("DELIVERY_WIDGET", TEmDeliveryWidgetDiData::class.java, R.string.template_unit_delivery_widget),
    // endregion

    // region Title
    TITLE_UNIT("TITLE_UNIT", TTitleUnitDiData::class.java, R.string.template_unit_title_unit),
    // endregion

    // region Content
    CONTENT_ITEM("CONTENT_ITEM", TContentDiData::class.java, R.string.template_unit_content_item),
    /**
     * CONTENT_SWIPE reuses TContentDiData from CONTENT_ITEM. As with the item group, only the
     * string and the debug label separate the two.
     */
    CONTENT_SWIPE("CONTENT_SWIPE", TContentDiData::class.java, R.string.template_unit_content_swipe),
    // endregion

    // region Search
    SEARCH_BAR("SEARCH_BAR", TSearchBarDiData::class.java, R.string.template_unit_search_bar),
    // endregion

    // region Brand Rank
    BRAND_RANK_ITEM("BRAND_RANK_ITEM",TBrandRankItemDiData::class.java,R.string.template_unit_brand_rank_item),
    /**
     * Unlike the content pair above, the brand rank item and swipe units each have their own
     * class.
     */
    BRAND_RANK_SWIPE("BRAND_RANK_SWIPE",TBrandRankSwipeDiData::class.java,R.string.template_unit_brand_rank_swipe),
    // endregion

    // region More Link
    MORE_LINK_TEXT("MORE_LINK_TEXT", TMoreLinkTextDiData::class.java, R.string.template_unit_more_link_text),
    /**
     * MORE_LINK_BOX has its own class, separate from the MORE_LINK_TEXT class above.
     */
    MORE_LINK_BOX("MORE_LINK_BOX", TMoreLinkBoxDiData::class.java, R.string.template_unit_more_link_box),
    // endregion

    // region Time Deal
    TIMEDEAL_ITEM_01("TIMEDEAL_ITEM_01", TTimeDealItem01DiData::class.java, R.string.template_unit_timedeal_item_01),
    /**
     * TIMEDEAL_ITEM_02 maps to the shared TCmmItemDiData, while TIMEDEAL_ITEM_01 has a dedicated
     * class. A matching number suffix does not imply a matching data class.
     */
    TIMEDEAL_ITEM_02("TIMEDEAL_ITEM_02", TCmmItemDiData::class.java, R.string.template_unit_timedeal_item_02),
    /**
     * TIMEDEAL_TAB uses its own TTimeDealTabDiData, separate from the time deal item classes
     * around it.
     */
    TIMEDEAL_TAB("TIMEDEAL_TAB", TTimeDealTabDiData::class.java, R.string.template_unit_timedeal_tab),
    /**
     * KILR_TIMEDEAL_ITEM and KILR_TIMEDEAL_SWIPE share TKillerTimeDealDiData. Only the unitType
     * string and the debug label set them apart.
     */
    KILR_TIMEDEAL_ITEM("KILR_TIMEDEAL_ITEM", TKillerTimeDealDiData::class.java, R.string.template_unit_kilr_timedeal),
    KILR_TIMEDEAL_SWIPE("KILR_TIMEDEAL_SWIPE", TKillerTimeDealDiData::class.java, R.string.template_unit_kilr_timedeal_swipe),
    // endregion

    // region Count Down
    COUNT_DOWN("COUNT_DOWN", TCountDownDiData::class.java, R.string.template_unit_countdown_unit),
    // endregion

    // region Grid
    GRID_ITEM("GRID_ITEM", TGridItemDiData::class.java, R.string.template_unit_grid_item),
    // endregion

    // region Together
    TOGETHER_ITEM("TOGETHER_ITEM", TTogetherItemDiData::class.java, R.string.template_unit_together_item),
    /**
     * TOGETHER_ITEM_02 has its own TTogetherItem02DiData, and its label resource is
     * template_unit_together_banr_item, not a numbered item name.
     */
    TOGETHER_ITEM_02("TOGETHER_ITEM_02",TTogetherItem02DiData::class.java, R.string.template_unit_together_banr_item),
    // endregion

    // region Tester Zone
    TESTER_ZONE("TESTER_ZONE", TTesterZoneDiData::class.java, R.string.template_unit_tester_zone),
    /**
     * TESTER_ZONE_SWIPE shares TTesterZoneDiData with TESTER_ZONE. Like the other item and swipe
     * pairs that share a class, only the string and the label differ.
     */
    TESTER_ZONE_SWIPE("TESTER_ZONE_SWIPE", TTesterZoneDiData::class.java, R.string.template_unit_tester_zone_swipe),
    // endregion

    // region Image Tag
    IMG_TAG_ITEM("IMG_TAG_ITEM",TImageTagItemDiData::class.java,R.string.template_unit_img_tag_item),
    // endregion

    // region Coupon
    COUPON_UNIT("COUPON_UNIT",TCouponUnitDiData::class.java,R.string.template_unit_coupon_unit),
    // endregion


    // region Sorting Tab
    SORTING_TAB("SORTING_TAB",TSortingTabDiData::class.java,R.string.template_unit_sorting_tab),
    // endregion

    // region Swipe Radius Banner
    BANNER_SWIPE_RADIUS("BANNER_SWIPE_RADIUS",TBannerSwipeRadiusDiData::class.java,R.string.template_unit_banner_swipe_radius),
    // endregion

    // region 아이템 스택 - 상품 스와이프 (STACK_SWIPE_ITEM)
    STACK_SWIPE_ITEM("STACK_SWIPE_ITEM", TCmmItemDiData::class.java, R.string.template_unit_stack_swipe_item),
    // endregion

    // region 아이템 스택 - 리뷰 스와이프(STACK_SWIPE_REVIEW)
    REVIEW_ITEM_SWIPE("REVIEW_ITEM_SWIPE", TCmmItemDiData::class.java, R.string.template_unit_stack_swipe_review),
    // endregion

    // 신메뉴 스와이프 아이템
    NEWDATE_SWIPE("NEWDATE_SWIPE",TCmmItemDiData::class.java,R.string.template_unit_newdate_swipe),

    // 삼단 상품 정보
    TRIPLE_IMG_ITEM("TRIPLE_IMG_ITEM",TCmmItemDiData::class.java,R.string.template_unit_triple_img_item),

    // 빈공간 유닛
    BLANK_UNIT("BLANK_UNIT",TBlankUnitDiData::class.java,R.string.template_unit_blank_unit),

    // 팝업 유닛
    POPUP_UNIT("POPUP_UNIT",TPopupUnitDiData::class.java,R.string.template_unit_popup_unit),

    // 예약 배송 팝업 유닛
    RSVT_SHPP_IMP_POPUP("RSVT_SHPP_IMP_POPUP",TRsvtShppImpPopupDiData::class.java,R.string.template_unit_rsvt_shpp_imp_popup),

    // region SSG Live
    SSG_LIVE_SWIPE_01("SSG_LIVE_SWIPE", TSsgLiveSwipe01DiData::class.java, R.string.template_unit_ssg_live_swipe),
    /**
     * The constant just above, SSG_LIVE_SWIPE_01, uses the unitType string SSG_LIVE_SWIPE with no
     * suffix. It is the second constant whose name and string differ, so valueOf on that string
     * finds no constant.
     */
    SSG_LIVE_SWIPE_02("SSG_LIVE_SWIPE_02", TSsgLiveSwipe02DiData::class.java, R.string.template_unit_ssg_live_swipe_02),
    /**
     * The SSG_LIVE_NOTI_HIST constant maps to its own TSsgLiveNotiHistDiData class in the ssglive
     * package.
     */
    SSG_LIVE_NOTI_HIST("SSG_LIVE_NOTI_HIST", TSsgLiveNotiHistDiData::class.java, R.string.template_unit_ssg_live_noti_hist),
    /**
     * SSG_LIVE_DUAL has its own TSsgLiveDualDiData class.
     */
    SSG_LIVE_DUAL("SSG_LIVE_DUAL", TSsgLiveDualDiData::class.java, R.string.template_unit_ssg_live_dual),
    /**
     * SSG_LIVE_SCHEDULE has its own TSsgLiveScheduleDiData class.
     */
    SSG_LIVE_SCHEDULE("SSG_LIVE_SCHEDULE", TSsgLiveScheduleDiData::class.java, R.string.template_unit_ssg_live_schedule),
    /**
     * SSG_LIVE_BIG and SSG_LIVE_BIG_ITEM use two different classes, TSsgLiveBigDiData and
     * TSsgLiveBigItemDiData, so their data shapes are separate even though the names overlap.
     */
    SSG_LIVE_BIG("SSG_LIVE_BIG", TSsgLiveBigDiData::class.java, R.string.template_unit_ssg_live_big),
    SSG_LIVE_BIG_ITEM("SSG_LIVE_BIG_ITEM", TSsgLiveBigItemDiData::class.java, R.string.template_unit_ssg_live_big_item),
    /**
     * SSG_LIVE_LIST is the last of the eight SSG live constants, and each of them has a distinct
     * diClass. The SSG TV constant that follows uses a class from the separate ssgtv package.
     */
    SSG_LIVE_LIST("SSG_LIVE_LIST", TSsgLiveListDiData::class.java, R.string.template_unit_ssg_live_list),
    // endregion

    // region SSG TV
    SSG_TV_SWIPE("SSG_TV_SWIPE", TEmSsgTvSwipeDiData::class.java, R.string.template_unit_ssg_tv_swipe),
    // endregion
    ;

}
