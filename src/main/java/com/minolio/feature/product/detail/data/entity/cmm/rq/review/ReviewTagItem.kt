package com.minolio.feature.product.detail.data.entity.cmm.rq.review

data class ReviewTagItem(
    val tagNm: String?,
    val tagLinkYn: String?
) {
    /**
     * Only an exact uppercase "Y" counts; "y", empty or null give false.
     */
    fun isTagLinkYn() : Boolean {
        return tagLinkYn != null && tagLinkYn.isNotEmpty() && tagLinkYn == "Y"
    }
}
