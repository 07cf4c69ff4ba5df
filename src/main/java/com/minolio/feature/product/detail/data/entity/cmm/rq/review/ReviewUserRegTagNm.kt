/*
 * Serializable holder of one read-only string with no constructor parameter.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.review

import java.io.Serializable

class ReviewUserRegTagNm : Serializable {
    val userRegTagNm: String = ""
}
