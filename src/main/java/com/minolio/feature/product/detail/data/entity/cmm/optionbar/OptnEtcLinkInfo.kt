/*
 * Plain data holder of three nullable strings, referenced by OptnBarInfo's optnEtcLinkInfo field.
 */
package com.minolio.feature.product.detail.data.entity.cmm.optionbar

data class OptnEtcLinkInfo(
    val optnEtcLinkInfoType: String?,
    val optnEtcLinkInfoTxt: String?,
    val optnEtcLinkInfoUrl: String?,
)
