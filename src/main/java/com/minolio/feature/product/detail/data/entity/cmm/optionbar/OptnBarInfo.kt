/*
 * Immutable data holder whose four nullable fields group text items, a purchase record, a link
 * record and plain strings.
 */
package com.minolio.feature.product.detail.data.entity.cmm.optionbar

data class OptnBarInfo(
    val promInfoTxtList: ArrayList<PromInfoTxtItem>?,
    val purchProfitInfo: PurchProfitInfo?,
    val optnEtcLinkInfo: OptnEtcLinkInfo?,
    val holiDaysList: ArrayList<String>?,
) {
    data class PurchProfitInfo(
        val minCritnVal: String?,
        val itemSellTypeCd: String?,
    )

    /**
     * Every field may be null, so readers must check each one.
     */
    data class PromInfoTxtItem(
        val type: String?,
        val preInfoTxt: String?,
        val infoTxt: String?,
    )
}
