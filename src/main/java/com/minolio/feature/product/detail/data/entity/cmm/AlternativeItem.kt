/*
 * Nests nullable lists: each group may hold a nullable list of non-null ItemUnit entries.
 */
package com.minolio.feature.product.detail.data.entity.cmm

import com.minolio.base.data.entity.ItemUnit

data class AlternativeItem(
    val eaitemRcmdList: ArrayList<EaItemRcmdList>?
) {
    data class EaItemRcmdList(
        val itemList: ArrayList<ItemUnit>?
    )
}
