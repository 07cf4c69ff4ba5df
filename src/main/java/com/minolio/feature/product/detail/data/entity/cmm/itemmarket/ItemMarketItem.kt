/*
 * Describes one market entry with its text fields, a list of ItemMarketStatList labels and an
 * optional ItemSsgReviewInfo; every property defaults to null and cannot be assigned from outside.
 */
package com.minolio.feature.product.detail.data.entity.cmm.itemmarket

class ItemMarketItem {

    var selectItemYn: String? = null
        private set
    var sellStatCd: String? = null
        private set
    var venNm: String? = null
        private set
    var ssgChoiceRecUrl: String? = null
        private set
    var statList: ArrayList<ItemMarketStatList>? = null
        private set
    var deliTypeInfoTxt: String? = null
        private set
    var bestAmt: String? = null
        private set
    var reviewInfo: ItemSsgReviewInfo? = null
        private set
    var url: String? = null
        private set
}
