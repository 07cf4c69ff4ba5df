/*
 * Serializable group of text fields plus image, video and NlpEntityItem lists, with a mutable
 * highlighted-content slot added outside the constructor.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.review

import android.text.SpannableString
import java.io.Serializable

/**
 * Every constructor field defaults to null; highlightPostContent lives in the body, so equals,
 * hashCode, copy and toString ignore it.
 */
data class SpecialAttrGrp(

    val especAttrNm: String? = null,
    val especWrtCntt: String? = null,
    val especAttrEvalImgList: ArrayList<SpecialPostingStepImgItem>? = null,
    val especAttrVodList: ArrayList<SpecialPostingStepVodItem>? = null,
    val nlpEntyList: ArrayList<NlpEntityItem>? = null
) : Serializable
{
    //하이라이트 초기화
    var highlightPostContent: SpannableString? = null
}
