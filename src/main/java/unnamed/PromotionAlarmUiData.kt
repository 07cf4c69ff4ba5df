package unnamed

/**
 * Carries only the url for the promotion alarm.
 */
internal data class PromotionAlarmUiData(val alarmUrl: String)
