package unnamed

/**
 * An event row of the product detail recommendations (TYPE_RECOM_EVENT: RecomViewHolder hands it
 * to its inner RecomEventViewHolder): banner image, title, optional subtitle, end date and the
 * link the row opens.
 */
data class RecomEventUiData(
    val title: String?,
    val subTitle: String?,
    val endDate: String?,
    val imgUrl: String?,
    val linkUrl: String?,
)
