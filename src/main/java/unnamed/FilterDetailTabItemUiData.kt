package unnamed

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

/**
 * 필터 상세 탭 아이템 UI 데이터 모델
 */
data class FilterDetailTabItemUiData(
    val section: FilterDetailTab, // 섹션
    val filterType: String, // 필터 타입
    val title: String, // 제목
    val origin: BaseClientModuleItemDiData, // 원본 데이터

) {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy.
     */
    var isSelected = false // 선택(state)

    var tabLogData: ReactingLogData? = null // 로그 데이터

    var pagerLogData: ReactingLogData? = null // 로그 데이터
}
