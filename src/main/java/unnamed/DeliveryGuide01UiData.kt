package unnamed

/**
 * The delivery guide unit (template type 01): one row per delivery time of a mall, built by
 * getDelivery01UiData; TemplateAreaProcessor gives each row its log data before the unit's holder
 * (DeliveryGuide01ViewHolder) lists them.
 */
data class DeliveryGuide01UiData(
    val guideList: List<DeliveryGuideItem>
)

/**
 * One delivery-time row: the mall icon, the delivery time text and the link a tap opens.
 */
data class DeliveryGuideItem(
    val img: String?,
    val title: String?,
    val openUrl: String?
) {
    /**
     * Set after mapping, so it is left out of equals and copy.
     */
    var logData: ReactingLogData? = null
}
