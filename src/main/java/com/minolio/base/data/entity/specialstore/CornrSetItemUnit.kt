/*
 * Deal item carrying banner image, link and text fields plus an item list and a special banner.
 */
package com.minolio.base.data.entity.specialstore

import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.ItemList
import unnamed.LabelBuilder

class CornrSetItemUnit : DealItemUnit() {

    val imgFileNm: String? = ""
    val imgWidth: String? = ""
    val imgHeight: String? = ""
    val lnkdType: String? = ""
    val lnkdUrl: String? = ""
    val desc: String? = ""
    val banrRplcTextNm: String? = ""
    val title: String? = ""
    var itemList: ArrayList<ItemList>? = null
        private set
    var planshop: SpecialBanner? = null
        private set

    /**
     * The label text comes from LabelBuilder, which receives this whole unit along with the label.
     */
    override fun getReacting(label: String): String {
        return LabelBuilder.buildLabel(this, label)
    }
}
