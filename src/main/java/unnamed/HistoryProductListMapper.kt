/*
 * Turns a possibly null list of ItemUnit entries into list holder infos for the product history
 * screen. Each entry that yields view data gets a ProductItemViewHolder2 item with reacting log
 * data built from that entry. If nothing qualifies, the result is a single EmptyHistoryPage item.
 */
@file:JvmName("HistoryProductListMapper")

package unnamed

import com.minolio.base.data.entity.ItemUnit

fun ArrayList<ItemUnit>?.procHistoryList(bridgeCallback: BridgeCallback): ArrayList<HolderInfo> {
    val holderInfos: ArrayList<HolderInfo> = ArrayList()
    // A null receiver is handled like an empty list and ends with only the empty-page item.
    if (this != null) {
        var idx = 0
        this.forEach {
            val viewData = getHistoryProductUiData(it)
            if (viewData != null) {
                val holderInfo = ItemFactory.create(
                    ProductItemViewHolder2::class.java,
                    viewData,
                    reactingLogData = LogBuilders.ItemUnitBuilders
                        .getReactBuilder(bridgeCallback, "00042_000000455", it, unitIndex = idx)
                        .setTareaCdOld(ReactingDepths("\ucd5c\uadfc_\ubcf8", "\uc0c1\ud488_\ubaa9\ub85d"))
                        .get()
                )

                holderInfos.add(holderInfo)
            }
            // The index advances for every entry, even skipped ones, so unitIndex keeps source
            // positions: if entry 0 has no view data, entry 1 is still logged with unitIndex 1.
            idx++
        }
    }
    // Placeholder item when there is no history to show
    if (holderInfos.isEmpty()) holderInfos.add(ItemFactory.create(EmptyHistoryPage::class.java))
    return holderInfos
}
