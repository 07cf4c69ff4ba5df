/*
 * Supplies the two fixed reacting labels for the full-screen review's tag list.
 */
package com.minolio.feature.product.detail.presentation.common.review.fullscreen

import unnamed.IReacting

class ReviewReactingParent: IReacting {
    override fun getReactingDepth1(): String = "리뷰크게보기"

    override fun getReactingDepth2(): String = "태그_목록"
}
