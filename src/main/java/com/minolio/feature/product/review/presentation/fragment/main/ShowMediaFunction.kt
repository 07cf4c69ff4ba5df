package com.minolio.feature.product.review.presentation.fragment.main

import unnamed.ListItem2

/**
 * Adapts showMedia to a function type; a null list is passed through unchanged.
 */
class ShowMediaFunction(private val receiver: ProdReviewFragment) : Function1<ArrayList<ListItem2>?, Unit> {
    override fun invoke(p1: ArrayList<ListItem2>?) {
        receiver.showMedia(p1)
    }
}
