package com.minolio.feature.product.review.data.entity

import android.text.TextUtils

/**
 * Each entry is one recommended attribute. `selected` arrives as text, so `isSelected` counts it
 * only when it is exactly "true"; "TRUE", "Y" or null all read as unselected.
 */
data class ReviewRecomAttrList(
    var recomAttrId: String? = null,

    /**추천속성명*/
    var recomAttrNm: String? = null,

    /**해당 추천속성 체크 여부 true or false*/
    val selected: String? = null,

    /**추천속성 설명*/
    var recomAttrDesc: ArrayList<String>? = null,

    /**추천속성 별 배너이미지 URL*/
    var banrImgUrl: String? = null,

    /**추천속성설명화면 리뷰 작성 주의사항 노출 내용*/
    var postngCnttAlertList: ArrayList<PostngCnttAlertInfo>? = null,

    /**추천속성VOD 화면에 표출되는 placeHolder*/
    var placeholderList: ArrayList<String>? = null,

    val selftipUseYn: String? = null,

    /**화면내 '비추천 속성 설명' 텍스트 값*/
    var especRecomWrtCntt: String? = null,

    /**상품평 작성 추천속성 이미지 앨범*/
    var recomAttrEvalImgList: ArrayList<PostingStepImgItem>? = null,

    /**상품평 작성 추천속성 VOD 설정*/
    var recomAttrEvalVod: PostingvodItem? = null,


    ) {
    /**해당 추천 속성의 선택 여부를 반환하는 함수
     *
     *
     * Function to return whether the recommended property is selected
     */
    val isSelected: Boolean
        get() = TextUtils.equals(selected, "true")
}
