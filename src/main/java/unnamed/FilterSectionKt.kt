/*
 * Maps each FilterType to its matching FilterDetailTab, and passes null through as null.
 */
package unnamed

/**
 * There is no else branch, so this compiles only while every FilterType value is listed.
 */
fun FilterType?.toSection(): FilterDetailTab? = when(this){
    FilterType.CATEGORY_FILTER -> FilterDetailTab.CATEGORY
    FilterType.BRAND_FILTER -> FilterDetailTab.BRAND
    FilterType.PRICE_FILTER -> FilterDetailTab.PRICE
    FilterType.STYLE_FILTER -> FilterDetailTab.STYLE
    FilterType.SHPP_FILTER -> FilterDetailTab.SHPP
    FilterType.BENEFIT_FILTER -> FilterDetailTab.BENEFIT
    FilterType.COMMON_FILTER -> FilterDetailTab.COMMON
    FilterType.ITEM_FILTER -> FilterDetailTab.ITEM
    FilterType.SIZE_FILTER -> FilterDetailTab.SIZE
    null -> null
}
