/*
 * Extension that maps a nullable filter unit entity to brand UI data, holding the unit view data,
 * isPopular from recomYn.isTrueY(), and the untouched entity as origin.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData
import com.minolio.feature.filter.detail.presentation.fragment.abcmm.unit.FilterDetailUnitView

/**
 * 브랜드 UI 정보로 변환하기
 */
fun FilterUnitItemDiData?.getBrandUiData(): BrandUiData? {
    // A null receiver returns null, and the same entity is also kept as origin next to the converted
    // unit.
    return this?.run {
        BrandUiData(
            unitData = FilterDetailUnitView.UnitData(this),
            isPopular = recomYn.isTrueY(),
            origin = this
        )
    }
}
