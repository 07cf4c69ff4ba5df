package unnamed

import com.minolio.base.data.entity.template.unit.deliveryguide.TEmDeliveryWidgetDiData

/**
 * EM 배송위젯 단위(TEmDeliveryWidget)의 Empty UI 데이터를 생성함
 * -> 영역이 표시되어야 하면 [TEmDeliveryWidgetEmptyUiData]를 반환하고, 아니면 null을 반환함
 */
fun getEmDeliveryWidgetEmptyUiData(
    data: TEmDeliveryWidgetDiData
): TEmDeliveryWidgetEmptyUiData? {
    /*
     * (적용규칙)
     * 1. shppTimeList == null or empty
     * 2. shppTitle is not blank
     * -> 두 조건을 모두 만족할 때만 Empty UI 데이터를 반환함
     */

    val conditionA = !data.shppTimeList.isNullOrEmpty()
    // Rule 1 corresponds to not conditionA and rule 2 to conditionB.
    val conditionB = !data.shppTitle.isNullOrBlank()
    // Empty UI is built only when the time list is null or empty and the title has text, e.g. an
    // empty list with title "x" yields data.
    val isFineCondition = conditionA || !conditionB

    return if(isFineCondition) null else {
        TEmDeliveryWidgetEmptyUiData(
            title = data.shppTitle ?: "",
            linkUrl = data.shpplocListUrl ?: ""
        )
    }
}
