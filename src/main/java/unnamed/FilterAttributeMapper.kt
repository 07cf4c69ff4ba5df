/*
 * Maps filter data from the server to local filter types: a lookup from each FilterUnit's unitType
 * string to that unit, and a function that turns a filter's attribute string into one of three
 * FilterAttribute objects.
 */
@file:JvmName("FilterAttributeMapper")

package unnamed

import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import unnamed.FilterAttribute.ExcludeAttribute
import unnamed.FilterAttribute.ExclusiveAttribute
import unnamed.FilterAttribute.InclusiveAttribute
import unnamed.FilterUnit.BenefitFilter
import unnamed.FilterUnit.BrandFilter
import unnamed.FilterUnit.CategoryFilter2
import unnamed.FilterUnit.ClsFilter
import unnamed.FilterUnit.CommonFilter
import unnamed.FilterUnit.OptionFilter
import unnamed.FilterUnit.PriceFilter
import unnamed.FilterUnit.ResearchFilter
import unnamed.FilterUnit.SiteFilter
import unnamed.FilterUnit.SizeFilter
import unnamed.FilterUnit.SortFilter
import unnamed.FilterUnit.StyleColorFilter
import unnamed.FilterUnit.StyleFilterLength
import unnamed.FilterUnit.StyleFilterMaterial
import unnamed.FilterUnit.StyleGenderFilter
import unnamed.FilterUnit.StylePatternFilter

/**
 * Keyed by each unit's own unitType, so a lookup by a server unit type string returns the matching
 * singleton; if two units shared a unitType, the later entry would replace the earlier one.
 */
val ssgFilterUnitTypeMap: Map<String, FilterUnit> = mutableMapOf(
    SortFilter.unitType to SortFilter,
    SiteFilter.unitType to SiteFilter,
    CategoryFilter2.unitType to CategoryFilter2,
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
 * "exclude" maps to ExcludeAttribute and "array" to ExclusiveAttribute; "unique" and any other
 * value both give InclusiveAttribute, so an unknown attribute acts as inclusive.
 */
fun generateAttribute(filterData: ModuleFilterData): FilterAttribute {
    return when (filterData.attribute) {
        "exclude" -> ExcludeAttribute
        "unique" -> InclusiveAttribute
        "array" -> ExclusiveAttribute
        else -> InclusiveAttribute
    }
}
