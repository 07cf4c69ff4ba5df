@file:JvmName("FilterAttributeMapper")

package unnamed

import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import unnamed.FilterAttribute.ExcludeAttribute
import unnamed.FilterAttribute.ExclusiveAttribute
import unnamed.FilterAttribute.InclusiveAttribute
import unnamed.SsgFilterUnit.BenefitFilter
import unnamed.SsgFilterUnit.BrandFilter
import unnamed.SsgFilterUnit.CategoryFilter
import unnamed.SsgFilterUnit.ClsFilter
import unnamed.SsgFilterUnit.CommonFilter
import unnamed.SsgFilterUnit.OptionFilter
import unnamed.SsgFilterUnit.PriceFilter
import unnamed.SsgFilterUnit.ResearchFilter
import unnamed.SsgFilterUnit.SiteFilter
import unnamed.SsgFilterUnit.SizeFilter
import unnamed.SsgFilterUnit.SortFilter
import unnamed.SsgFilterUnit.StyleColorFilter
import unnamed.SsgFilterUnit.StyleFilterLength
import unnamed.SsgFilterUnit.StyleFilterMaterial
import unnamed.SsgFilterUnit.StyleGenderFilter
import unnamed.SsgFilterUnit.StylePatternFilter

/**
 * Keyed by each filter's own unitType, so a lookup by the type string from module data resolves to
 * the shared filter object. A filter left out of this list is never found by type.
 */
val ssgFilterUnitTypeMap: Map<String, BaseFilter> = mutableMapOf(
    SortFilter.unitType to SortFilter,
    SiteFilter.unitType to SiteFilter,
    CategoryFilter.unitType to CategoryFilter,
    BrandFilter.unitType to BrandFilter,
    BenefitFilter.unitType to BenefitFilter,
    SizeFilter.unitType to SizeFilter,
    OptionFilter.unitType to OptionFilter,
    StyleFilterLength.unitType to StyleFilterLength,
    StyleGenderFilter.unitType to StyleGenderFilter,
    StyleColorFilter.unitType to StyleColorFilter,
    StylePatternFilter.unitType to StylePatternFilter,
    StyleFilterMaterial.unitType to StyleFilterMaterial,
    CommonFilter.unitType to CommonFilter,
    ClsFilter.unitType to ClsFilter,
    PriceFilter.unitType to PriceFilter,
    ResearchFilter.unitType to ResearchFilter
)

/**
 * Maps the server attribute string to a selection rule. Note "unique" gives InclusiveAttribute and
 * "array" gives ExclusiveAttribute; null or any unknown value also falls back to
 * InclusiveAttribute.
 */
fun generateAttribute(filterData: ModuleFilterData): FilterAttribute {
    return when (filterData.attribute) {
        "exclude" -> ExcludeAttribute
        "unique" -> InclusiveAttribute
        "array" -> ExclusiveAttribute
        else -> InclusiveAttribute
    }
}
