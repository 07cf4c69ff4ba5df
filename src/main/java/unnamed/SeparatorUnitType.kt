/*
 * Maps each unit type code string to the data class that holds that unit's content, so code
 * holding a type string can find the matching class through the entries' unitType. Every entry
 * pairs one string with one class, and no class appears twice. The classes come from both the
 * general module unit packages and the search module unit packages, and each one extends
 * BaseClientModuleItemDiData.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.abcmm.data.entity.module.unit.balloonnotice.BalloonNoticeDiData
import com.minolio.feature.abcmm.data.entity.module.unit.filterdescription.FilterDescriptionDiData
import com.minolio.feature.abcmm.data.entity.module.unit.floatingfilter.FloatingFilterDiData
import com.minolio.feature.abcmm.data.entity.module.unit.gmpopinfo.GmPopInfoDiData
import com.minolio.feature.abcmm.data.entity.module.unit.imagecollection.ImageCollectionDiData
import com.minolio.feature.abcmm.data.entity.module.unit.imgitemswipe.ClientModuleImgItemSwipeDiData
import com.minolio.feature.abcmm.data.entity.module.unit.itemunit.ClientModuleItemUnitDiData
import com.minolio.feature.abcmm.data.entity.module.unit.lightprod.ClientModuleSingleLightProdDiData
import com.minolio.feature.abcmm.data.entity.module.unit.morebutton.MoreButtonDiData
import com.minolio.feature.abcmm.data.entity.module.unit.separatorunit.SeparatorUnitDiData
import com.minolio.feature.abcmm.data.entity.module.unit.sortviewfilter.SortViewFilterDiData
import com.minolio.feature.abcmm.data.entity.module.unit.swipefilter.SwipeFilterDiData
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
 * Each constant carries its own string key, so the key need not follow the constant's name. A
 * lookup through unitType and a lookup through name() agree for every entry except
 * HOLIDAY_COLLECTION.
 */
enum class SeparatorUnitType(
    val unitType : String,
    val diClass : Class<out BaseClientModuleItemDiData>
) {
    /**
     * Declaration order fixes the order of values() and each ordinal, so inserting or moving an
     * entry shifts the ordinals of every entry after it.
     */
    SRCHWDRL ("SRCHWDRL", SrchwdrlDiData::class.java),
    SRCH_BANR ("SRCH_BANR", SrchBanrDiData::class.java),
    GIFT_BANR ("GIFT_BANR", GiftBanrDiData::class.java),
    /**
     * The key string reads HOLYDAY, unlike the constant name. Matching on name() with that string
     * finds nothing, and matching on unitType with "HOLIDAY_COLLECTION" finds nothing.
     */
    HOLIDAY_COLLECTION ("HOLYDAY_COLLECTION", HolidayCollectionDiData::class.java),
    SRCH_DESCRIPTION ("SRCH_DESCRIPTION", SrchDescriptionDiData::class.java),
    FLIGHT_QUICK_SEARCH ("FLIGHT_QUICK_SEARCH", FlightQuickSearchDiData::class.java),
    STORE_HEADER ("STORE_HEADER", StoreHeaderDiData::class.java),
    SEARCH_KEYIN ("SEARCH_KEYIN", SearchKeyInDiData::class.java),
    SWIPE_FILTER ("SWIPE_FILTER", SwipeFilterDiData::class.java),
    SORT_VIEW_FILTER ("SORT_VIEW_FILTER", SortViewFilterDiData::class.java),
    RESULT_INFO_UNIT ("RESULT_INFO_UNIT", ResultInfoUnitDiData::class.java),
    BALLOON_NOTICE ("BALLOON_NOTICE", BalloonNoticeDiData::class.java),
    ITEM_UNIT ("ITEM_UNIT", ClientModuleItemUnitDiData::class.java),
    IMAGE_COLLECTION ("IMAGE_COLLECTION", ImageCollectionDiData::class.java),
    IMG_ITEM_SWIPE ("IMG_ITEM_SWIPE", ClientModuleImgItemSwipeDiData::class.java),
    SINGLE_LIGHT_PROD ("SINGLE_LIGHT_PROD", ClientModuleSingleLightProdDiData::class.java),
    FAQ_COLLECTION ("FAQ_COLLECTION", FaqCollectionDiData::class.java),
    ITEM_REQUEST ("ITEM_REQUEST", ItemRequestDiData::class.java),
    MORE_BUTTON ("MORE_BUTTON", MoreButtonDiData::class.java),
    TITLE_UNIT ("TITLE_UNIT", TitleUnitDiData::class.java),
    FILTER_DESCRIPTION ("FILTER_DESCRIPTION", FilterDescriptionDiData::class.java),
    SRCH_RANKING ("SRCH_RANKING", SrchRankingDiData::class.java),
    OFFLINESTORE_COLLECTION ("OFFLINESTORE_COLLECTION", OfflineStoreCollectionDiData::class.java),
    SEPARATOR_UNIT ("SEPARATOR_UNIT", SeparatorUnitDiData::class.java),
    TRIPLE_BANR ("TRIPLE_BANR", TripleBanrDiData::class.java),
    HIGHLIGHT_TITLE_UNIT ("HIGHLIGHT_TITLE_UNIT", HighlightTitleUnitDiData::class.java),
    FLOATING_FILTER ("FLOATING_FILTER", FloatingFilterDiData::class.java),
    GM_POP_INFO ("GM_POP_INFO", GmPopInfoDiData::class.java),
    /**
     * The semicolon ends the entry list; any properties or functions added to the enum body go
     * after it.
     */
    ;
}
