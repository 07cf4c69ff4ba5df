package unnamed

/**
 * Title and link shown when the delivery widget has no content.
 */
data class TEmDeliveryWidgetEmptyUiData(
    val title: String,
    val linkUrl: String
)
