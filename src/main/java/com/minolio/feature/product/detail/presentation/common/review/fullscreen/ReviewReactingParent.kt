package com.minolio.feature.product.detail.presentation.common.review.fullscreen

import unnamed.IReacting

/**
 * Supplies the logging depth names used for reactions from the tag list.
 */
class ReviewReactingParent: IReacting {
    override val reactingDepth1: String
        get() = "리뷰크게보기"

    override val reactingDepth2: String
        get() = "태그_목록"
}
