/*
 * Turns a list of template areas, each a list of display units, into one SectionInfo per area
 * holding the view-holder entries for a list screen. process first drops any area that contains an
 * unknown unit type, then sends each unit to the add method that matches its unitType string. Each
 * add method maps the unit to UI data, attaches reacting log data through logProvider, records
 * advertisement units into the shared advertiseInfo buffer, and appends holders through addHolder.
 * After each unit, process links the area's category tab and filter, flushes the ad buffer and
 * updates debug info. It then builds a section key for the area and posts the last popup action it
 * found.
 */
package unnamed

import androidx.core.util.forEach
import androidx.lifecycle.MutableLiveData

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.advertise.AdvertiseItem
import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import com.minolio.base.data.entity.template.TPageOption
import com.minolio.base.data.entity.template.TemplateAreaList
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

import unnamed.ItemFactory.Companion.setReacting
import unnamed.EmBannerUiMapper.getEmImageHorizontalBannerUiData
import unnamed.EmTimeDealItemMapper.getEmTimeDealItem01UiData
import unnamed.QuickSwipeBannerUiDataMapper.getEmQuickSwipeBannerUiData

import java.lang.ref.WeakReference

/**
 * Holds one reusable advertiseInfo buffer, so it expects one process call to finish before the
 * next starts. The four constructor values are used throughout: fragmentAction receives popup
 * actions, bridgeCallback is passed to the mappers, logProvider builds every reacting log payload,
 * and sectionHelper produces section keys.
 */
class TemplateAreaProcessor(
    val fragmentAction: MutableLiveData<ScreenUiState>,
    val bridgeCallback: BridgeCallback,
    val logProvider: ReactBuilderFactory2,
    val sectionHelper: SectionKeyRegistry
) {

    /**
     * The unitType strings of all UnitType enum constants. removeInvalidAreas checks each unit's
     * type against this list, so a unit type the process switch handles must also exist in
     * UnitType, or the area holding it is dropped.
     */
    val unitTypes: List<String> = enumValues<UnitType>().map(UnitType::unitType)

    /**
     * A single ad-tracking payload that lives as long as the processor. type, siteno and mediacd
     * are fixed when the object is built. areaid, unitinfolist and ts change on every track and
     * send cycle, and clearAdvertise empties only unitinfolist, so areaid keeps its last value
     * between sends.
     */
    val advertiseInfo = AdvertiseItem().apply {
        type = "pv"
        siteno = bridgeCallback.displayMall.siteNo
        mediacd = "30"
    }

    /**
     * Decides whether process inserts a JSON debug holder before each unit, and receives per-unit
     * and per-section debug bookkeeping.
     */
    val debugLogger = TemplateDebugHelper()

    /**
     * Returns one SectionInfo per area that produced at least one holder, in area order. Areas
     * that produce nothing are skipped and get no section. onChangeApiUrl is called by the sub tab
     * units with the selected tab's link. onParseEndlessCategory is called with the category tab
     * UI data when that tab reports isEndless. Both default to no-ops.
     */
    fun process(
        data: TemplateAreaList?,
        isEndless: Boolean,
        onChangeApiUrl: (String?) -> Unit = {},
        onParseEndlessCategory: (TCategoryTabUiData) -> Unit = {}
    ): ArrayList<SectionInfo> {
        // The result starts empty, so a null input, a null area list, or areas that all fail to
        // map give an empty list and not null.
        val result = ArrayList<SectionInfo>()
        // This runs before the null check on data, so the area list is cleaned in place. The
        // caller's TemplateAreaList loses its invalid areas as a side effect.
        removeInvalidAreas(data?.areaList)
        // Empties any ad units left from an earlier call before new ones are collected. Without
        // this, leftovers would be sent with the first unit of this call.
        clearAdvertise()

        // Only one popup action is kept for the whole page. A later POPUP_UNIT or
        // RSVT_SHPP_IMP_POPUP unit in any area replaces an earlier one, and the survivor is posted
        // once after all areas are processed.
        var action: PopupAction? = null
        // The early return comes after cleanup and ad clearing, so a null list still clears the
        // buffer.
        val dataList = data?.areaList ?: return result

        // Each area gets a fresh holder list and fresh category and filter references, so a tab
        // and a filter are linked only when they sit in the same area.
        for (area in dataList) {
            val list = ArrayList<HolderInfo>()
            // Weak references let the tab and filter point at each other without a strong cycle
            // between the two UI objects. Once either object has no other holder, get() returns
            // null and the link is skipped.
            var categoryData: WeakReference<TCategoryTabUiData>? = null
            var filterData: WeakReference<TFilterUiData>? = null
            area?.forEach { diData ->
                val index = list.lastIndex + 1
                // In debug mode, a JsonItemViewHolder showing the raw unit is appended before the
                // unit's own holders. index is read before this, so it points at the debug holder.
                // For example, with three holders already in the list, index is 3, the debug
                // holder lands at 3, and the unit's holders start at 4.
                val debugData = if (debugLogger.isDebugMode()) {
                    diData.toDebugData().also { list.add(HolderInfo(JsonItemViewHolder::class.java, it)) }
                } else {
                    null
                }

                // Each branch casts with as?, so a unit whose type string matches but whose class
                // does not is skipped silently and adds no holders. Type strings with no branch
                // fall through and add nothing, although removeInvalidAreas has already dropped
                // areas holding types missing from UnitType.
                when (diData.unitType) {
                    UnitType.SUB_TAB_01.unitType -> {
                        (diData as? TSubTabDiData._01)?.let { v ->
                            addSubTab01(v, list, onChangeApiUrl)
                        }
                    }

                    UnitType.SUB_TAB_02.unitType -> {
                        (diData as? TSubTabDiData)?.let { v ->
                            addSubTab02(v, list, onChangeApiUrl)
                        }
                    }

                    UnitType.SUB_TAB_03.unitType -> {
                        (diData as? TSubTabDiData)?.let { v ->
                            addSubTab03(v, list, onChangeApiUrl)
                        }
                    }

                    // The returned category UI data is the only one kept per area. A second
                    // category tab in the same area replaces the reference held in categoryData.
                    UnitType.CATEGORY_TAB.unitType -> {
                        (diData as? TCategoryTabDiData)?.let { v ->
                            addCategoryTab(v, list)?.let { uiData ->
                                categoryData = WeakReference(uiData)
                                // The endless-category callback fires here, during the unit loop,
                                // so it runs before this area's section key and per-category keys
                                // are assigned below.
                                if (v.isEndless()) {
                                    onParseEndlessCategory(uiData)
                                }
                            }
                        }
                    }

                    UnitType.IMG_CATEGORY_TAB_01.unitType -> {
                        (diData as? TImageCategoryTabDiData)?.let { v ->
                            addImageCategoryTab01(v, list)
                        }
                    }

                    UnitType.IMG_CATEGORY_TAB_02.unitType -> {
                        (diData as? TImageCategoryTabDiData)?.let { v ->
                            addImageCategoryTab02(v, list)
                        }
                    }

                    UnitType.IMG_CATEGORY_TAB_03.unitType -> {
                        (diData as? TImageCategoryTabDiData)?.let { v ->
                            addImageCategoryTab03(v, list)
                        }
                    }

                    UnitType.CATEGORY_TAB_TAG.unitType -> {
                        (diData as? TCategoryTabTagDiData)?.let { v ->
                            addCategoryTabTag(v, list)
                        }
                    }

                    // Only the _01 filter subclass is handled. The mapped filter UI data is kept
                    // so it can be linked with this area's category tab after each unit.
                    UnitType.SHPP_OR_ITEM_FILTER.unitType -> {
                        (diData as? TFilterDiData._01)?.let { v ->
                            addItemFilter01(v, list)?.let { uiData ->
                                filterData = WeakReference(uiData)
                            }
                        }
                    }

                    UnitType.MAIN_ROLLING_BANNER.unitType -> {
                        (diData as? TMainRollingBannerDiData)?.let { v ->
                            addMainRollingBanner(v, list)
                        }
                    }

                    UnitType.VIDEO_ROLLING_BANNER.unitType -> {
                        (diData as? TVideoRollingBannerDiData)?.let { v ->
                            addVideoRollingBanner(v, list)
                        }
                    }

                    UnitType.SIMPLE_ROLLING_BANR.unitType -> {
                        (diData as? TSimpleRollingBannerDiData)?.let { v ->
                            addSimpleRollingBanner(v, list)
                        }
                    }

                    UnitType.COLOR_ROLLING_BANR.unitType -> {
                        (diData as? TColorRollingBannerDiData)?.let { v ->
                            addColorRollingBanner(v, list)
                        }
                    }

                    UnitType.QUICK_HORI_BANNER.unitType -> {
                        (diData as? TQuickHorizontalBannerDiData)?.let { v ->
                            addQuickHorizontalBanner(v, list)
                        }
                    }

                    UnitType.QUICK_VERTI_BANNER.unitType -> {
                        (diData as? TQuickVerticalBannerDiData)?.let { v ->
                            addQuickVerticalBanner(v, list)
                        }
                    }

                    UnitType.QUICK_GRID_BANNER.unitType -> {
                        (diData as? TQuickGridBannerDiData)?.let { v ->
                            addQuickGridBanner(v, list)
                        }
                    }

                    UnitType.QUICK_4COLUMN_BANR.unitType -> {
                        (diData as? TQuick4ColumnBannerDiData)?.let { v ->
                            addQuick4ColumnBanner(v, list)
                        }
                    }

                    UnitType.QUICK_SWIPE_BANNER.unitType -> {
                        (diData as? TQuickSwipeBannerDiData)?.let { v ->
                            addQuickSwipeBanner(v, list)
                        }
                    }

                    UnitType.QUICK_BANNER_CUSTOM.unitType -> {
                        (diData as? TQuickBannerCustomDiData)?.let { v ->
                            addQuickBannerCustom(v, list)
                        }
                    }

                    UnitType.CARD_BANNER_02.unitType -> {
                        (diData as? TCardBanner02DiData)?.let { v ->
                            addCardBanner02(v, list)
                        }
                    }

                    UnitType.IMAGE_BANNER.unitType -> {
                        (diData as? TImageBannerDiData)?.let { v ->
                            addImageBanner(v, list)
                        }
                    }

                    UnitType.IMAGE_HORI_BANNER.unitType -> {
                        (diData as? TImageHorizontalBannerDiData)?.let { v ->
                            addImageHorizontalBanner(v, list)
                        }
                    }

                    UnitType.VIDEO_BANNER.unitType -> {
                        (diData as? TVideoBannerDiData)?.let { v ->
                            addVideoBanner(v, list)
                        }
                    }

                    UnitType.IMG_ITEM.unitType -> {
                        (diData as? TCmmItemDiData)?.let { v ->
                            addProductItem(v, list)
                        }
                    }

                    UnitType.IMG_ITEM_ORD_QTY.unitType -> {
                        (diData as? TCmmItemDiData)?.let { v ->
                            addProductItemOrdQty(v, list)
                        }
                    }

                    UnitType.SPECIALPRICE_ITEM.unitType -> {
                        (diData as? TCmmItemDiData)?.let { v ->
                            addSpecialPriceItem(v, list)
                        }
                    }

                    UnitType.SPECIALDEAL_ITEM.unitType -> {
                        (diData as? TCmmItemDiData)?.let { v ->
                            addSpecialDealItem(v, list)
                        }
                    }

                    UnitType.CONTENTS_ITEM.unitType -> {
                        (diData as? TCmmItemDiData)?.let { v ->
                            addContentsItem(v, list)
                        }
                    }

                    UnitType.CONTENTS_ITEM_LST.unitType -> {
                        (diData as? TCmmItemDiData)?.let { v ->
                            addContentsItemList(v, list)
                        }
                    }

                    UnitType.REVIEW_ITEM_UNIT.unitType -> {
                        (diData as? TReviewItemUnitDiData)?.let { v ->
                            addReviewItemUnit(v, list)
                        }
                    }

                    UnitType.IMG_ITEM_SWIPE.unitType -> {
                        (diData as? TImageItemSwipeDiData)?.let { v ->
                            addImageItemSwipe(v, list)
                        }
                    }

                    UnitType.REVIEW_SWIPE_UNIT.unitType -> {
                        (diData as? TReviewSwipeUnitDiData)?.let { v ->
                            addReviewSwipeUnit(v, list)
                        }
                    }

                    UnitType.KEYWORD.unitType -> {
                        (diData as? TKeywordDiData)?.let { v ->
                            addKeyword(v, list)
                        }
                    }

                    UnitType.DELIVERY_GUIDE_01.unitType -> {
                        (diData as? TDeliveryGuide01DiData)?.let { v ->
                            addDeliveryGuide01(v, list)
                        }
                    }

                    UnitType.DELIVERY_GUIDE_02.unitType -> {
                        (diData as? TDeliveryGuide02DiData)?.let { v ->
                            addDeliveryGuide02(v, list)
                        }
                    }

                    UnitType.DELIVERY_GUIDE_03.unitType -> {
                        (diData as? TDeliveryGuide03DiData)?.let { v ->
                            addDeliveryGuide03(v, list)
                        }
                    }

                    UnitType.DELIVERY_GUIDE_TITLE.unitType -> {
                        (diData as? TEmDeliveryGuideTitleDiData)?.let { v ->
                            addDeliveryGuideTitle(v, list)
                        }
                    }

                    UnitType.DELIVERY_WIDGET.unitType -> {
                        (diData as? TEmDeliveryWidgetDiData)?.let { v ->
                            addDeliveryWidget(v, list)
                        }
                    }

                    UnitType.TITLE_UNIT.unitType -> {
                        (diData as? TTitleUnitDiData)?.let { v ->
                            addTitleUnit(v, list)
                        }
                    }

                    // CONTENT_ITEM and CONTENT_SWIPE share one add method, which reads unitType
                    // again to decide whether to produce a single swipe holder or one holder per
                    // content.
                    UnitType.CONTENT_ITEM.unitType, UnitType.CONTENT_SWIPE.unitType -> {
                        (diData as? TContentDiData)?.let { v ->
                            addContentItem(v, list)
                        }
                    }

                    // The search bar is the only unit that also receives the page-level option
                    // object from the template list.
                    UnitType.SEARCH_BAR.unitType -> {
                        (diData as? TSearchBarDiData)?.let { v ->
                            addSearchBar(v, data?.pageOptn, list)
                        }
                    }

                    UnitType.BRAND_RANK_ITEM.unitType -> {
                        (diData as? TBrandRankItemDiData)?.let { v ->
                            addBrandRankItem(v, list)
                        }
                    }

                    UnitType.BRAND_RANK_SWIPE.unitType -> {
                        (diData as? TBrandRankSwipeDiData)?.let { v ->
                            addBrandRankSwipe(v, list)
                        }
                    }

                    UnitType.MORE_LINK_TEXT.unitType -> {
                        (diData as? TMoreLinkTextDiData)?.let { v ->
                            addMoreLinkText(v, list)
                        }
                    }

                    UnitType.MORE_LINK_BOX.unitType -> {
                        (diData as? TMoreLinkBoxDiData)?.let { v ->
                            addMoreLinkBox(v, list)
                        }
                    }

                    UnitType.TIMEDEAL_ITEM_01.unitType -> {
                        (diData as? TTimeDealItem01DiData)?.let { v ->
                            addTimeDealItem01(v, list)
                        }
                    }

                    UnitType.TIMEDEAL_ITEM_02.unitType -> {
                        (diData as? TCmmItemDiData)?.let { v ->
                            addTimeDealItem02(v, list)
                        }
                    }

                    UnitType.TIMEDEAL_TAB.unitType -> {
                        (diData as? TTimeDealTabDiData)?.let { v ->
                            addTimeDealTab(v, list)
                        }
                    }

                    UnitType.KILR_TIMEDEAL_ITEM.unitType -> {
                        (diData as? TKillerTimeDealDiData)?.let { v ->
                            addKillerTimeDeal(v, list)
                        }
                    }

                    UnitType.KILR_TIMEDEAL_SWIPE.unitType -> {
                        (diData as? TKillerTimeDealDiData)?.let { v ->
                            addKillerTimeDealSwipe(v, list)
                        }
                    }

                    UnitType.COUNT_DOWN.unitType -> {
                        (diData as? TCountDownDiData)?.let { v ->
                            addCountDown(v, list)
                        }
                    }

                    UnitType.GRID_ITEM.unitType -> {
                        (diData as? TGridItemDiData)?.let { v ->
                            addGridItem(v, list)
                        }
                    }

                    UnitType.TOGETHER_ITEM.unitType -> {
                        (diData as? TTogetherItemDiData)?.let { v ->
                            addTogetherItem(v, list)
                        }
                    }

                    UnitType.TOGETHER_ITEM_02.unitType -> {
                        (diData as? TTogetherItem02DiData)?.let { v ->
                            addTogetherItem02(v, list)
                        }
                    }

                    // TESTER_ZONE and TESTER_ZONE_SWIPE share one add method, which checks
                    // unitType to choose between a nested swipe holder and separate item holders.
                    UnitType.TESTER_ZONE.unitType, UnitType.TESTER_ZONE_SWIPE.unitType -> {
                        (diData as? TTesterZoneDiData)?.let { v ->
                            addTesterZone(v, list)
                        }
                    }

                    UnitType.IMG_TAG_ITEM.unitType -> {
                        (diData as? TImageTagItemDiData)?.let { v ->
                            addImageTagItem(v, list)
                        }
                    }

                    UnitType.COUPON_UNIT.unitType -> {
                        (diData as? TCouponUnitDiData)?.let { v ->
                            addCouponUnit(v, list)
                        }
                    }

                    UnitType.SORTING_TAB.unitType -> {
                        (diData as? TSortingTabDiData)?.let { v ->
                            addSortingTab(v, list)
                        }
                    }

                    UnitType.BANNER_SWIPE_RADIUS.unitType -> {
                        (diData as? TBannerSwipeRadiusDiData)?.let { v ->
                            addBannerSwipeRadius(v, list)
                        }
                    }

                    UnitType.STACK_SWIPE_ITEM.unitType -> {
                        (diData as? TCmmItemDiData)?.let { v ->
                            addStackSwipeItem(v, list)
                        }
                    }

                    UnitType.REVIEW_ITEM_SWIPE.unitType -> {
                        (diData as? TCmmItemDiData)?.let { v ->
                            addReviewSwipeItem(v, list)
                        }
                    }

                    UnitType.NEWDATE_SWIPE.unitType -> {
                        (diData as? TCmmItemDiData)?.let { v ->
                            addNewDateSwipe(v, list)
                        }
                    }

                    UnitType.BLANK_UNIT.unitType -> {
                        (diData as? TBlankUnitDiData)?.let { v ->
                            addBlankUnit(v, list)
                        }
                    }

                    UnitType.TRIPLE_IMG_ITEM.unitType -> {
                        (diData as? TCmmItemDiData)?.let { v ->
                            addTripleImgItem(v, list)
                        }
                    }

                    // Popup units add no holders to the list. They only replace the pending
                    // action, and a failed cast sets action back to null.
                    UnitType.POPUP_UNIT.unitType -> {
                        action = (diData as? TPopupUnitDiData)?.let { v ->
                            getPopupUnitAction(v)
                        }
                    }

                    // Same replacement rule as POPUP_UNIT, so whichever of the two popup kinds
                    // appears last decides what action is posted.
                    UnitType.RSVT_SHPP_IMP_POPUP.unitType -> {
                        action = (diData as? TRsvtShppImpPopupDiData)?.let { v ->
                            getRsvtShppImpPopup(v)
                        }
                    }

                    UnitType.SSG_LIVE_SWIPE_01.unitType -> {
                        (diData as? TSsgLiveSwipe01DiData)?.let { v ->
                            addSsgLiveSwipe01(v, list)
                        }
                    }

                    UnitType.SSG_LIVE_SWIPE_02.unitType -> {
                        (diData as? TSsgLiveSwipe02DiData)?.let { v ->
                            addSsgLiveSwipe02(v, list)
                        }
                    }

                    UnitType.SSG_LIVE_NOTI_HIST.unitType -> {
                        (diData as? TSsgLiveNotiHistDiData)?.let { v ->
                            addSsgLiveNotiHist(v, list)
                        }
                    }

                    UnitType.SSG_LIVE_DUAL.unitType -> {
                        (diData as? TSsgLiveDualDiData)?.let { v ->
                            addSsgLiveDual(v, list)
                        }
                    }

                    UnitType.SSG_LIVE_SCHEDULE.unitType -> {
                        (diData as? TSsgLiveScheduleDiData)?.let { v ->
                            addSsgLiveSchedule(v, list)
                        }
                    }

                    UnitType.SSG_LIVE_BIG.unitType -> {
                        (diData as? TSsgLiveBigDiData)?.let { v ->
                            addSsgLiveBig(v, list)
                        }
                    }

                    UnitType.SSG_LIVE_BIG_ITEM.unitType -> {
                        (diData as? TSsgLiveBigItemDiData)?.let { v ->
                            addSsgLiveBigItem(v, list)
                        }
                    }

                    UnitType.SSG_LIVE_LIST.unitType -> {
                        (diData as? TSsgLiveListDiData)?.let { v ->
                            addSsgLiveList(v, list)
                        }
                    }

                    UnitType.SSG_TV_SWIPE.unitType -> {
                        (diData as? TEmSsgTvSwipeDiData)?.let { v ->
                            addSsgTvSwipe(v, list)
                        }
                    }
                }

                // 같은 AREA 안의 카테고리 탭과 필터를 서로 연결한다
                categoryData?.get()?.let {
                    // This runs after every unit, not only after the tab or filter unit, so the
                    // link is made once both exist in the area, whichever comes first. It is
                    // refreshed for each following unit.
                    it.filterRef = filterData
                }
                filterData?.get()?.let {
                    it.ctgRef = categoryData
                }

                // Logging gets the index where this unit's holders start and the whole area list,
                // so it can see the holders this unit just appended after that index.
                logProvider.setTemplateT00000(index, diData, list)
                // Flushes whatever ads the unit just processed recorded through trackAdvertise.
                // Because it runs after each unit, each send carries one unit's ad entries under
                // that unit's tareaCd.
                sendAdTracking()
                // Receives the debug holder's data (null outside debug mode), the list and the
                // unit's start index, so the debug helper can label the holder or flag a unit that
                // added nothing after it.
                debugLogger.setDebugHolderNameAndCheckEmpty(debugData, list, index)
            }

            // An area needs at least one holder to become a section. lastOrNull is null only for
            // an empty area, which cannot have produced holders, so the last unit is always
            // present here.
            if (list.isNotEmpty() && area != null) {
                area.lastOrNull()?.let { lastItem ->
                    result += SectionInfo(list).apply {
                        // The section key is derived from the area's last unit. In endless mode,
                        // the selected category item is included only when the area's category tab
                        // itself is endless. Otherwise null is passed and the key depends on the
                        // last unit alone.
                        sectionKey = if (isEndless) {
                            val selectedItem = categoryData?.get()
                                ?.let { categoryTab -> if (categoryTab.origin?.isEndless() == true) categoryTab else null }?.selectedItem
                            sectionHelper.getEndlessSectionKey(lastItem, selectedItem)

                        } else {
                            sectionHelper.getNonEndlessSectionKey(lastItem)
                        }
                    }

                    // For an endless category tab, every category entry gets its own endless
                    // section key built from the same last unit, so switching tabs can look up the
                    // section that belongs to each category.
                    categoryData?.get()
                        ?.let { categoryTab -> if (categoryTab.origin.isEndless()) categoryTab else null }
                        ?.ctgList
                        ?.origin
                        ?.forEach {
                            it.sectionKey = sectionHelper.getEndlessSectionKey(lastItem, it)
                        }

                    // Receives the whole result list built so far, not just the new section, each
                    // time a section is added.
                    debugLogger.setDebugSectionInfo(result)
                }
            }
        }

        // Posted once, after all sections are built, so observers of fragmentAction see at most
        // one popup per process call.
        action?.let {
            fragmentAction.setOrPostValue(ScreenUiState.DataState(it))
        }
        return result
    }

    fun clear() {

    }

    /**
     * Returns without adding anything when mapping fails. The page option is set on the UI data
     * before the holder is created, so the holder sees it from the start.
     */
    fun addSearchBar(diData: TSearchBarDiData, pageOptn: TPageOption?, dataList: ArrayList<HolderInfo>) {
        val unit = getEmSearchBarUiData(diData)
        unit?.let {
            unit.pageOptn = pageOptn
            val default = logProvider.makeDefaultReactBuilder(diData.tareaCd)
                .setTareaCdOld(ReactingDepths(diData.reactPrefix)).get()
            val holderInfo = ItemFactory.create(SearchBoxViewHolder::class.java, it).setReacting(default)
            dataList.addHolder(holderInfo, diData)
        }
    }

    /**
     * Each banner's log data uses its position in the mapped list as its index, for example 0, 1,
     * 2 for three banners. No impression flags are set here, and these banners are not passed to
     * trackAdvertise.
     */
    fun addQuickHorizontalBanner(diData: TQuickHorizontalBannerDiData, dataList: ArrayList<HolderInfo>) {
        val unit = diData.getEmQuickHorizontalBannerUiData()

        unit?.let {
            it.bannerList.forEachIndexed { index, banner ->
                banner.logData = logProvider.makeBannerListReactBuilder(
                    diData.tareaCd,
                    banner.origin,
                    index,
                    null,
                    diData.reactPrefix
                ).get()
            }
            dataList.addHolder(ItemFactory.create(QuickHorizontalBannerViewHolder::class.java, it), diData)
        }
    }

    /**
     * Same per-banner log setup as the horizontal quick banner, but using QuickBannerViewHolder
     * and a mapper that is a plain function, not an extension.
     */
    fun addQuickSwipeBanner(diData: TQuickSwipeBannerDiData, dataList: ArrayList<HolderInfo>) {
        val unit = getEmQuickSwipeBannerUiData(diData)

        unit?.let {
            it.bannerList.forEachIndexed { index, banner ->
                banner.logData = logProvider.makeBannerListReactBuilder(
                    diData.tareaCd,
                    banner.origin,
                    index,
                    null,
                    diData.reactPrefix
                ).get()
            }
            dataList.addHolder(ItemFactory.create(QuickBannerViewHolder::class.java, it), diData)
        }
    }

    /**
     * Chooses the holder by the unit's image file name. A valid image name gives a sticker title
     * holder, anything else the view-all title holder. Both share the same default react data,
     * built with the old tarea depths from reactPrefix.
     */
    fun addTitleUnit(diData: TTitleUnitDiData, dataList: ArrayList<HolderInfo>) {
        val data: Pair<Class<out AbstractReactingViewHolder>, Any>? = if (diData.imgFileNm.isValid()) {
            getEmStickerTitleUnitUiData(diData)?.let { data ->
                StickerTitleHolder::class.java to data
            }

        } else {
            TitleUnitMapper.getEmTitleUnitUiData(diData)?.let { data ->
                ViewAllHolder::class.java to data
            }
        }
        data?.let { item ->
            val default = logProvider.makeDefaultReactBuilder(diData.tareaCd)
                .setTareaCdOld(ReactingDepths(diData.reactPrefix)).get()
            val holderInfo = ItemFactory.create(item.first, item.second).setReacting(default)
            dataList.addHolder(holderInfo, diData)
        }
    }

    /**
     * A single banner and several banners render differently. With exactly one banner, a static
     * image banner is shown and logged with no index. Otherwise a rolling holder is shown, with
     * each banner logged at its own index. A null banrList fails the size == 1 test and goes to
     * the rolling branch, whose mapper decides the result.
     */
    fun addMainRollingBanner(diData: TMainRollingBannerDiData, dataList: ArrayList<HolderInfo>) {
        // size == 1 also guarantees that banrList[0] below exists.
        if (diData.banrList?.size == 1) {
            val data = getImageTitleBannerUiData(diData)
            if (data != null) {
                trackAdvertise(data.origin, diData.tareaCd)
                val holderInfo = ItemFactory.create(MallImageBannerViewHolder::class.java, data).setReacting(
                    logProvider.makeBannerListReactBuilder(
                        diData.tareaCd,
                        diData.banrList[0],
                        null,
                        null,
                        diData.reactPrefix
                    ).setImpression(false, true)
                        .setTareaCdOld(ReactingDepths(diData.reactPrefix)).get()
                )
                dataList.addHolder(holderInfo, diData)

            }

        } else {
            // Every rolling banner is offered to trackAdvertise and gets impression flags (true,
            // true), unlike the single-banner case, which uses (false, true).
            diData.getMainRollingBannerUiData()?.run {
                uiBannerList.forEachIndexed { index, data ->
                    trackAdvertise(data.origin, diData.tareaCd)
                    data.logData = logProvider.makeBannerListReactBuilder(
                        diData.tareaCd,
                        data.origin,
                        index,
                        null,
                        diData.reactPrefix
                    ).setImpression(true, true).get()
                }
                dataList.addHolder(ItemFactory.create(MainRollingBannerViewHolder::class.java, this), diData)
            }
        }
    }

    /**
     * Same rolling pattern as the main rolling banner, without the single-banner special case:
     * each mapped banner is tracked for ads and logged with its index.
     */
    fun addSimpleRollingBanner(diData: TSimpleRollingBannerDiData, dataList: ArrayList<HolderInfo>) {
        val data = diData.getEmSimpleRollingBannerUiData()
        data?.run {
            uiBannerList.forEachIndexed { index, data ->
                trackAdvertise(data.origin, diData.tareaCd)
                data.logData = logProvider.makeBannerListReactBuilder(
                    diData.tareaCd, data.origin, index, null, diData.reactPrefix
                ).setImpression(true, true).get()
            }
            dataList.addHolder(ItemFactory.create(EmSimpleRollingBannerViewHolder::class.java, this), diData)
        }
    }

    /**
     * Identical in flow to the simple rolling banner. Only the mapper and the holder class differ.
     */
    fun addColorRollingBanner(diData: TColorRollingBannerDiData, dataList: ArrayList<HolderInfo>) {
        val data = diData.getColorRollingBannerUiData()
        data?.run {
            uiBannerList.forEachIndexed { index, data ->
                trackAdvertise(data.origin, diData.tareaCd)
                data.logData = logProvider.makeBannerListReactBuilder(
                    diData.tareaCd, data.origin, index, null, diData.reactPrefix
                ).setImpression(true, true).get()
            }
            dataList.addHolder(ItemFactory.create(ColorRollingBannerViewHolder::class.java, this), diData)
        }
    }

    /**
     * The mapper calls this lambda for each banner with its index, so ad tracking and log data are
     * produced inside the mapper and not in a loop here.
     */
    fun addVideoRollingBanner(diData: TVideoRollingBannerDiData, dataList: ArrayList<HolderInfo>) {
        val data = getEmVideoRollingBannerUiData(diData) { index, bannerList ->
            trackAdvertise(bannerList, diData.tareaCd)
            logProvider.makeBannerListReactBuilder(diData.tareaCd, bannerList, index, null, diData.reactPrefix)
                .setImpression(true, true).get()
        }
        data?.run {
            dataList.addHolder(ItemFactory.create(EmVideoRollingBannerViewHolder::class.java, this), diData)
        }
    }

    /**
     * Each brand content entry can add two holders in order: a ranking title holder, then a
     * product swipe holder. Either can be missing when its mapper returns null, and the other is
     * still added.
     */
    fun addBrandRankItem(diData: TBrandRankItemDiData, dataList: ArrayList<HolderInfo>) {
        diData.contentList?.forEach {
            it.getBrandRankItemTitleUiData()?.run {
                dataList.addHolder(
                    ItemFactory.create(RankingItemViewHolder::class.java, this).setReacting(
                        logProvider.makeDefaultReactBuilder(diData.tareaCd)
                            .setTareaCdOld(ReactingDepths(diData.reactPrefix)).get()
                    ), diData
                )
            }

            // The display flag "Y" selects the DEFAULT layout code, anything else COMPACT. A
            // more-link item is appended only when the content has a valid link URL. The lambda
            // runs per swipe entry and picks its log payload by the entry's data type.
            getSwipeProductUnitData(
                it.itemList,
                bridgeCallback,
                if (diData.displayItemTopArea.isTrueY()) "DEFAULT" else "COMPACT",
                if (it.lnkdUrl.isValid()) LinkItemModel(it.lnkdUrl) else null,
                { holderInfo, index ->
                    when (val data = holderInfo.data) {
                        is ProductItemUiData -> {
                            trackAdvertise(data, diData.tareaCd)
                            holderInfo.logData = logProvider.makeProductUnitReactBuilder(
                                diData.tareaCd, data, diData.reactPrefix, index
                            ).setImpression(false, true).get()
                        }

                        is LinkItemModel -> {
                            holderInfo.logData = logProvider.makeDefaultReactBuilder(
                                diData.tareaCd,
                                ReactingLogData.DtlInfo("item")
                                    .setUnitText(UnitTextInfo("tarea_addt_val", "더보기"))
                                    .setUnitIndex(index)
                            ).setImpression(false, true)
                                .setTareaCdOld(ReactingDepths(diData.reactPrefix))
                                .get()
                        }
                    }
                }).run {
                // run on the possibly-null swipe result, so a null swipe unit simply adds no
                // holder.
                if (this != null) {
                    dataList.addHolder(
                        ItemFactory.create(ImageSwipeViewHolder::class.java, this).setReacting(
                            logProvider.makeDefaultReactBuilder(diData.tareaCd)
                                .setTareaCdOld(ReactingDepths(diData.reactPrefix)).get()
                        ), diData
                    )
                }
            }
        }
    }

    /**
     * Each brand is tracked for ads before its UI data is built. Products inside the brand's
     * expanded swipe units are tracked too, and more-link and text entries get brand-tagged log
     * data.
     */
    fun addBrandRankSwipe(diData: TBrandRankSwipeDiData, dataList: ArrayList<HolderInfo>) {

        // brandOnly is passed through to the mapper and shows up as isBrandOnly on the model,
        // which decides below whether expanded holders are listed.
        diData.brands?.forEach { vo ->
            trackAdvertise(vo, diData.tareaCd)
            getBrandRankSwipeUiData(vo, bridgeCallback, diData.brandOnly)?.let { model ->

                model.expandList.forEach { holderInfo ->

                    (holderInfo.data as? SwipeProductUnit)?.let { unit ->
                        unit.dataList.forEachIndexed { index, data ->

                            (data.data as? ProductItemUiData)?.let { item ->
                                trackAdvertise(item, diData.tareaCd)
                                holderInfo.logData = logProvider.makeProductUnitReactBuilder(
                                    diData.tareaCd, item, diData.reactPrefix, index,
                                    UnitTextInfo("brand", model.origin.brandId)
                                ).setImpression(false, true).get()
                            }

                            (data.data as? LinkItemModel)?.let {
                                holderInfo.logData = logProvider.makeDefaultReactBuilder(
                                    diData.tareaCd,
                                    ReactingLogData.DtlInfo("item")
                                        .addUnitText(UnitTextInfo("tarea_addt_val", "더보기"))
                                        .addUnitText(UnitTextInfo("brand", model.origin.brandId))
                                        .setUnitIndex(index)
                                ).setTareaCdOld(ReactingDepths(diData.reactPrefix))
                                    .setImpression(false, true).get()
                            }

                        }
                        holderInfo.logData = logProvider.makeDefaultReactBuilder(
                            diData.tareaCd,
                            ReactingLogData.DtlInfo("text").setAdvertise(vo)
                                .setUnitText(UnitTextInfo("brand", model.origin.brandId))
                        ).setTareaCdOld(ReactingDepths(diData.reactPrefix))
                            .setImpression(false, true).get()

                    }

                    (holderInfo.data as? TMoreLinkTextUiData)?.let {
                        holderInfo.logData = logProvider.makeDefaultReactBuilder(
                            diData.tareaCd, ReactingLogData.DtlInfo("text")
                                .setUnitText(
                                    UnitTextInfo("brand", model.origin.brandId),
                                    UnitTextInfo("tarea_addt_val", "바로가기")
                                )
                        ).setTareaCdOld(ReactingDepths(diData.reactPrefix))
                            .setImpression(false, true).get()

                    }

                }

                // The brand holder is always added for a mapped brand. The expanded holders that
                // follow are appended as siblings directly after it.
                dataList.addHolder(ItemFactory.create(BrandRankViewHolder::class.java, model), diData)
                // Expanded holders are added only when the brand shows items (not brand-only) and
                // starts expanded. Otherwise they are reachable only through the model's
                // expandList.
                if (model.isBrandOnly.not() && model.isCollapse.not()) {
                    model.expandList.forEach { dataList.addHolder(it, diData) }
                }
            }
        }
    }

    /**
     * Returns the mapped tab so process can keep a weak reference, link it with a filter and build
     * endless section keys. Null means no holder was added.
     */
    fun addCategoryTab(diData: TCategoryTabDiData, dataList: ArrayList<HolderInfo>): TCategoryTabUiData? {
        return getCategoryTabUiData(diData)?.run {
            ctgList.origin.forEach {
                it.logData = logProvider.makeCategoryReactBuilder(diData.tareaCd, diData.reactPrefix, it).get()
            }
            val holderInfo = ItemFactory.create(CategoryTabViewHolder4::class.java, this)
            // The mapped stickiness is copied onto the holder, where the list can read it for
            // pinning.
            holderInfo.isSticky = isSticky
            dataList.addHolder(holderInfo, diData)
            this
        }
    }

    /**
     * Adds one tag-tab holder with no log data beyond the reactPrefix stamped by addHolder.
     */
    fun addCategoryTabTag(diData: TCategoryTabTagDiData, dataList: ArrayList<HolderInfo>) {
        getCategoryTabTagUiData(diData)?.run {
            dataList.addHolder(ItemFactory.create(CategoryTabTagViewHolder::class.java, this), diData)
        }
    }

    /**
     * Sorting entries use the category log builder plus the old tarea depths. The tab holder
     * itself gets a plain default builder without old depths, and keeps the mapped stickiness.
     */
    fun addSortingTab(diData: TSortingTabDiData, dataList: ArrayList<HolderInfo>) {
        diData.getEmSortingTabUiData()?.run {
            ctgList.forEach {
                it.logData = logProvider.makeCategoryReactBuilder(diData.tareaCd, diData.reactPrefix, it)
                    .setTareaCdOld(ReactingDepths(diData.reactPrefix)).get()
            }
            val holderInfo = ItemFactory.create(SortingTabHolder::class.java, this)
            holderInfo.isSticky = isSticky
            dataList.addHolder(
                holderInfo.setReacting(
                    logProvider.makeDefaultReactBuilder(diData.tareaCd).get()
                ), diData
            )
        }
    }

    /**
     * The three image category tab variants share one flow: category log data for each entry, then
     * one holder carrying the mapped stickiness. Only the mapper and holder class differ.
     */
    fun addImageCategoryTab03(diData: TImageCategoryTabDiData, dataList: ArrayList<HolderInfo>) {
        diData.getImageCategoryTab03UiData()?.run {
            ctgList.forEach { data ->
                data.logData = logProvider.makeCategoryReactBuilder(diData.tareaCd, diData.reactPrefix, data).get()
            }
            val holderInfo = ItemFactory.create(ImageCategoryTab03ViewHolder::class.java, this)
            holderInfo.isSticky = isSticky
            dataList.addHolder(holderInfo, diData)
        }
    }

    /**
     * Variant 02 uses ImageCategoryTabHolder. Its log data per entry matches variant 03.
     */
    fun addImageCategoryTab02(diData: TImageCategoryTabDiData, dataList: ArrayList<HolderInfo>) {
        diData.getImageCategoryTab02UiData()?.run {
            ctgList.forEach { data ->
                data.logData = logProvider.makeCategoryReactBuilder(diData.tareaCd, diData.reactPrefix, data).get()
            }
            val holderInfo = ItemFactory.create(ImageCategoryTabHolder::class.java, this)
            holderInfo.isSticky = isSticky
            dataList.addHolder(holderInfo, diData)
        }
    }

    /**
     * Variant 01 uses ImageCategoryViewHolder and the Em mapper for its UI data.
     */
    fun addImageCategoryTab01(diData: TImageCategoryTabDiData, dataList: ArrayList<HolderInfo>) {
        diData.getEmImageCategoryTab01UiData()?.run {
            ctgList.forEach { data ->
                data.logData = logProvider.makeCategoryReactBuilder(diData.tareaCd, diData.reactPrefix, data).get()
            }
            val holderInfo = ItemFactory.create(ImageCategoryViewHolder::class.java, this)
            holderInfo.isSticky = isSticky
            dataList.addHolder(holderInfo, diData)
        }
    }

    /**
     * Returns the filter UI data so process can link it back to this area's category tab through
     * ctgRef.
     */
    fun addItemFilter01(diData: TFilterDiData._01, dataList: ArrayList<HolderInfo>): TFilterUiData? {
        return diData.getShppItemFilter01UiData()?.run {
            val holderInfo = ItemFactory.create(FilterItemViewHolder::class.java, this).setReacting(
                logProvider.makeDefaultReactBuilder(diData.tareaCd).get()
            )

            dataList.addHolder(holderInfo, diData)
            this
        }
    }

    /**
     * The boolean tells the mapper whether this is the swipe variant. The first lambda tracks each
     * content for ads as the mapper passes it. The second lambda builds per-product log data from
     * each item's unit and index.
     */
    fun addContentItem(diData: TContentDiData, dataList: ArrayList<HolderInfo>) {
        val data = diData.getEmContentItemUiData(
                bridgeCallback,
                diData.unitType == UnitType.CONTENT_SWIPE.unitType,
                {
                    it?.let { data ->
                        trackAdvertise(data, diData.tareaCd)
                    }
                },
                { index, data: ProductItemUiData ->
                    logProvider.makeItemUnitReactBuilder(diData.tareaCd, data.itemUnit, diData.reactPrefix, index).get()
                }
        )
        data?.run {
            // A swipe becomes one nested holder logged at the unit level. Otherwise each content
            // becomes its own holder, logged against its banner's origin with no index.
            if (isSwipe) {

                dataList.addHolder(ItemFactory.create(NestedUnitViewHolder::class.java, data)
                    .setReacting(
                        logProvider.makeDefaultReactBuilder(diData.tareaCd).get()
                    )
                    , diData)

            } else {
                unitList.forEach {

                    val holderInfo = ItemFactory.create(EmContentItemHolder::class.java, it)
                        .setReacting(
                            logProvider.makeBannerListReactBuilder(
                                diData.tareaCd, it.banner.origin, null, null, diData.reactPrefix
                            ).setImpression(false, true)
                                .get()
                        )
                    dataList.addHolder(holderInfo, diData)
                }
            }

        }
    }

    /**
     * One holder per item that maps successfully. Items that fail mapping are skipped without
     * leaving a gap.
     */
    fun addContentsItem(diData: TCmmItemDiData, dataList: ArrayList<HolderInfo>) {
        diData.itemList?.forEach {
            getContentsUnitData(it, bridgeCallback)?.run {
                trackAdvertise(this, diData.tareaCd)
                val holderInfo = ItemFactory.create(ContentsProductViewHolder::class.java, this).setReacting(
                    logProvider.makeItemUnitReactBuilder(diData.tareaCd, it, diData.reactPrefix)
                        .setImpression(false, true).get()
                )
                dataList.addHolder(holderInfo, diData)
            }
        }
    }

    /**
     * Each tag banner is tracked and logged with its index. Its mapped product, when present, also
     * gets reacting data built from the two depth parts of reactPrefix and a fixed click label.
     */
    fun addImageTagItem(diData: TImageTagItemDiData, dataList: ArrayList<HolderInfo>) {
        getImageTagItemUiData(diData)?.run {
            itemList.forEachIndexed { index, data ->
                trackAdvertise(data.origin, diData.tareaCd)
                data.logData =
                    logProvider.makeBannerListReactBuilder(diData.tareaCd, data.origin, index, null, diData.reactPrefix)
                        .get()

                // Splitting happens once per banner, though the result depends only on diData, so
                // every banner gets the same pair.
                val splitedDepth = splitDepth1AndDepth2(diData.reactPrefix)
                data.mapperData?.setIReacting(
                    splitedDepth.first, splitedDepth.second, "매핑상품_클릭"
                )
            }

            dataList.addHolder(ItemFactory.create(ImageTagItemViewHolder::class.java, this), diData)
        }
    }

    /**
     * One coupon holder per coupon that maps. A null coupon list adds nothing.
     */
    fun addCouponUnit(diData: TCouponUnitDiData, dataList: ArrayList<HolderInfo>) {
        diData.couponList?.forEach {
            getCouponUnitUiData(it)?.run {
                dataList.addHolder(ItemFactory.create(CouponItemViewHolder::class.java, this), diData)
            }
        }
    }

    /**
     * Adds one countdown holder. Nothing is tracked or logged beyond the reactPrefix stamp.
     */
    fun addCountDown(diData: TCountDownDiData, dataList: ArrayList<HolderInfo>) {
        getEmCountDownUiData(diData)?.run {
            dataList.addHolder(ItemFactory.create(CountdownViewHolder::class.java, this), diData)
        }
    }

    /**
     * The mapper calls the lambda for each grid group it builds. Each group is tracked for ads and
     * gets a left- or right-aligned three-item holder.
     */
    fun addGridItem(gridItem: TGridItemDiData, dataList: ArrayList<HolderInfo>) {
        getGridItemUiData(gridItem) { uiData ->
            uiData.forEach { trackAdvertise(it, gridItem.tareaCd) }

            // when is exhaustive over the two Direction values, so adding a new direction will
            // fail to compile until it is handled here.
            val holderInfo = when (uiData.direction) {
                ThreeItemUiData.Direction.LEFT -> ItemFactory.create(ThreeItemViewHolder::class.java, uiData)
                ThreeItemUiData.Direction.RIGHT -> ItemFactory.create(ThreeItemRightViewHolder::class.java, uiData)
            }.setReacting(
                logProvider.makeDefaultReactBuilder(gridItem.tareaCd)
                    .setTareaCdOld(ReactingDepths(gridItem.reactPrefix))
                    .get()
            )
            dataList.addHolder(holderInfo, gridItem)

        }

        // A 15-high spacer follows the grid only when the raw item list has three or more entries.
        // For example, 2 items give no spacer, 3 or 7 give one. A null list counts as 0 items. The
        // count is taken from the raw input, not from how many groups were mapped.
        if (gridItem.itemList.orEmpty().count() >= 3) {
            dataList.addHolder(ItemFactory.create(AspectRatioViewHolder::class.java, BlankUnitData(height = 15)), gridItem)
        }

    }

    /**
     * Every listed item is tracked and logged with its index first. The representative item then
     * decides the holder's own log data: a banner uses the banner-list builder, a content item the
     * product-unit builder. Other types leave the holder without unit-level react data.
     */
    fun addTogetherItem(diData: TTogetherItemDiData, dataList: ArrayList<HolderInfo>) {
        getEmTogetherItemUiData(diData)?.run {

            for ((index, item) in itemList.withIndex()) {
                trackAdvertise(item, diData.tareaCd)
                item.logData = logProvider.makeProductUnitReactBuilder(diData.tareaCd, item, diData.reactPrefix, index)
                    .setImpression(false, true).get()
            }

            val holderInfo = ItemFactory.create(TogetherItemViewHolder::class.java, this)
            // repItem is cast explicitly in each branch because Kotlin does not smart-cast it
            // here.
            when (repItem) {
                is BannerList -> {
                    trackAdvertise(repItem as BannerList, diData.tareaCd)
                    holderInfo.setReacting(
                        logProvider.makeBannerListReactBuilder(
                            diData.tareaCd,
                            repItem as BannerList,
                            null,
                            null,
                            diData.reactPrefix
                        ).setImpression(false, true).get()
                    )
                }

                is TogetherItemContentUiData -> {
                    trackAdvertise((repItem as AdvertItem), diData.tareaCd)
                    holderInfo.setReacting(
                        logProvider.makeProductUnitReactBuilder(
                            diData.tareaCd,
                            repItem as TogetherItemContentUiData,
                            diData.reactPrefix
                        ).setImpression(false, true).get()
                    )
                }
            }


            dataList.addHolder(holderInfo, diData)
        }
    }

    /**
     * The banner is tracked before mapping, so it is counted for ads even when the mapper returns
     * null and no holder is added.
     */
    fun addTogetherItem02(diData: TTogetherItem02DiData, dataList: ArrayList<HolderInfo>) {
        // Products in the swipe are tracked and logged with their index inside the mapper
        // callback. More-link entries get item-level log data with a fixed text and the index.
        diData.banr?.let { trackAdvertise(it, diData.tareaCd) }
        getEmTogetherItem02UiData(diData, bridgeCallback) { holder, index ->

            when (val data = holder.data) {
                is ProductItemUiData -> {
                    trackAdvertise(data, diData.tareaCd)

                    holder.logData =
                        logProvider.makeProductUnitReactBuilder(diData.tareaCd, data, diData.reactPrefix, index)
                            .setImpression(false, true).get()
                }

                is LinkItemModel -> {
                    holder.logData = logProvider.makeDefaultReactBuilder(
                        diData.tareaCd,
                        ReactingLogData.DtlInfo("item")
                            .setUnitText(UnitTextInfo("tarea_addt_val", "더보기"))
                            .setUnitIndex(index)
                    ).setImpression(false, true)
                        .setTareaCdOld(ReactingDepths(diData.reactPrefix))
                        .get()
                }
            }
        }?.run {
            val holderInfo = ItemFactory.create(TogetherItemBannerViewHolder::class.java, this).setReacting(
                logProvider.makeBannerListReactBuilder(diData.tareaCd, banr, null, null, diData.reactPrefix)
                    .setTareaCdOld(ReactingDepths(diData.reactPrefix))
                    .setImpression(false, true).get()
            )
            dataList.addHolder(holderInfo, diData)
        }
    }

    /**
     * Adds one custom quick banner holder, with a default builder that includes the old tarea
     * depths.
     */
    fun addQuickBannerCustom(diData: TQuickBannerCustomDiData, dataList: ArrayList<HolderInfo>) {
        getQuickBannerCustomUiData(diData)?.run {
            dataList.addHolder(ItemFactory.create(QuickBannerHolder::class.java, this).setReacting(
                logProvider.makeDefaultReactBuilder(diData.tareaCd).setTareaCdOld(ReactingDepths(diData.reactPrefix)).get()
            ), diData)
        }
    }

    /**
     * Every keyword in every group gets the same default log data, with no per-keyword index or
     * text. The section holder gets an identical builder and the universal span config.
     */
    fun addKeyword(diData: TKeywordDiData, dataList: ArrayList<HolderInfo>) {
        diData.getKeywordUiData()?.run {
            // keywordList is iterated with the androidx two-argument forEach for sparse-array
            // collections. The key is ignored and each value is a list of keyword entries.
            keywordList.forEach { _, value ->
                value.forEach {
                    it.logData = logProvider.makeDefaultReactBuilder(diData.tareaCd).setTareaCdOld(
                        ReactingDepths(diData.reactPrefix)
                    ).get()
                }
            }

            dataList.addHolder(
                ItemFactory.create(
                    KeywordSectionViewHolder::class.java, this, SpanItemConfig.UniversalSpanC()
                ).setReacting(
                    logProvider.makeDefaultReactBuilder(diData.tareaCd).setTareaCdOld(ReactingDepths(diData.reactPrefix)).get()
                ), diData
            )
        }
    }

    /**
     * Each banner is tracked for ads before mapping, so a banner whose mapping fails is still
     * counted. A mapped banner becomes its own video holder.
     */
    fun addVideoBanner(diData: TVideoBannerDiData, dataList: ArrayList<HolderInfo>) {
        diData.banrList?.forEach {
            trackAdvertise(it, diData.tareaCd)
            val data = getEmVideoBannerUiData(it, diData)
            data?.run {
                val holderInfo =
                    ItemFactory.create(BannerVideoViewHolder::class.java, data)
                        .setReacting(
                            logProvider.makeBannerListReactBuilder(
                                diData.tareaCd, it, null, null, diData.reactPrefix
                            )
                                .setTareaCdOld(ReactingDepths(diData.reactPrefix))
                                .setImpression(false, true).get()
                        )
                dataList.addHolder(holderInfo, diData)

            }
        }
    }

    /**
     * The swipe flag is passed to the mapper, and the returned isSwipe decides the layout: one
     * nested list holder, or one holder per item logged with that item's promId.
     */
    fun addTesterZone(diData: TTesterZoneDiData, dataList: ArrayList<HolderInfo>) {
        getEmTesterZoneUiData(diData, diData.unitType == UnitType.TESTER_ZONE_SWIPE.unitType)?.run {

            // 스와이프 형태로 묶어진다면
            if(this.isSwipe) {
                dataList.addHolder(
                    ItemFactory.create(NestedListViewHolder::class.java, this)
                        .setReacting(
                            logProvider.makeDefaultReactBuilder(diData.tareaCd).setTareaCdOld(ReactingDepths(diData.reactPrefix)).get()
                        )
                    , diData
                )

            } else {

                // 스와이프가 아닐 경우
                unitList.forEach {
                    val holderInfo = ItemFactory.create(TesterZoneItemHolder::class.java, it)
                        .setReacting(
                            logProvider.makeDefaultReactBuilder(
                                diData.tareaCd, ReactingLogData.DtlInfo("banr", it.origin.promId)
                            ).setTareaCdOld(ReactingDepths(diData.reactPrefix))
                                .setImpression(false, true).get()
                        )
                    dataList.addHolder(holderInfo, diData)
                }
            }
        }
    }

    /**
     * Each guide entry gets the same default log data as the holder. The holder uses the universal
     * span config.
     */
    fun addDeliveryGuide01(diData: TDeliveryGuide01DiData, dataList: ArrayList<HolderInfo>) {
        diData.getDelivery01UiData()?.run {
            guideList.forEach {
                it.logData = logProvider.makeDefaultReactBuilder(diData.tareaCd)
                    .setTareaCdOld(ReactingDepths(diData.reactPrefix))
                    .get()
            }
            val holderInfo = ItemFactory.create(
                DeliveryGuide01ViewHolder::class.java,
                this,
                SpanItemConfig.UniversalSpanC()
            )
            dataList.addHolder(
                holderInfo.setReacting(
                    logProvider.makeDefaultReactBuilder(diData.tareaCd)
                        .setTareaCdOld(ReactingDepths(diData.reactPrefix))
                        .get()
                ), diData
            )
        }
    }

    /**
     * Same logging pattern as delivery guide 01, with ShippingInfoViewHolder and no span config.
     */
    fun addDeliveryGuide02(diData: TDeliveryGuide02DiData, dataList: ArrayList<HolderInfo>) {
        getDeliveryGuide02UiData(diData)?.run {
            guideList.forEach {
                it.logData = logProvider.makeDefaultReactBuilder(diData.tareaCd)
                    .setTareaCdOld(ReactingDepths(diData.reactPrefix))
                    .get()
            }
            val holderInfo = ItemFactory.create(
                ShippingInfoViewHolder::class.java, this
            )
            dataList.addHolder(
                holderInfo.setReacting(
                    logProvider.makeDefaultReactBuilder(diData.tareaCd)
                        .setTareaCdOld(ReactingDepths(diData.reactPrefix))
                        .get()
                ), diData
            )
        }
    }

    /**
     * Adds one holder with unit-level default log data. Guide entries get no log data of their own
     * here.
     */
    fun addDeliveryGuide03(diData: TDeliveryGuide03DiData, dataList: ArrayList<HolderInfo>) {
        getDeliveryGuide03UiData(diData)?.run {
            val data = ItemFactory.create(
                DeliveryViewHolder::class.java, this
            )
            dataList.addHolder(
                data.setReacting(
                    logProvider.makeDefaultReactBuilder(diData.tareaCd)
                        .setTareaCdOld(ReactingDepths(diData.reactPrefix))
                        .get()
                )
                , diData
            )
        }
    }

    /**
     * The title holder's log data is tagged with a "text" detail and has no old tarea depths.
     */
    fun addDeliveryGuideTitle(diData: TEmDeliveryGuideTitleDiData, dataList: ArrayList<HolderInfo>) {
        getEmDeliveryGuideTitleUiData(diData)?.run {
            dataList.addHolder(
                ItemFactory.create(DeliveryInfoHolder::class.java, this).setReacting(
                    logProvider.makeDefaultReactBuilder(diData.tareaCd, ReactingLogData.DtlInfo("text")).get()
                ), diData
            )
        }
    }

    /**
     * A missing or empty shipping time list selects an empty-state link banner. Otherwise the
     * widget mapper receives a default react payload, and the holder gets a second, separately
     * built one.
     */
    fun addDeliveryWidget(diData: TEmDeliveryWidgetDiData, dataList: ArrayList<HolderInfo>) {
        val data: Pair<Class<out AbstractReactingViewHolder>, Any>? = if (diData.shppTimeList.isNullOrEmpty()) {
            getEmDeliveryWidgetEmptyUiData(diData)?.let { data ->
                LinkBannerViewHolder::class.java to data
            }
        } else {
            getEmDeliveryWidgetUiData(diData, logProvider.makeDefaultReactBuilder(diData.tareaCd).get())?.let { data ->
                DeliveryWidgetHolder::class.java to data
            }
        }
        data?.let { item ->
            val holderInfo = ItemFactory.create(item.first, item.second)
                .setReacting(logProvider.makeDefaultReactBuilder(diData.tareaCd).get())
            dataList.addHolder(holderInfo, diData)
        }
    }

    /**
     * Adds one button-style holder when mapping succeeds.
     */
    fun addMoreLinkText(diData: TMoreLinkTextDiData, dataList: ArrayList<HolderInfo>) {
        diData.getMoreLinkTextUiData()?.run {
            dataList.addHolder(ItemFactory.create(BannerButtonViewHolder::class.java, this), diData)
        }
    }

    /**
     * Adds one box-style link holder when mapping succeeds.
     */
    fun addMoreLinkBox(diData: TMoreLinkBoxDiData, dataList: ArrayList<HolderInfo>) {
        getEmMoreLinkBoxUiData(diData)?.run {
            dataList.addHolder(ItemFactory.create(LinkButtonViewHolder::class.java, this), diData)
        }
    }

    /**
     * One time-deal holder per mapped item. The false argument to the mapper is fixed for this
     * unit type. These items are not passed to trackAdvertise.
     */
    fun addTimeDealItem01(diData: TTimeDealItem01DiData, dataList: ArrayList<HolderInfo>) {
        diData.itemList?.forEach {
            getEmTimeDealItem01UiData(it, diData, bridgeCallback, false)?.run {
                val holderInfo = ItemFactory.create(ProductTimedealViewHolder::class.java, this).setReacting(
                    logProvider.makeItemUnitReactBuilder(diData.tareaCd, it, diData.reactPrefix)
                        .setImpression(false, true).get()
                )
                dataList.addHolder(holderInfo, diData)
            }
        }
    }

    /**
     * Surrounds the mapped items with two 5-high spacers. For example, three items that all map
     * give five holders: a spacer, three items, and a spacer.
     */
    fun addTimeDealItem02(diData: TCmmItemDiData, dataList: ArrayList<HolderInfo>) {
        diData.itemList?.run {
            // An empty list returns before either spacer is added, so it adds nothing. A null list
            // skips the whole block the same way.
            if (isEmpty()) return@run

            // 처음에 한번 5dp
            dataList.addHolder(ItemFactory.create(AspectRatioViewHolder::class.java, BlankUnitData(height = 5)), diData)
            forEach {
                it.getTimeDealItem02UiData()?.run {
                    dataList.addHolder(
                        ItemFactory.create(TimeDealItem02ViewHolder::class.java, this).setReacting(
                            logProvider.makeItemUnitReactBuilder(diData.tareaCd, it, diData.reactPrefix).get()
                        )
                        , diData
                    )
                }
            }
            // 마지막에 한번 5dp
            dataList.addHolder(ItemFactory.create(AspectRatioViewHolder::class.java, BlankUnitData(height = 5)), diData)
        }
    }

    fun addTimeDealTab(diData: TTimeDealTabDiData, dataList: ArrayList<HolderInfo>) {
        getTimeDealTabUiData(diData)?.run {
            dataList.addHolder(
                ItemFactory.create(TimeDealTabHolder::class.java, this).setReacting(
                    logProvider.makeDefaultReactBuilder(diData.tareaCd)
                        .setTareaCdOld(ReactingDepths(diData.reactPrefix))
                        .get()
                ), diData
            )
        }
    }

    /**
     * itemList is read with a non-null run, so the null check happens inside through
     * isNullOrEmpty, and a null or empty list adds nothing.
     */
    fun addKillerTimeDeal(diData: TKillerTimeDealDiData, dataList: ArrayList<HolderInfo>) {
        diData.itemList.run {
            if (isNullOrEmpty()) return@run

            // The carousel is used only when horizontal scroll is flagged "Y" and there are at
            // least two items. A single item, or a missing flag, renders each item as its own
            // time-deal holder.
            if (diData.hasHoriScroll.isTrueY() && size > 1) {
                diData.getEmKillerTimeDealSwipeUiData(bridgeCallback)?.run {
                    itemList.forEach {
                        trackAdvertise(it, diData.tareaCd)
                    }
                    dataList.addHolder(
                        ItemFactory.create(CarouselViewHolder::class.java, this)
                            .setReacting(
                                logProvider.makeDefaultReactBuilder(diData.tareaCd)
                                    .setImpression(false, true).get()
                            )
                        , diData
                    )
                }

            } else {
                forEach {
                    it.getEmKillerTimeDealItemUiData(diData, bridgeCallback)?.run {
                        trackAdvertise(this, diData.tareaCd)
                        val holderInfo = ItemFactory.create(ProductTimedealViewHolder::class.java, this).setReacting(
                            logProvider.makeItemUnitReactBuilder(diData.tareaCd, it, diData.reactPrefix)
                                .setImpression(false, true).get()
                        )
                        dataList.addHolder(holderInfo, diData)
                    }
                }
            }
        }
    }

    /**
     * Always uses the carousel unless there is exactly one item. That case is handed to
     * addKillerTimeDeal, whose size > 1 check then picks the single-item holder. A null list is
     * not equal to size 1, so it goes to the swipe mapper.
     */
    fun addKillerTimeDealSwipe(diData: TKillerTimeDealDiData, dataList: ArrayList<HolderInfo>) {
        if (diData.itemList?.size == 1) {
            addKillerTimeDeal(diData, dataList)

        } else {
            diData.getEmKillerTimeDealSwipeUiData(bridgeCallback)?.run {
                itemList.forEach {
                    trackAdvertise(it, diData.tareaCd)
                }
                val holderInfo = ItemFactory.create(CarouselViewHolder::class.java, this).setReacting(
                    logProvider.makeDefaultReactBuilder(diData.tareaCd)
                        .setImpression(false, true).get()
                )
                dataList.addHolder(holderInfo, diData)
            }
        }
    }

    /**
     * Same swipe building as each brand rank entry, passed by named arguments: the "Y" flag picks
     * DEFAULT over COMPACT, and a valid link URL adds a more-link entry. Each product or link
     * entry gets indexed log data.
     */
    fun addImageItemSwipe(diData: TImageItemSwipeDiData, dataList: ArrayList<HolderInfo>) {
        val data = getSwipeProductUnitData(
            diData.itemList,
            bridgeCallback,
            tcode = if (diData.displayItemTopArea.isTrueY()) "DEFAULT" else "COMPACT",
            moreButton = if (diData.linkUrl.isValid()) LinkItemModel(diData.linkUrl) else null,
            reactData = { holderInfo, index ->
                when (val data = holderInfo.data) {
                    is ProductItemUiData -> {
                        trackAdvertise(data, diData.tareaCd)
                        holderInfo.logData =
                            logProvider.makeProductUnitReactBuilder(diData.tareaCd, data, diData.reactPrefix, index)
                                .setImpression(false, true).get()
                    }

                    is LinkItemModel -> {
                        holderInfo.logData = logProvider.makeDefaultReactBuilder(
                            diData.tareaCd,
                            ReactingLogData.DtlInfo("item")
                                .setUnitText(UnitTextInfo("tarea_addt_val", "더보기"))
                                .setUnitIndex(index)
                        ).setTareaCdOld(ReactingDepths(diData.reactPrefix))
                            .setImpression(false, true)
                            .get()
                    }
                }
            }
        )
        data?.run {
            dataList.addHolder(
                ItemFactory.create(ImageSwipeViewHolder::class.java, this).setReacting(
                    logProvider.makeDefaultReactBuilder(diData.tareaCd)
                        .setTareaCdOld(ReactingDepths(diData.reactPrefix))
                        .get()
                ), diData
            )
        }
    }

    /**
     * Each swipe entry is logged with its item unit and position. The holder itself has only the
     * reactPrefix stamp from addHolder.
     */
    fun addNewDateSwipe(diData: TCmmItemDiData, dataList: ArrayList<HolderInfo>) {
        getNewDateSwipeUiData(diData.itemList)?.run {
            this.dataList.forEachIndexed { index, data ->
                data.logData =
                    logProvider.makeItemUnitReactBuilder(diData.tareaCd, data.itemUnit, diData.reactPrefix, index)
                        .setImpression(false, true).get()
            }
            val holderInfo = ItemFactory.create(ChildListViewHolder::class.java, this)
            dataList.addHolder(holderInfo, diData)
        }
    }

    /**
     * Uses the same per-entry logging as the new-date swipe, but a stacked review holder.
     * `this.dataList` refers to the mapped model's list, not the method's parameter of the same
     * name.
     */
    fun addReviewSwipeItem(diData: TCmmItemDiData, dataList: ArrayList<HolderInfo>) {
        getReviewSwipeItemUiData(diData.itemList)?.run {
            this.dataList.forEachIndexed { index, data ->
                data.logData =
                    logProvider.makeItemUnitReactBuilder(diData.tareaCd, data.itemUnit, diData.reactPrefix, index)
                        .setImpression(false, true).get()
            }
            val holderInfo = ItemFactory.create(StackSwipeReviewViewHolder::class.java, this)
            dataList.addHolder(holderInfo, diData)
        }
    }

    /**
     * Each sub tab entry gets default log data with the old depths. The selected tab's link is
     * reported before the holder is added.
     */
    fun addSubTab01(diData: TSubTabDiData._01, dataList: ArrayList<HolderInfo>, callback: (String?) -> Unit) {

        getEmSubTab01UiData(diData)?.run {
            // A null selection or null link becomes an empty string, so onChangeApiUrl is called
            // whenever mapping succeeds, even when no link was selected.
            this.selectedItem?.lnkdUrl.orEmpty().let(callback::invoke)

            subTabList.forEach {

                it.logData = logProvider.makeDefaultReactBuilder(
                    diData.tareaCd
                ).setTareaCdOld(ReactingDepths(diData.reactPrefix)).get()
            }
            dataList.addHolder(ItemFactory.create(SubTabViewHolder::class.java, this), diData)
        }
    }

    /**
     * Reports the selected link the same way as sub tab 01. Tab entries get no log data here.
     */
    fun addSubTab02(diData: TSubTabDiData, dataList: ArrayList<HolderInfo>, callback: (String?) -> Unit) {

        getSubTab02UiData(diData)?.run {
            this.selectedItem?.lnkdUrl.orEmpty().let(callback::invoke)

            dataList.addHolder(ItemFactory.create(SubTab02ViewHolder::class.java, this), diData)
        }
    }

    /**
     * Like sub tab 02, but the holder also takes the mapped stickiness.
     */
    fun addSubTab03(diData: TSubTabDiData, dataList: ArrayList<HolderInfo>, callback: (String?) -> Unit) {
        getSubTab03UiData(diData)?.run {
            this.selectedItem?.lnkdUrl.orEmpty().let(callback::invoke)

            val holderInfo = ItemFactory.create(SubTab03ViewHolder::class.java, this)
            holderInfo.isSticky = isSticky
            dataList.addHolder(holderInfo, diData)
        }
    }

    /**
     * The mapper calls the lambda with each product and its index to get that product's log data.
     * These products are not passed to trackAdvertise.
     */
    fun addStackSwipeItem(diData: TCmmItemDiData, dataList: ArrayList<HolderInfo>) {
        getStackSwipeUiData(diData.itemList, bridgeCallback) { index, data ->
            logProvider.makeProductUnitReactBuilder(diData.tareaCd, data, diData.reactPrefix, index)
                .setImpression(false, true).get()
        }?.run {
            dataList.addHolder(ItemFactory.create(ProductListViewHolder::class.java, this), diData)
        }
    }

    /**
     * A swipe layout becomes one image carousel holder. Otherwise each item becomes its own
     * holder, and all share the same default log data.
     */
    fun addTripleImgItem(diData: TCmmItemDiData, dataList: ArrayList<HolderInfo>) {
        getEmTripleImgItemUiData(diData.itemList)?.run {
            if (isSwipe) {
                dataList.addHolder(
                    ItemFactory.create(ImageCarouselViewHolder::class.java, this).setReacting(
                        logProvider.makeDefaultReactBuilder(diData.tareaCd).get()
                    ), diData
                )

            } else {
                itemList.forEach {
                    dataList.addHolder(
                        ItemFactory.create(SwipeProductViewHolder::class.java, it).setReacting(
                            logProvider.makeDefaultReactBuilder(diData.tareaCd).get()
                        ),
                        diData
                    )
                }

            }
        }
    }

    /**
     * Adds a spacer holder whose size comes from the unit's own data, unlike the fixed
     * BlankUnitData heights used elsewhere in this class.
     */
    fun addBlankUnit(diData: TBlankUnitDiData, dataList: ArrayList<HolderInfo>) {
        diData.getBlankUnitUiData()?.run {
            val holderInfo = ItemFactory.create(AspectRatioViewHolder::class.java, this)
            dataList.addHolder(holderInfo, diData)

        }
    }

    /**
     * Banners are tracked and logged with their index inside the mapper callback. The resulting
     * swipe holder itself carries only the reactPrefix stamp.
     */
    fun addBannerSwipeRadius(diData: TBannerSwipeRadiusDiData, dataList: ArrayList<HolderInfo>) {
        getEmBannerSwipeRadiusUiData(diData) { index, data ->
            trackAdvertise(data, diData.tareaCd)
            logProvider.makeBannerListReactBuilder(diData.tareaCd, data, index, null, diData.reactPrefix)
                .setTareaCdOld(ReactingDepths(diData.reactPrefix))
                .setImpression(false, true).get()
        }?.run {
            val holderInfo = ItemFactory.create(BannerSwipeViewHolder::class.java, this)
            dataList.addHolder(holderInfo, diData)
        }
    }

    /**
     * Returns early for a null or empty list. The review swipe is used only when horizontal scroll
     * is "Y" and there are two or more items. Otherwise each item becomes its own review holder.
     */
    fun addReviewItemUnit(diData: TReviewItemUnitDiData, dataList: ArrayList<HolderInfo>) {
        val itemList = diData.itemList
        if (itemList.isNullOrEmpty()) return

        // Inside the swipe, only entries whose data is an ItemSummary are tracked and logged.
        // Other entry types get no log data from this callback.
        if (diData.hasHoriScroll.isTrueY() && itemList.size > 1) {
            getSwipeReviewUnitData(
                itemList,
                bridgeCallback,
                tcode = if (diData.displayItemTopArea.isTrueY()) "DEFAULT" else "COMPACT",
                reactData = { holderInfo, index ->
                    (holderInfo.data as? ItemSummary)?.let { data ->
                        trackAdvertise(data, diData.tareaCd)
                        holderInfo.logData =
                            logProvider.makeProductUnitReactBuilder(diData.tareaCd, data, diData.reactPrefix, index)
                                .setImpression(false, true).get()
                    }
                }
            )?.run {
                dataList.addHolder(
                    ItemFactory.create(ReviewSwipeHolder::class.java, this).setReacting(
                        logProvider.makeDefaultReactBuilder(diData.tareaCd)
                            .setTareaCdOld(ReactingDepths(diData.reactPrefix))
                            .get()
                    ), diData
                )
            }

        } else {
            diData.itemList?.forEach {
                it.getReviewUnitData(bridgeCallback)?.run {
                    trackAdvertise(this, diData.tareaCd)
                    val data = ItemFactory.create(ProductUnitViewHolder3::class.java, this)
                        .setReacting(
                            logProvider.makeItemUnitReactBuilder(diData.tareaCd, it, diData.reactPrefix)
                                .setImpression(false, true).get()
                        )
                    dataList.addHolder(data, diData)
                }
            }
        }
    }

    /**
     * Always builds a swipe, with no scroll flag or size check, so one item still goes through the
     * swipe mapper. A null result adds nothing.
     */
    fun addReviewSwipeUnit(diData: TReviewSwipeUnitDiData, dataList: ArrayList<HolderInfo>) {
        getSwipeReviewUnitData(
            diData.itemList,
            bridgeCallback,
            tcode = if (diData.displayItemTopArea.isTrueY()) "DEFAULT" else "COMPACT",
            reactData = { holderInfo, index ->
                (holderInfo.data as? ItemSummary)?.let { data ->
                    trackAdvertise(data, diData.tareaCd)
                    holderInfo.logData =
                        logProvider.makeProductUnitReactBuilder(diData.tareaCd, data, diData.reactPrefix, index)
                            .setImpression(false, true).get()
                }
            }
        )?.run {
            dataList.addHolder(
                ItemFactory.create(ReviewSwipeHolder::class.java, this).setReacting(
                    logProvider.makeDefaultReactBuilder(diData.tareaCd)
                        .setTareaCdOld(ReactingDepths(diData.reactPrefix))
                        .get()
                ), diData
            )
        }
    }

    /**
     * One twin product holder per mapped item, with the universal span config. The holder is
     * logged against the raw item unit, not the mapped data.
     */
    fun addProductItem(diData: TCmmItemDiData, dataList: ArrayList<HolderInfo>) {
        diData.itemList?.forEach {
            getProductUnitData(it, bridgeCallback)?.run {
                trackAdvertise(this, diData.tareaCd)
                val data = ItemFactory.create(
                    ProductUnitTwinViewHolder::class.java, this,
                    SpanItemConfig.UniversalSpanC()
                )
                    .setReacting(
                        logProvider.makeItemUnitReactBuilder(diData.tareaCd, it, diData.reactPrefix)
                            .setImpression(false, true).get()
                    )
                dataList.addHolder(data, diData)
            }
        }
    }

    /**
     * Same as addProductItem, except the holder class is the order-count variant.
     */
    fun addProductItemOrdQty(diData: TCmmItemDiData, dataList: ArrayList<HolderInfo>) {
        diData.itemList?.forEach {
            getProductUnitData(it, bridgeCallback)?.run {
                trackAdvertise(this, diData.tareaCd)
                val data = ItemFactory.create(
                    OrderCountViewHolder::class.java, this,
                    SpanItemConfig.UniversalSpanC()
                )
                    .setReacting(
                        logProvider.makeItemUnitReactBuilder(diData.tareaCd, it, diData.reactPrefix)
                            .setImpression(false, true).get()
                    )
                dataList.addHolder(data, diData)
            }
        }
    }

    /**
     * One special-price holder per mapped item, tracked for ads and logged against the raw item.
     */
    fun addSpecialPriceItem(diData: TCmmItemDiData, dataList: ArrayList<HolderInfo>) {
        diData.itemList?.forEach {
            DealUnitHelper.getSpecialPriceUnitData(it, bridgeCallback)?.run {
                trackAdvertise(this, diData.tareaCd)
                val data = ItemFactory.create(SpecialPriceHolder::class.java, this)
                    .setReacting(
                        logProvider.makeItemUnitReactBuilder(diData.tareaCd, it, diData.reactPrefix)
                            .setImpression(false, true).get()
                    )
                dataList.addHolder(data, diData)
            }
        }
    }

    /**
     * Same flow as addSpecialPriceItem, with a different mapper and holder.
     */
    fun addSpecialDealItem(diData: TCmmItemDiData, dataList: ArrayList<HolderInfo>) {
        diData.itemList?.forEach {
            SellingPointBinder.getSpecialDealUnitData(it, bridgeCallback)?.run {
                trackAdvertise(this, diData.tareaCd)
                val data = ItemFactory.create(SpecialDealViewHolder::class.java, this)
                    .setReacting(
                        logProvider.makeItemUnitReactBuilder(diData.tareaCd, it, diData.reactPrefix)
                            .setImpression(false, true).get()
                    )
                dataList.addHolder(data, diData)
            }
        }
    }

    /**
     * show records whether any item mapped, so the 10-high spacer is added only when at least one
     * holder was added. An empty list or all-failed mapping adds no spacer.
     */
    fun addContentsItemList(diData: TCmmItemDiData, dataList: ArrayList<HolderInfo>) {
        var show = false

        diData.itemList?.forEach {
            getEmContentListItemUiData(it, bridgeCallback)?.run {
                trackAdvertise(this, diData.tareaCd)
                val data = ItemFactory.create(ProductItemUnitViewHolder::class.java, this).setReacting(
                    logProvider.makeItemUnitReactBuilder(diData.tareaCd, it, diData.reactPrefix)
                        .setImpression(false, true).get()
                )
                dataList.addHolder(data, diData)
                // Set inside the mapped branch, after the holder is added, so items that fail
                // mapping do not count.
                show = true
            }
        }
        // 아이템이 하나라도 추가되면 아래에 10dp 여백
        if (show) {
            dataList.addHolder(ItemFactory.create(AspectRatioViewHolder::class.java, BlankUnitData(height = 10)), diData)
        }
    }

    /**
     * Each banner is tracked before mapping. Each mapped banner becomes its own image holder,
     * logged against the raw banner with the old depths.
     */
    fun addImageBanner(diData: TImageBannerDiData, dataList: ArrayList<HolderInfo>) {
        diData.banrList?.forEach {
            trackAdvertise(it, diData.tareaCd)
            val data = getEmImageBannerUiData(it)
            data?.run {
                dataList.addHolder(
                    ItemFactory.create(
                        EmImageBannerViewHolder::class.java, this,
                        SpanItemConfig.UniversalSpanC()
                    )
                        .setReacting(
                            logProvider.makeBannerListReactBuilder(
                                diData.tareaCd, it, null, null, diData.reactPrefix
                            )
                                .setImpression(false, true)
                                .setTareaCdOld(ReactingDepths(diData.reactPrefix))
                                .get()
                        ),
                    diData
                )
            }
        }
    }

    /**
     * Same per-banner flow as addImageBanner. This holder gets no span config and no old tarea
     * depths.
     */
    fun addImageHorizontalBanner(diData: TImageHorizontalBannerDiData, dataList: ArrayList<HolderInfo>) {
        diData.banrList?.forEach {
            trackAdvertise(it, diData.tareaCd)
            val data = getEmImageHorizontalBannerUiData(it, diData)
            data?.run {
                dataList.addHolder(
                    ItemFactory.create(EmImageHorizontalBannerViewHolder::class.java, this)
                        .setReacting(
                            logProvider.makeBannerListReactBuilder(diData.tareaCd, it, null, null, diData.reactPrefix)
                                .setImpression(false, true).get()
                        ),
                    diData
                )
            }
        }
    }

    /**
     * Each banner is logged with its index and no impression flags, and is not passed to
     * trackAdvertise, matching the other quick banner units.
     */
    fun addQuick4ColumnBanner(diData: TQuick4ColumnBannerDiData, dataList: ArrayList<HolderInfo>) {
        val unit = diData.getEmQuick4ColumnBannerUiData()

        unit?.let {
            it.bannerList.forEachIndexed { index, data ->
                data.logData = logProvider.makeBannerListReactBuilder(
                    diData.tareaCd,
                    data.origin,
                    index,
                    null,
                    diData.reactPrefix
                ).get()
            }
            dataList.addHolder(ItemFactory.create(EmQuick4ColumnBannerViewHolder::class.java, it), diData)
        }
    }

    /**
     * Same indexed banner logging as the other quick banners, with BannerHolder as the holder.
     */
    fun addQuickGridBanner(diData: TQuickGridBannerDiData, dataList: ArrayList<HolderInfo>) {
        diData.getQuickGridBannerUiData()?.run {
            bannerList.forEachIndexed { index, data ->
                data.logData =
                    logProvider.makeBannerListReactBuilder(diData.tareaCd, data.origin, index, null, diData.reactPrefix)
                        .get()
            }
            dataList.addHolder(ItemFactory.create(BannerHolder::class.java, this), diData)
        }
    }

    /**
     * Same indexed banner logging, plus the universal span config on the holder.
     */
    fun addQuickVerticalBanner(diData: TQuickVerticalBannerDiData, dataList: ArrayList<HolderInfo>) {
        diData.getQuickVerticalBannerUiData()?.run {
            bannerList.forEachIndexed { index, data ->
                data.logData =
                    logProvider.makeBannerListReactBuilder(diData.tareaCd, data.origin, index, null, diData.reactPrefix)
                        .get()
            }
            dataList.addHolder(ItemFactory.create(QuickVerticalBannerViewHolder::class.java, this, SpanItemConfig.UniversalSpanC()), diData)
        }
    }

    /**
     * Banner log data comes from the mapper callback with the banner's index. Card banners are not
     * passed to trackAdvertise here.
     */
    fun addCardBanner02(diData: TCardBanner02DiData, dataList: ArrayList<HolderInfo>) {
        getEmCardBanner02UiData(diData) { index, bannerList ->
            logProvider.makeBannerListReactBuilder(diData.tareaCd, bannerList, index, null, diData.reactPrefix)
                .setImpression(false, true).get()
        }?.run {
            dataList.addHolder(ItemFactory.create(BannerCardViewHolder::class.java, this), diData)
        }
    }

    /**
     * The first lambda receives each entry for ad tracking. The second builds log data for each
     * entry from its dispVodcId, its ad info and its index.
     */
    fun addSsgTvSwipe(diData: TEmSsgTvSwipeDiData, dataList: ArrayList<HolderInfo>) {
        getEmSsgTvSwipeUiData(diData, {
            trackAdvertise(it, diData.tareaCd)
        }, { index, data ->
            logProvider.makeDefaultReactBuilder(
                diData.tareaCd,
                ReactingLogData.DtlInfo("disp_vodc", data.dispVodcId, "")
                    .setAdvertise(data)
                    .setUnitIndex(index)
            ).setImpression(false, true).get()
        })?.run {
            dataList.addHolder(ItemFactory.create(SsgTvSwipeViewHolder::class.java, this), diData)
        }
    }

    /**
     * One live banner holder per mapped banner. Nothing is tracked or logged beyond the
     * reactPrefix stamp.
     */
    fun addSsgLiveBig(diData: TSsgLiveBigDiData, dataList: ArrayList<HolderInfo>) {
        diData.banrList?.forEach {
            SsgLiveBigUiMapper.getSsgLiveBigUiData(it)?.run {
                dataList.addHolder(ItemFactory.create(LiveBannerViewHolder::class.java, this), diData)
            }
        }
    }

    /**
     * Each banner can add two holders in order: a view-all title, then the big item holder. Either
     * is skipped on its own when its mapping fails.
     */
    fun addSsgLiveBigItem(diData: TSsgLiveBigItemDiData, dataList: ArrayList<HolderInfo>) {
        diData.banrList?.forEach {
            getSsgLiveBigItemTitleUiData(it)?.run {
                dataList.addHolder(ItemFactory.create(ViewAllHolder::class.java, this), diData)
            }
            getSsgLiveBigItemUiData(it)?.run {
                dataList.addHolder(ItemFactory.create(SsgLiveBigItemViewHolder::class.java, this), diData)
            }
        }
    }

    /**
     * One ranking video holder per mapped banner, using the universal span config.
     */
    fun addSsgLiveDual(diData: TSsgLiveDualDiData, dataList: ArrayList<HolderInfo>) {
        diData.banrList?.forEach {
            it.getSsgLiveDualUiData()?.run {
                dataList.addHolder(
                    ItemFactory.create(RankingVideoViewHolder::class.java, this, SpanItemConfig.UniversalSpanC()),
                    diData
                )
            }
        }
    }

    /**
     * The whole banner list is mapped into a single list holder, including a null list, which the
     * mapper receives as is.
     */
    fun addSsgLiveList(diData: TSsgLiveListDiData, dataList: ArrayList<HolderInfo>) {
        getSsgLiveListUiData(diData.banrList)?.run {
            dataList.addHolder(ItemFactory.create(LiveListViewHolder::class.java, this), diData)
        }
    }

    /**
     * A non-empty list gives one notification holder per mapped banner. An empty list gives a
     * single empty-state holder built from the unit. A null list adds nothing at all.
     */
    fun addSsgLiveNotiHist(diData: TSsgLiveNotiHistDiData, dataList: ArrayList<HolderInfo>) {
        diData.banrList?.run {
            if (isNotEmpty()) {
                forEach {
                    getSsgLiveNotiHistUiData(it, diData.apiUrl)?.run {
                        dataList.addHolder(ItemFactory.create(LiveNotiViewHolder::class.java, this), diData)
                    }
                }
            } else {
                getSsgLiveNotiHistEmptyUiData(diData)?.run {
                    dataList.addHolder(ItemFactory.create(SsgLiveNotiHistEmptyViewHolder::class.java, this), diData)
                }
            }
        }
    }

    /**
     * Each schedule entry is logged with its index against its origin banner. The schedule holder
     * is added once.
     */
    fun addSsgLiveSchedule(diData: TSsgLiveScheduleDiData, dataList: ArrayList<HolderInfo>) {
        getSsgLiveScheduleUiData(diData)?.run {
            scheduleList.forEachIndexed { index, data ->
                data.logData =
                    logProvider.makeBannerListReactBuilder(diData.tareaCd, data.origin, index, null, diData.reactPrefix)
                        .get()
            }
            dataList.addHolder(ItemFactory.create(ScheduleListHolder::class.java, this), diData)
        }
    }

    /**
     * Adds one swipe holder when mapping succeeds.
     */
    fun addSsgLiveSwipe01(diData: TSsgLiveSwipe01DiData, dataList: ArrayList<HolderInfo>) {
        getSsgLiveSwipe01UiData(diData)?.run {
            dataList.addHolder(ItemFactory.create(LiveSwipeViewHolder::class.java, this), diData)
        }
    }

    /**
     * Adds one swipe list holder when mapping succeeds, with a different holder class from swipe
     * 01.
     */
    fun addSsgLiveSwipe02(diData: TSsgLiveSwipe02DiData, dataList: ArrayList<HolderInfo>) {
        getSsgLiveSwipe02UiData(diData)?.run {
            dataList.addHolder(ItemFactory.create(SwipeListViewHolder::class.java, this), diData)
        }
    }

    /**
     * The add methods append through this helper, so their holders carry the unit's reactPrefix
     * set here after any unit-level react data. The debug holder in process is added with plain
     * add and skips this step.
     */
    fun ArrayList<HolderInfo>.addHolder(holderInfo: HolderInfo, areaItem: BaseTemplateAreaItem) {
        holderInfo.setReacting(areaItem.reactPrefix)
        add(holderInfo)
    }

    /**
     * An area is removed as a whole if even one of its units has a type missing from unitTypes.
     * For example, an area with a known unit and one unknown unit loses both. Null areas are kept,
     * because the null-safe call yields null, which is not true.
     */
    fun removeInvalidAreas(data: ArrayList<ArrayList<out BaseTemplateAreaItem>>?) {
        val removeArea = mutableListOf<ArrayList<out BaseTemplateAreaItem>>()
        data?.forEach { area ->
            if (area?.any { it.unitType !in unitTypes } == true) {
                removeArea.add(area)
            }
        }
        // The error is logged only when at least one area was removed and the build's server mode
        // is not 0.
        if (removeArea.isNotEmpty() && BuildConfig.SEVER_MODE != 0)  {
            SsgLogger.e("TProcessItem", "Invalid AreaItem Detected!")
        }
        // Removal goes through a set of the collected lists, so the matching areas leave the
        // caller's list in place.
        data?.removeAll(removeArea.toSet())
    }

    /**
     * Only items flagged as advertisements are recorded. Banner lists also need both an account id
     * and a bid id, or they are skipped. Each recorded item overwrites areaid, so the last tareaCd
     * wins for the pending batch.
     */
    fun trackAdvertise(advert: AdvertItem?, tareaCd: String?) {
        advert?.run {
            if (isAdvertise.not()) return

            // The two branches do the same recording, and only banner lists have the extra id
            // checks first.
            if (this is BannerList){

                if (advertAcctId.isNullOrEmpty()) return
                if (advertBidId.isNullOrEmpty()) return
                // advertiseInfo is shared, so this write also relabels entries already in the
                // buffer from earlier calls since the last flush.
                advertiseInfo.areaid = tareaCd
                advertiseInfo.unitinfolist.add(AdvertiseTracker.getItem(this))

            } else {
                advertiseInfo.areaid = tareaCd
                advertiseInfo.unitinfolist.add(AdvertiseTracker.getItem(this))
            }
        }
    }

    /**
     * Clears only the collected units. type, siteno, mediacd, areaid and ts stay as they were.
     */
    fun clearAdvertise() {
        advertiseInfo.unitinfolist.clear()
    }

    /**
     * AREA 단위로 광고를 전달한다
     * 호출되는 시점은 AREA 단위가 아니지만,
     * 호출되어 있다면 이전 AREA 단위에서 처리된 광고데이터를 전달하고 초기화한다.
     */
    fun sendAdTracking() {
        // Nothing is sent when no ad was collected, so units without ads cause no network traffic.
        // The timestamp is refreshed just before each send.
        if (advertiseInfo.unitinfolist.isNotEmpty()) {
            advertiseInfo.apply {
                ts = System.currentTimeMillis().toString()
            }
            AdvertiseTracker.sendAdvertiseTracking(advertiseInfo)
        }
        // Clears unconditionally, so a batch is never sent twice. This relies on
        // sendAdvertiseTracking not keeping a live reference to the list it is handed.
        clearAdvertise()
    }

    /**
     * Delegates to the two-argument getPopupUnitAction, passing impression react data built with
     * the old tarea depths.
     */
    fun getPopupUnitAction(popupUnitDiData: TPopupUnitDiData): PopupAction.PopupListAction =
        getPopupUnitAction(
            popupUnitDiData,
            logProvider.makeDefaultReactBuilder(popupUnitDiData.tareaCd)
                .setTareaCdOld(ReactingDepths(popupUnitDiData.reactPrefix))
                .setImpression()
                .get()
        )

    /**
     * Builds the dialog action the same way as getPopupUnitAction, through the Em mapper, with the
     * same impression react data.
     */
    fun getRsvtShppImpPopup(popupUnitDiData: TRsvtShppImpPopupDiData): PopupAction.DialogAction =
        getEmRsvtShppImpPopup(
            popupUnitDiData,
            logProvider.makeDefaultReactBuilder(popupUnitDiData.tareaCd)
                .setTareaCdOld(ReactingDepths(popupUnitDiData.reactPrefix))
                .setImpression()
                .get()
    )
}
