/*
 * Combines a nullable AssoItem list, a nullable ItemUnit list and six nullable strings in one data
 * class; list elements themselves are non-null.
 */
package com.minolio.feature.product.detail.data.entity.cmm.assoitem

import com.minolio.base.data.entity.ItemUnit

data class AssoData(
    val assoItemList: ArrayList<AssoItem>?,
    val endlessUrl: String?,
    val ractLgNm: String?,
    val tareaCd: String?,
    val mainTitle: String?,
    val unitType: String?,
    val advertArea: String?,
    val itemList: ArrayList<ItemUnit>?
)
