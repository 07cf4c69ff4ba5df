/*
 * Describes one coupon entry through thirteen fields, all nullable strings, so any identifier,
 * title or URL may be absent and readers must check each.
 */
package com.minolio.base.data.entity.template.unit.coupon

data class TCouponUnitContentDiData (
    val promId: String?,
    val offerId: String?,
    val offerDtlSeq: String?,
    val offerNm: String?,
    val cuponKindDispTitle: String?,
    val prvdPrftVal: String?,
    val prvdPrftUnit: String?,
    val offerAplCritnDispTitle: String?,
    val promEnfcDtsDispTitle: String?,
    val cuponUrl: String?,
    val endCupon: String?,
    val likeCouponTypeCd: String?,
    val likeCouponValue: String?
)
