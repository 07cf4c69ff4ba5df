/*
 * Pairs each module unit type string with the class of its data object, and every one of those
 * classes is a subtype of BaseClientModuleItemDiData, so code holding a unit type string can pick
 * the matching data class. Each constant carries two values: unitType, the string that is matched,
 * and diClass. All unitType strings are distinct, so a lookup by string finds at most one
 * constant. The data classes come from two package families, one under feature.abcmm and one under
 * feature.search.module.abcmm.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.abcmm.data.entity.module.unit.balloonnotice.BalloonNoticeDiData
import com.minolio.feature.abcmm.data.entity.module.unit.filterboard.FilterBoardDiData
import com.minolio.feature.abcmm.data.entity.module.unit.filterdescription.FilterDescriptionDiData
import com.minolio.feature.abcmm.data.entity.module.unit.floatingfilter.FloatingFilterDiData
import com.minolio.feature.abcmm.data.entity.module.unit.gmpopinfo.GmPopInfoDiData
import com.minolio.feature.abcmm.data.entity.module.unit.history.FilterHistoryDiData
import com.minolio.feature.abcmm.data.entity.module.unit.imagecollection.ImageCollectionDiData
import com.minolio.feature.abcmm.data.entity.module.unit.imgitemswipe.ClientModuleImgItemSwipeDiData
import com.minolio.feature.abcmm.data.entity.module.unit.itemunit.ClientModuleItemUnitDiData
import com.minolio.feature.abcmm.data.entity.module.unit.lightprod.ClientModuleSingleLightProdDiData
import com.minolio.feature.abcmm.data.entity.module.unit.lightprod.ClientModuleTripleLightProdDiData
import com.minolio.feature.abcmm.data.entity.module.unit.morebutton.MoreButtonDiData
import com.minolio.feature.abcmm.data.entity.module.unit.optionlist.OptionListDiData
import com.minolio.feature.abcmm.data.entity.module.unit.pagefilterlist.PageFilterListDiData
import com.minolio.feature.abcmm.data.entity.module.unit.separatorunit.SeparatorUnitDiData
import com.minolio.feature.abcmm.data.entity.module.unit.titleunit.TitleUnitDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.faqcollection.FaqCollectionDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.flightquicksearch.FlightQuickSearchDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.giftbanr.GiftBanrDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.highlighttitleunit.HighlightTitleUnitDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.holidaycollection.HolidayCollectionDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.itemrequest.ItemRequestDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.offlinestorecollection.OfflineStoreCollectionDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.resultinfounit.ResultInfoUnitDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.searchkeyin.SearchKeyInDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.srchbanr.SrchBanrDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.srchdescription.SrchDescriptionDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.srchranking.SrchRankingDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.srchwdrl.SrchwdrlDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.storeheader.StoreHeaderDiData
import com.minolio.feature.search.module.abcmm.data.entity.unit.triplebanr.TripleBanrDiData

/**
 * diClass is declared as Class<out BaseClientModuleItemDiData>, so every entry must name a
 * subclass of that base and the compiler rejects any other class; the field holds only the class,
 * and creating an instance is left to the caller.
 */
enum class ModuleUnitType2(val unitType: String, val diClass: Class<out BaseClientModuleItemDiData>) {
    /**
     * Apart from HOLIDAY_COLLECTION, each unitType string matches its constant's name, so name and
     * unitType are interchangeable for those entries, but a lookup that must cover every entry has
     * to compare unitType.
     */
    SRCHWDRL("SRCHWDRL", SrchwdrlDiData::class.java),
    SRCH_BANR("SRCH_BANR", SrchBanrDiData::class.java),
    GIFT_BANR("GIFT_BANR", GiftBanrDiData::class.java),
    /**
     * The unitType here is spelled HOLYDAY_COLLECTION while the constant is HOLIDAY_COLLECTION, so
     * valueOf("HOLYDAY_COLLECTION") throws and a received string can only be matched through
     * unitType.
     */
    HOLIDAY_COLLECTION("HOLYDAY_COLLECTION", HolidayCollectionDiData::class.java),
    SRCH_DESCRIPTION("SRCH_DESCRIPTION", SrchDescriptionDiData::class.java),
    FLIGHT_QUICK_SEARCH("FLIGHT_QUICK_SEARCH", FlightQuickSearchDiData::class.java),
    STORE_HEADER("STORE_HEADER", StoreHeaderDiData::class.java),
    SEARCH_KEYIN("SEARCH_KEYIN", SearchKeyInDiData::class.java),
    OPTION_LIST("OPTION_LIST", OptionListDiData::class.java),
    PAGE_FILTER_LIST("PAGE_FILTER_LIST", PageFilterListDiData::class.java),
    /**
     * The constant HISTORY maps to FilterHistoryDiData, so class names do not always follow the
     * constant name; check the import when changing an entry.
     */
    HISTORY("HISTORY", FilterHistoryDiData::class.java),
    FILTER_BOARD("FILTER_BOARD", FilterBoardDiData::class.java),
    RESULT_INFO_UNIT("RESULT_INFO_UNIT", ResultInfoUnitDiData::class.java),
    BALLOON_NOTICE("BALLOON_NOTICE", BalloonNoticeDiData::class.java),
    ITEM_UNIT("ITEM_UNIT", ClientModuleItemUnitDiData::class.java),
    IMAGE_COLLECTION("IMAGE_COLLECTION", ImageCollectionDiData::class.java),
    IMG_ITEM_SWIPE("IMG_ITEM_SWIPE", ClientModuleImgItemSwipeDiData::class.java),
    /**
     * SINGLE_LIGHT_PROD and TRIPLE_LIGHT_PROD use two distinct classes from the same lightprod
     * package, and no two entries share a diClass.
     */
    SINGLE_LIGHT_PROD("SINGLE_LIGHT_PROD", ClientModuleSingleLightProdDiData::class.java),
    TRIPLE_LIGHT_PROD("TRIPLE_LIGHT_PROD", ClientModuleTripleLightProdDiData::class.java),
    FAQ_COLLECTION("FAQ_COLLECTION", FaqCollectionDiData::class.java),
    ITEM_REQUEST("ITEM_REQUEST", ItemRequestDiData::class.java),
    MORE_BUTTON("MORE_BUTTON", MoreButtonDiData::class.java),
    TITLE_UNIT("TITLE_UNIT", TitleUnitDiData::class.java),
    FILTER_DESCRIPTION("FILTER_DESCRIPTION", FilterDescriptionDiData::class.java),
    SRCH_RANKING("SRCH_RANKING", SrchRankingDiData::class.java),
    OFFLINESTORE_COLLECTION("OFFLINESTORE_COLLECTION", OfflineStoreCollectionDiData::class.java),
    SEPARATOR_UNIT("SEPARATOR_UNIT", SeparatorUnitDiData::class.java),
    TRIPLE_BANR("TRIPLE_BANR", TripleBanrDiData::class.java),
    HIGHLIGHT_TITLE_UNIT("HIGHLIGHT_TITLE_UNIT", HighlightTitleUnitDiData::class.java),
    FLOATING_FILTER("FLOATING_FILTER", FloatingFilterDiData::class.java),
    GM_POP_INFO("GM_POP_INFO", GmPopInfoDiData::class.java),
    /**
     * The semicolon closes the entry list; any members added to the enum body go after it.
     */
    ;
}
