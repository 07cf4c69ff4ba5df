package unnamed

import com.minolio.feature.product.review.data.entity.ReviewRecomAttrList

/**
 * Holds one group of review input fields; recomAttrGrpId picks height or weight, and an empty id
 * marks a preference group.
 */
data class ReviewPersonalInputUiData(
    var recomAttrGrpCd: String, //추천특성그룹코드 - 본인체형입력/성향
    var recomAttrGrpId: String, //추천특성그룹ID - 00002:키  00003:체중, empty일 경우는 성향
    var recomAttrList: ReviewRecomAttrList, //추천특성속성목록
    var title: String? = null, //타이틀
    var unitNm: String? = null, //단위이름 - cm, kg
    var minValue: Int? = -1, //최소값
    var maxValue: Int? = -1 //최대값
){
    /**
     * Secondary constructor for string min/max values: a null string stays null, and a string
     * toIntDef cannot parse becomes -1, the same default as the primary constructor.
     */
    constructor(
        recomAttrGrpCd: String, //추천특성그룹코드 - 본인체형입력/성향
        recomAttrGrpId: String, //추천특성그룹ID - 00002:키  00003:체중, empty일 경우는 성향
        recomAttrList: ReviewRecomAttrList, //추천특성속성목록
        title: String?, //타이틀
        unitNm: String?, //단위이름 - cm, kg
        minValue: String?, //최소값
        maxValue: String? //최대값
    ) : this(recomAttrGrpCd, recomAttrGrpId, recomAttrList, title, unitNm, minValue?.toIntDef(-1), maxValue?.toIntDef(-1),)
}
