/*
 * Pairs each filter kind with a string key and the data class that holds its detail items. Each
 * constant's unitType string equals the constant's own name, and each diClass is a subtype of
 * BaseFilterDetailItemDiData, so code holding a FilterType can name the concrete detail class for
 * that filter.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.BaseFilterDetailItemDiData
import com.minolio.feature.filter.detail.data.entity.unit.benefit.FilterDetailBenefitDiData
import com.minolio.feature.filter.detail.data.entity.unit.brand.FilterDetailBrandDiData
import com.minolio.feature.filter.detail.data.entity.unit.category.FilterDetailCategoryDiData
import com.minolio.feature.filter.detail.data.entity.unit.common.FilterDetailCommonDiData
import com.minolio.feature.filter.detail.data.entity.unit.item.FilterDetailItemDiData
import com.minolio.feature.filter.detail.data.entity.unit.price.FilterDetailPriceDiData
import com.minolio.feature.filter.detail.data.entity.unit.shpp.FilterDetailShppDiData
import com.minolio.feature.filter.detail.data.entity.unit.size.FilterDetailSizeDiData
import com.minolio.feature.filter.detail.data.entity.unit.style.FilterDetailStyleDiData

/**
 * The bound on diClass makes the compiler reject any class outside the detail-item hierarchy.
 */
enum class FilterType(val unitType: String, val diClass: Class<out BaseFilterDetailItemDiData>) {

    CATEGORY_FILTER("CATEGORY_FILTER", FilterDetailCategoryDiData::class.java),

    BRAND_FILTER("BRAND_FILTER", FilterDetailBrandDiData::class.java),

    PRICE_FILTER("PRICE_FILTER", FilterDetailPriceDiData::class.java),

    STYLE_FILTER("STYLE_FILTER", FilterDetailStyleDiData::class.java),

    BENEFIT_FILTER("BENEFIT_FILTER", FilterDetailBenefitDiData::class.java),

    COMMON_FILTER("COMMON_FILTER", FilterDetailCommonDiData::class.java),

    SHPP_FILTER("SHPP_FILTER", FilterDetailShppDiData::class.java),

    ITEM_FILTER("ITEM_FILTER", FilterDetailItemDiData::class.java),

    SIZE_FILTER("SIZE_FILTER", FilterDetailSizeDiData::class.java),
    /**
     * The trailing semicolon closes the constant list, so members added below it belong to the
     * enum body.
     */
    ;
}
