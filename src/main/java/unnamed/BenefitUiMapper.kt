/*
 * Wraps filter unit data in price-range UI data, paired with a unit view entry built from the same
 * data; null input yields null.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.unit.FilterDetailUnitView

fun getBenefitUiData(data: FilterUnitItemDiData?): PriceRangeUiData? {
    return if (data != null) PriceRangeUiData(
        FilterDetailUnitView.UnitData(data),
        data
    ) else null
}
