/*
 * Stateless mapping: toSwipeItem reads one DealItemUnit into a SwipeItem, onJsonChanged reuses it
 * for an edited unit, and getNewDateSwipeUiData maps a whole list in order.
 */
package unnamed

import com.minolio.base.data.entity.DealItemUnit

/**
 * Builds the deal cards of a horizontal deal swipe (SwipeItem) from their units: the name (main
 * title first), the struck-out and display prices with the currency, the discount rate and the
 * top benefit texts.
 */
object DealItemJsonMapper {

    fun toSwipeItem(itemUnit: DealItemUnit): SwipeItem {
        // The currency string is read once per card and used for both prices.
        val won = ResourceUtils2.getString(StringResourceIds.won)
        return SwipeItem(itemUnit).apply {
            itemNm = if (itemUnit.maiTitleNm1.isNullOrEmpty()) itemUnit.itemNm else itemUnit.maiTitleNm1
            // A null or empty price gives null, not a formatted value; listOfNotNull below then
            // leaves it out of the spoken text.
            strikeOutPrice = itemUnit.strikeOutPrc?.takeIf { it.isNotEmpty() }?.let { StringUtils4.toCommaFormat(it, won) }
            dcRate = getDiscountRate(itemUnit)
            dispPrice = itemUnit.displayPrc?.takeIf { it.isNotEmpty() }?.let { StringUtils4.toCommaFormat(it, won) }
            // Built only after the fields above are set; null parts are dropped, so name N, null
            // rate and price P give "N P".
            accessibility = listOfNotNull(itemNm, dcRate, dispPrice).joinToString(" ")
            // Appends to the card's existing topBenefitList; null icon tags and null or empty
            // texts are skipped.
            itemUnit.iconTagList?.mapNotNullTo(topBenefitList) { it?.txt?.takeIf { txt -> txt.isNotEmpty() } }
        }
    }

    /** The edited unit as a new card, keeping the reacting log of the card the holder shows. */
    fun onJsonChanged(holder: DealItemAdapter.DealItemViewHolder, itemUnit: DealItemUnit): SwipeItem {
        return toSwipeItem(itemUnit).also {
            // A tag that is not a SwipeItem, or no tag, leaves logData null.
            it.logData = (holder.itemView.tag as? SwipeItem)?.logData
        }
    }
}

/**
 * The new-arrival deal swipe: one card per unit, or null for a null or empty list.
 */
fun getNewDateSwipeUiData(itemList: ArrayList<DealItemUnit>?): SwipeUiData2? {
    if (itemList.isNullOrEmpty()) return null
    return SwipeUiData2(ArrayList(itemList.map { DealItemJsonMapper.toSwipeItem(it) }))
}
