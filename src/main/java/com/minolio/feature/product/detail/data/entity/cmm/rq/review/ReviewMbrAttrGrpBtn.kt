/*
 * Holds three nullable read-only strings; as a plain class, equality is by identity.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.review

class ReviewMbrAttrGrpBtn(
    val btnNm: String?,
    val url: String?,
    val infoTxt: String?
)
