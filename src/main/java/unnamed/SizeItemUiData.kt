package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

/**
 * 필터 사이즈 정보를 들고있다
 */
data class SizeItemUiData(val origin: FilterUnitItemDiData) {
    /** 선택 여부 */
    var isSelected: Boolean = false

    /** 마이 사이즈 아이템 여부 */
    var isMySize: Boolean = false

    /**
     * 로깅 데이터
     */
    var logData : ReactingLogData? = null
}
