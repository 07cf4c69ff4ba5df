/*
 * One group of recommended review attributes: ID, name, attribute list, and nullable string flags,
 * selection limit and input unit bounds.
 */
package com.minolio.feature.product.review.data.entity

data class ReviewAttrGrpList(
    var recomAttrGrpId: String? = null,  //강점 속성 그룹 ID
    var recomAttrGrpNm: String? = null,  //강점 속성 그룹 명
    var recomAttrList: ArrayList<ReviewRecomAttrList> = arrayListOf(),
    var mndtyYn: String? = null, //필수여부
    var maxChoiPsblCnt: String? = null, //최대선택가능갯수
    var iptAttrYn: String? = null,  //입력속성여부
    var iptAttrUnitNm: String? = null,  //입력속성단위명
    var iptAttrUnitMinVal: String? = null,  //입력속성단위최소값
    var iptAttrUnitMaxVal: String? = null, //입력속성단위최대값
) {
    /**
     * Builds a new instance field by field; the list is a new ArrayList of the same items, so
     * adding or removing on the copy spares the original, but item edits show in both.
     */
    fun copy(): ReviewAttrGrpList = ReviewAttrGrpList().apply {
        recomAttrGrpId = this@ReviewAttrGrpList.recomAttrGrpId
        recomAttrGrpNm = this@ReviewAttrGrpList.recomAttrGrpNm
        iptAttrYn = this@ReviewAttrGrpList.iptAttrYn
        mndtyYn = this@ReviewAttrGrpList.mndtyYn
        maxChoiPsblCnt = this@ReviewAttrGrpList.maxChoiPsblCnt
        iptAttrUnitNm = this@ReviewAttrGrpList.iptAttrUnitNm
        iptAttrUnitMinVal = this@ReviewAttrGrpList.iptAttrUnitMinVal
        iptAttrUnitMaxVal = this@ReviewAttrGrpList.iptAttrUnitMaxVal
        recomAttrList = ArrayList(this@ReviewAttrGrpList.recomAttrList)
    }
}
