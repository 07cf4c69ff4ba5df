/*
 * Pairs a nullable relay name with a nullable list of ItemUnit entries.
 */
package com.minolio.feature.product.detail.data.entity.cmm.relay

import com.minolio.base.data.entity.ItemUnit

import java.util.ArrayList

data class RelayItemList (
    val relayNm: String?,
    val itemList: ArrayList<ItemUnit>?
)
