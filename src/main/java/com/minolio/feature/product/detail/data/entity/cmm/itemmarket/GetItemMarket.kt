/*
 * Wraps a single ItemMarket that stays null unless assigned within this class.
 */
package com.minolio.feature.product.detail.data.entity.cmm.itemmarket

class GetItemMarket {

    var itemSsgColect: ItemMarket? = null
        private set
}
