/*
 * Holds a titled list of text lines; both default to null.
 */
package com.minolio.feature.product.review.data.entity

import java.util.ArrayList

data class ReviewInfoTxt(val title: String? = null, val infoTxt: ArrayList<String>? = null)
