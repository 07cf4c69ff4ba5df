/*
 * Maps filter item data into PriceRangeUiData and returns null for null input.
 */
@file:JvmName("FilterPriceRangeMapper")

package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.unit.FilterDetailUnitView

/**
 * 가격 범위 데이터 매퍼
 */
fun getPriceRangeUiData(data: FilterUnitItemDiData?): PriceRangeUiData? {
    data ?: return null
    // This changes the input itself: name becomes the formatted range only when both minPrc and
    // maxPrc are set, and otherwise keeps its value.
    data.minPrc?.let { min ->
        data.maxPrc?.let { max ->
            data.name = PriceFormatter.getConvertedPriceRange(min, max)
        }
    }
    return PriceRangeUiData(FilterDetailUnitView.UnitData(data), data)
}
