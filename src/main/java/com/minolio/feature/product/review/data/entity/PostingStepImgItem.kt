/*
 * Image item adding attribute content text and a Y/N self-tip flag, exposed as a Boolean.
 */
package com.minolio.feature.product.review.data.entity

import unnamed.StringUtils5

class PostingStepImgItem : PostingImgItem() {
    var recomAttrImgCntt: String? = null
    var selftipYn: String? = null

    val isSelftipYn: Boolean
        get() = StringUtils5.equals(selftipYn, "Y", true)
}
