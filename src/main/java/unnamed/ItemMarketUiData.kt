package unnamed

/**
 * The item-market section of the product detail (MarketViewHolder): its title, the link of its
 * more button and the market offers, one card each.
 */
data class ItemMarketUiData(
    val title: String?,
    val url: String?,
    val itemMarketList: ArrayList<ItemMarketItemUiData>?
)
