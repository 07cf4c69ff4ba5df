/*
 * Wraps a list of DeliveryWidget entries as one UI data value.
 */
package unnamed

import java.util.ArrayList

data class TEmDeliveryWidgetUiData(val widgetList: ArrayList<DeliveryWidget>)
