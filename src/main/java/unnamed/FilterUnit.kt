/*
 * Describes each filter section as a singleton with a numeric key (the FilterType2 member), a type
 * string, optional child row layout ids, two span values and an optional grid item decoration.
 * Every object is created once on first access, so its decoration is built once and then reused.
 * The keys and type strings are all distinct, and keys 4 and 17 are unused.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * Defaults are a null childLayout, defaultSpanSize 2, spanSize 1 and no decoration; itemDecoration
 * is a var on a singleton, so assigning it changes the value for every user of that filter.
 */
sealed class FilterUnit(
    override val key: Int,
    val unitType: String,
    val childLayout: Array<Int>? = null,
    val defaultSpanSize: Int = 2,
    val spanSize: Int = 1,
    var itemDecoration: RecyclerView.ItemDecoration? = null
) : FilterType2 {

    object SortFilter : FilterUnit(0, "SORT_FILTER", arrayOf(LayoutIds.view_empty))
    object SiteFilter : FilterUnit(1, "SITE_FILTER", arrayOf(LayoutIds.list_item_search_lnb_mall_child_row_2), spanSize = 1, itemDecoration = GridDecorationFactory.getGridItemDeco(1,2))
    /**
     * An empty layout array is not the same as the null that TitleFilter, FloatingFilter and
     * FilterList2 keep; declaration order here differs from key order (3 before 2).
     */
    object BrandFilter : FilterUnit(3, "BRAND_FILTER", emptyArray(), spanSize = 2)
    object CategoryFilter2 : FilterUnit(2, "CATEGORY_FILTER", emptyArray(), spanSize = 2)

    object BenefitFilter : FilterUnit(5, "BENEFIT_FILTER", arrayOf(LayoutIds.list_item_filter_lnb_child_depth1_checkbox), spanSize = 1, itemDecoration = GridDecorationFactory.getGridItemDeco(5,2))
    /**
     * In most decorated filters the factory gets (key, defaultSpanSize), e.g. SizeFilter passes 6
     * and 5.
     */
    object SizeFilter : FilterUnit(6, "SIZE_FILTER", arrayOf(LayoutIds.list_item_filter_lnb_child_depth1_checkbox), spanSize = 1, defaultSpanSize = 5, itemDecoration = GridDecorationFactory.getGridItemDeco(6,5))
    /**
     * OptionFilter is the only unit with two radio row layouts and spanSize 2.
     */
    object OptionFilter : FilterUnit(7, "OPTION_FILTER", arrayOf(LayoutIds.list_item_filter_lnb_child_depth1_radio, LayoutIds.list_item_filter_lnb_child_depth3_radio), spanSize = 2)
    object StyleFilterLength : FilterUnit(8, "STYLE_FILTER_LENGTH", arrayOf(LayoutIds.list_item_filter_lnb_child_depth2_title, LayoutIds.list_item_filter_lnb_child_depth3_checkbox))

    object StyleGenderFilter : FilterUnit(9, "STYLE_GENDER_FILTER", arrayOf(LayoutIds.list_item_filter_lnb_child_depth1_checkbox), spanSize = 1, itemDecoration = GridDecorationFactory.getGridItemDeco(9,2))
    /**
     * StyleColorFilter keeps the default spanSize 1 against defaultSpanSize 5, with a decoration
     * but no child layouts.
     */
    object StyleColorFilter : FilterUnit(10, "STYLE_COLOR_FILTER", emptyArray(), defaultSpanSize = 5, itemDecoration = GridDecorationFactory.getGridItemDeco(10,5))
    object StylePatternFilter : FilterUnit(
        11,
        "STYLE_PATTERN_FILTER",
        arrayOf(LayoutIds.list_item_filter_lnb_child_depth1_checkbox),
        spanSize = 1, itemDecoration = GridDecorationFactory.getGridItemDeco(11,2)
    )
    object StyleFilterMaterial : FilterUnit(12, "STYLE_FILTER_MATERIAL", arrayOf(LayoutIds.list_item_filter_lnb_child_depth1_checkbox), spanSize = 1, itemDecoration = GridDecorationFactory.getGridItemDeco(12,2))

    object CommonFilter :
        FilterUnit(13, "COMMON_FILTER", arrayOf(LayoutIds.list_item_filter_lnb_child_depth1_checkbox), spanSize = 1, itemDecoration = GridDecorationFactory.getGridItemDeco(13,2))

    object ClsFilter :
        FilterUnit(14, "CLS_FILTER", arrayOf(LayoutIds.list_item_filter_lnb_child_depth1_checkbox), spanSize = 1, itemDecoration = GridDecorationFactory.getGridItemDeco(14,2))

    /**
     * PriceFilter has a decoration but no child layout ids.
     */
    object PriceFilter : FilterUnit(15, "PRICE_FILTER", emptyArray(), spanSize = 1, itemDecoration = GridDecorationFactory.getGridItemDeco(15,2))

    object ResearchFilter : FilterUnit(16, "RESEARCH_FILTER", arrayOf(LayoutIds.list_item_filter_lnb_child_depth1_checkbox), spanSize = 1, itemDecoration = GridDecorationFactory.getGridItemDeco(16,2))

    /**
     * These three keep every default: null layouts, spans 2 and 1, no decoration.
     */
    object TitleFilter : FilterUnit(18, "TITLE_FILTER")
    object FloatingFilter : FilterUnit(19, "FLOATING_FILTER")
    object FilterList2 : FilterUnit(20, "FILTER_LIST")
    /**
     * The decoration arguments here are (12,2), not this object's key.
     */
    object ImgListFilter : FilterUnit(21, "IMG_LIST_FILTER", arrayOf(LayoutIds.list_item_filter_lnb_child_depth1_checkbox), spanSize = 1, itemDecoration = GridDecorationFactory.getGridItemDeco(12,2))
}
