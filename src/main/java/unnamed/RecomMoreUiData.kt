package unnamed

/**
 * The "more" row of the product detail recommendations (TYPE_RECOM_MORE, BridgeItemViewHolder /
 * RecomMoreViewHolder): a title, up to four preview images and the link the row opens.
 */
data class RecomMoreUiData(
    val title: String?,
    val imgList: ArrayList<String>?,
    val linkUrl: String?,
)
