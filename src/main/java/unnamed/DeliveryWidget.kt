package unnamed

import com.minolio.base.data.entity.template.unit.deliveryguide.TEmDeliveryWidgetContentDiData

/**
 * One delivery type of the EM delivery widget (TEmDeliveryWidget): the server entry as given and
 * the widget's reacting log data, which every entry of one widget shares.
 */
data class DeliveryWidget(
    val origin: TEmDeliveryWidgetContentDiData,
    val logData: ReactingLogData?
)
