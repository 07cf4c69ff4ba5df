/*
 * Implements Serializable, so instances can be Java-serialized; all five fields are nullable
 * Strings.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.review

import java.io.Serializable

data class NlpEntityItem(
    val strtInxVal: String?,
    val endInxVal: String?,
    val nlpEntyId: String?,
    val nlpEntyNm: String?,
    val nlpEntySynomNm: String?
) : Serializable
