/*
 * Groups a ReviewMbrAttrGrpBtn, a filter name and two separate ReviewAttrItem lists, each
 * nullable.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.review

import java.util.ArrayList

data class ReviewAttrGrpFilter(
    val mbrAttrGrpBtn: ReviewMbrAttrGrpBtn?,
    val mbrAttrGrpFilterNm: String?,
    val mbrAttrGrpList: ArrayList<ReviewAttrItem>?,
    val itemAttrGrpList: ArrayList<ReviewAttrItem>?
)
