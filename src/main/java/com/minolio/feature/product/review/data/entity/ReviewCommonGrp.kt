/*
 * Holds one review attribute group with its codes, display texts, selection limit, banner fields
 * and attribute list, plus a mutable selection map and a mandatory check.
 */
package com.minolio.feature.product.review.data.entity

import android.text.TextUtils
import androidx.collection.ArrayMap

data class ReviewCommonGrp(
    val stdCtgId: String? = null,
    val recomAttrGrpCd: String? = null,    //	추천 속성 그룹 코드
    val mandatory: String? = null,   // 속성 그룹 필수 입력 여부
    val viewType: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val infoMsg: String? = null,
    val alertMsg: String? = null,
    val maxSelectCount: String? = null,
    val attrGrpList: ArrayList<ReviewAttrGrpList>? = null,
    val grpBanrImgUrl: String? = null,
    val grpBanrImgWidth: String? = null,
    val grpBanrImgHeight: String? = null,
    val selftipTitleNm: String? = null,
    val selftipMaxCnttCnt: String? = null,
    val especReviewNoCreditTxt: String? = null,
    val especImgVodBanrUrl: String? = null,
) {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, toString and copy,
     * and a copied group starts with an empty map.
     */
    val selects = ArrayMap<String, Int>()

    /**
     * True only for the exact, case-sensitive string "true"; null, "TRUE" or "Y" give false.
     */
    fun isMandatory() : Boolean {
        return TextUtils.equals(mandatory, "true")
    }
}
