/*
 * Serializable tag entry whose tagLinkYn string is read as a boolean through isTagLinkYn.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.review

import java.io.Serializable

data class ReviewTagItem(
    val tagNm: String?,
    val tagLinkYn: String?
) : Serializable {
    fun isTagLinkYn() : Boolean {
        // True only for exactly "Y"; null, empty, lowercase "y" or any other value give false.
        return tagLinkYn != null && tagLinkYn.isNotEmpty() && tagLinkYn == "Y"
    }
}
