/*
 * Serializable image entry of four mutable nullable strings, where selftipYn is read as a flag
 * through isSelftipYn.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.review

import java.io.Serializable

data class SpecialPostingStepImgItem(

    var selftipYn: String? = null,
    var recomAttrImgCntt: String? = null,
    var imgPathNm: String? = null,
    var especRecomRepImgYn: String? = null
) : Serializable {
    fun isSelftipYn(): Boolean {
        // Case-insensitive, so "Y" and "y" both give true; a null selftipYn gives false instead of
        // throwing.
        return selftipYn.equals("Y", true)
    }
}
