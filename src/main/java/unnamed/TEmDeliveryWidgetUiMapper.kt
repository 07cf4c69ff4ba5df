/*
 * Wraps every non-null shipping-time entry in a DeliveryWidget that shares the same log data, and
 * returns them in a new ArrayList.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.deliveryguide.TEmDeliveryWidgetDiData

/**
 * EM 배송위젯 단위(TEmDeliveryWidget)의 UI 데이터를 생성함
 * -> one [DeliveryWidget] per entry of shppTimeList (null entries skipped); null when there is
 * none, so the caller shows the empty widget instead.
 */
fun getEmDeliveryWidgetUiData(
    data: TEmDeliveryWidgetDiData,
    logData: ReactingLogData?
): TEmDeliveryWidgetUiData? {
    val widgets = data.shppTimeList?.filterNotNull()?.map { DeliveryWidget(it, logData) }
    // widgets is null when shppTimeList is null and empty when every entry is null; both cases
    // give null.
    return if (widgets.isNullOrEmpty()) null else TEmDeliveryWidgetUiData(ArrayList(widgets))
}
