/*
 * Holds two review strings, null by default and settable only internally.
 */
package com.minolio.feature.product.detail.data.entity.cmm.itemmarket

class ItemSsgReviewInfo {

    var reviewAvgscr: String? = null
        private set
    var reviewRegCont: String? = null
        private set
}
