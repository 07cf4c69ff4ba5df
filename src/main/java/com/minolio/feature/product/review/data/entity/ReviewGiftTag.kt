/*
 * Holds one gift tag; selected is mutable in place.
 */
package com.minolio.feature.product.review.data.entity

data class ReviewGiftTag(val tagName: String?, var selected: String?)
