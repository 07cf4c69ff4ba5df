package com.minolio.feature.product.review.presentation.fragment.main

import unnamed.ListItem2

/**
 * Adapts showUploadMedia to a function type; a null list refreshes nothing.
 */
class ShowMediaFunction(private val receiver: ProdReviewFragment) : Function1<ArrayList<ListItem2>?, Unit> {
    override fun invoke(p1: ArrayList<ListItem2>?) {
        p1?.let { receiver.showUploadMedia(it) }
    }
}
