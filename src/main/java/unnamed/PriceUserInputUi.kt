/*
 * Builds price input UI data from a filter item, with comma-formatted min and max prices. A null
 * item yields null.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.unit.FilterDetailUnitView

fun getPriceUserInputUiData(data: FilterUnitItemDiData?): PriceUserInputUiData? {
    return if (data == null) null else
        PriceUserInputUiData(
            data.minPrc.toCommaFormat(), data.maxPrc.toCommaFormat(),
            FilterDetailUnitView.UnitData(data, "직접입력"), data
        )
}
