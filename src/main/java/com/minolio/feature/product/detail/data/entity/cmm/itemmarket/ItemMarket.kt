/*
 * Groups a titled market block with its ItemMarketItem list and FilterColData columns; every
 * property starts null, and only this class can assign it, so readers must handle null for each
 * field.
 */
package com.minolio.feature.product.detail.data.entity.cmm.itemmarket

import com.minolio.feature.product.detail.data.entity.cmm.base.FilterColData

class ItemMarket {

    var hasNextTxt: String? = null
        private set
    var title: String? = null
        private set
    var url: String? = null
        private set
    var itemImgUrl: String? = null
        private set
    var itemNm: String? = null
        private set
    var itemSsgColectList: ArrayList<ItemMarketItem>? = null
        private set
    var filterColList: ArrayList<FilterColData>? = null
        private set

}
