package unnamed

/**
 * The gift banner row of the search results (GiftBanrViewHolder): one item per gift banner, each
 * given its log data by the result mapper.
 */
data class GiftBanrUiData(
    val giftBanrList: ArrayList<GiftBanrItemUiData>
)
