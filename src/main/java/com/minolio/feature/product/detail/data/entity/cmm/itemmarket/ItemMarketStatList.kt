/*
 * Holds a text and its colr value, both null by default.
 */
package com.minolio.feature.product.detail.data.entity.cmm.itemmarket

class ItemMarketStatList {

    var txt: String? = null
        private set
    var colr: String? = null
        private set
}
