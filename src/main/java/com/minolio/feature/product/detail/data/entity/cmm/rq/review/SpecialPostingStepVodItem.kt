/*
 * Serializable video entry of two read-only strings and one mutable string, all defaulting to
 * null.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.review

import java.io.Serializable

data class SpecialPostingStepVodItem(

    val vodUrl: String? = null,
    val vodThmbUrl: String? = null,
    var especRecomRepImgYn: String? = null
) : Serializable
