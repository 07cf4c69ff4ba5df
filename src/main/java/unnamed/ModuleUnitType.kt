/*
 * Pairs each module unit type string with the Java class token of its data type; every class must
 * extend BaseClientModuleItemDiData, which the bound on diClass enforces at compile time. In every
 * entry the unitType string is identical to the constant's own name, so
 * ModuleUnitType.valueOf("VOD_BANR").unitType is "VOD_BANR" and its diClass is VodBanrDiData. The
 * data classes come from two packages, the abcmm module unit entities and the category module unit
 * entities, and each one is imported here by name.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import com.minolio.feature.abcmm.data.entity.module.unit.balloonnotice.BalloonNoticeDiData
import com.minolio.feature.abcmm.data.entity.module.unit.filterboard.FilterBoardDiData
import com.minolio.feature.abcmm.data.entity.module.unit.filterdescription.FilterDescriptionDiData
import com.minolio.feature.abcmm.data.entity.module.unit.floatingfilter.FloatingFilterDiData
import com.minolio.feature.abcmm.data.entity.module.unit.history.FilterHistoryDiData
import com.minolio.feature.abcmm.data.entity.module.unit.imagecollection.ImageCollectionDiData
import com.minolio.feature.abcmm.data.entity.module.unit.imgitemswipe.ClientModuleImgItemSwipeDiData
import com.minolio.feature.abcmm.data.entity.module.unit.itemunit.ClientModuleItemUnitDiData
import com.minolio.feature.abcmm.data.entity.module.unit.morebutton.MoreButtonDiData
import com.minolio.feature.abcmm.data.entity.module.unit.optionlist.OptionListDiData
import com.minolio.feature.abcmm.data.entity.module.unit.separatorunit.SeparatorUnitDiData
import com.minolio.feature.abcmm.data.entity.module.unit.titleunit.TitleUnitDiData
import com.minolio.feature.category.module.data.entity.unit.brandlist.BrandListDiData
import com.minolio.feature.category.module.data.entity.unit.brandlistsimple.BrandListSimpleDiData
import com.minolio.feature.category.module.data.entity.unit.gmpopupinfo.GmPopupInfo
import com.minolio.feature.category.module.data.entity.unit.imgbanr.ImgBanrDiData
import com.minolio.feature.category.module.data.entity.unit.imglistfilter.ImgListFilterDiData
import com.minolio.feature.category.module.data.entity.unit.imgrollingbanr.ImgRollingBanrDiData
import com.minolio.feature.category.module.data.entity.unit.imgtagbanr.ImgTagBanrDiData
import com.minolio.feature.category.module.data.entity.unit.itemcount.ItemCountDiData
import com.minolio.feature.category.module.data.entity.unit.itemimgbanr.ItemImgBanrDiData
import com.minolio.feature.category.module.data.entity.unit.prodempty.ProdEmptyDiData
import com.minolio.feature.category.module.data.entity.unit.recommendctglist.RecommendCtgListDiData
import com.minolio.feature.category.module.data.entity.unit.siblingsctgimgswipe.SiblingsCtgImageSwipeDiData
import com.minolio.feature.category.module.data.entity.unit.siblingsctglistdrawer.SiblingsCtgListDrawerDiData
import com.minolio.feature.category.module.data.entity.unit.siblingsctglistgrid.SiblingsCtgListGridDiData
import com.minolio.feature.category.module.data.entity.unit.siblingsctglistgrocery.SiblingsCtgListGroceryDiData
import com.minolio.feature.category.module.data.entity.unit.siblingsctgtextswipe.SiblingsCtgTextSwipeDiData
import com.minolio.feature.category.module.data.entity.unit.simplefilterlist.SimpleFilterListDiData
import com.minolio.feature.category.module.data.entity.unit.simpleimgrollingbanr.SimpleImgRollingBanrDiData
import com.minolio.feature.category.module.data.entity.unit.vodbanr.VodBanrDiData

/**
 * unitType holds the raw type text kept beside the enum name, so a type string can be compared
 * against unitType to reach the matching Class token. diClass is declared as Class<out
 * BaseClientModuleItemDiData>, so the type is known only up to that base class until the class
 * token is used.
 */
enum class ModuleUnitType(val unitType: String, val diClass: Class<out BaseClientModuleItemDiData>) {
    /**
     * Declaration order fixes ordinal and the order of entries(); adding new entries at the end
     * leaves the ordinals of the existing ones unchanged.
     */
    IMG_BANR("IMG_BANR", ImgBanrDiData::class.java),
    VOD_BANR("VOD_BANR", VodBanrDiData::class.java),
    IMG_TAG_BANR("IMG_TAG_BANR", ImgTagBanrDiData::class.java),
    IMG_ROLLING_BANR("IMG_ROLLING_BANR", ImgRollingBanrDiData::class.java),
    SIMPLE_IMG_ROLLING_BANR("SIMPLE_IMG_ROLLING_BANR", SimpleImgRollingBanrDiData::class.java),
    ITEM_IMG_BANR("ITEM_IMG_BANR", ItemImgBanrDiData::class.java),
    SIBLINGS_CTG_TEXT_SWIPE("SIBLINGS_CTG_TEXT_SWIPE", SiblingsCtgTextSwipeDiData::class.java),
    /**
     * Here the type string says IMG while the class name says Image, so the class cannot be
     * derived from the type text by rewriting the words.
     */
    SIBLINGS_CTG_IMG_SWIPE("SIBLINGS_CTG_IMG_SWIPE", SiblingsCtgImageSwipeDiData::class.java),
    SIBLINGS_CTG_LIST_DRAWER("SIBLINGS_CTG_LIST_DRAWER", SiblingsCtgListDrawerDiData::class.java),
    SIBLINGS_CTG_LIST_GRID("SIBLINGS_CTG_LIST_GRID", SiblingsCtgListGridDiData::class.java),
    SIBLINGS_CTG_LIST_GROCERY("SIBLINGS_CTG_LIST_GROCERY", SiblingsCtgListGroceryDiData::class.java),
    RECOMMEND_CTG_LIST("RECOMMEND_CTG_LIST", RecommendCtgListDiData::class.java),
    BRAND_LIST("BRAND_LIST", BrandListDiData::class.java),
    BRAND_LIST_SIMPLE("BRAND_LIST_SIMPLE", BrandListSimpleDiData::class.java),
    BALLOON_NOTICE("BALLOON_NOTICE", BalloonNoticeDiData::class.java),
    OPTION_LIST("OPTION_LIST", OptionListDiData::class.java),
    SIMPLE_FILTER_LIST("SIMPLE_FILTER_LIST", SimpleFilterListDiData::class.java),
    IMG_LIST_FILTER("IMG_LIST_FILTER", ImgListFilterDiData::class.java),
    /**
     * The HISTORY string carries no FILTER prefix, yet it maps to FilterHistoryDiData from the
     * history package.
     */
    HISTORY("HISTORY", FilterHistoryDiData::class.java),
    FILTER_BOARD("FILTER_BOARD", FilterBoardDiData::class.java),
    FILTER_DESCRIPTION("FILTER_DESCRIPTION", FilterDescriptionDiData::class.java),
    TITLE_UNIT("TITLE_UNIT", TitleUnitDiData::class.java),
    ITEM_COUNT("ITEM_COUNT", ItemCountDiData::class.java),
    /**
     * ITEM_UNIT and IMG_ITEM_SWIPE map to classes with a ClientModule prefix, unlike the other
     * entries whose class names start with the type text.
     */
    ITEM_UNIT("ITEM_UNIT", ClientModuleItemUnitDiData::class.java),
    IMG_ITEM_SWIPE("IMG_ITEM_SWIPE", ClientModuleImgItemSwipeDiData::class.java),
    IMAGE_COLLECTION("IMAGE_COLLECTION", ImageCollectionDiData::class.java),
    PROD_EMPTY("PROD_EMPTY", ProdEmptyDiData::class.java),
    MORE_BUTTON("MORE_BUTTON", MoreButtonDiData::class.java),
    SEPARATOR_UNIT("SEPARATOR_UNIT", SeparatorUnitDiData::class.java),
    FLOATING_FILTER("FLOATING_FILTER", FloatingFilterDiData::class.java),
    /**
     * GmPopupInfo lacks the DiData suffix but still has to extend BaseClientModuleItemDiData to
     * satisfy the diClass bound.
     */
    GM_POPUP_INFO("GM_POPUP_INFO", GmPopupInfo::class.java),
    /**
     * The semicolon closes the entry list, which is where any members would be added after the
     * constants.
     */
    ;
}
