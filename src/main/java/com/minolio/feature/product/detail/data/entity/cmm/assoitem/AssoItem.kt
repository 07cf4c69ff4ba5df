/*
 * Holds one block's nullable parts: title, contents and end-plus units, a promotion list, an item
 * list and three plain strings.
 */
package com.minolio.feature.product.detail.data.entity.cmm.assoitem

import com.minolio.base.data.entity.ItemUnit

data class AssoItem(
    val type: String?,
    val titleUnit: AssoTitleUnit?,
    val contentsUnit: AssoContentsUnit?,
    val endPlusUnit: AssoEndPlusUnit?,
    val eventPromList: ArrayList<PromotionUnit>?,
    val itemList: ArrayList<ItemUnit>?,
    val ractLgNm: String?,
    val tareaCd: String?,
)
