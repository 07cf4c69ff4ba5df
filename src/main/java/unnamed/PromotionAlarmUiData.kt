/*
 * Holds the URL for a promotion alarm item.
 */
package unnamed

data class PromotionAlarmUiData(val alarmUrl: String)
