/*
 * Declares the string fields that every variable-area item shares, and turns its flag strings into
 * booleans. Each boolean is true only when its field is non-empty and equals "true", ignoring
 * case. So "TRUE" counts as true, while null, empty or any other text gives false. The getters
 * read the implementer's current values on every access and keep no state of their own.
 */
package com.minolio.base.data.entity.varialbletemplate

interface ITVariableAreaItem {
    // 공통 멀티레퍼포스 값들
    var apiUrl: String?
    val lnkdUrl: String?
    val maiTitleNm1: String?
    val maiTitleNm2: String?
    val titleColrCdVal: String?
    val subtitlNm1: String?
    val subtitlNm2: String?
    val pageCmptId: String?
    val pageId: String?
    val pageSetId: String?
    val cornrSetId: String?
    val tareaCd: String?
    val shppType: String?
    val itemType: String?
    val mainTitle1ColorCd: String? // 메인타이틀1 텍스트 색상 코드
    val mainTitle2ColorCd: String? // 메인타이틀2 텍스트 색상 코드
    var hasEndless: String?   // 무한 스크롤 지원 레이어
    val hasMorePage: String?
    var hasFixedLayer: String? // 고정 레이어
    val hasLayerFix: String?
    val hasNext: String?
    val dataType: String?
    val dispCtgId: String?
    val allBtnYn: String?
    val hasTitle: String?
    val hasDesc: String?
    val unitType: String?

    val reactPrefix: String?

    val genderType: String?

    val ageType: String?

    val isFixedLayer: Boolean
        get() = !hasFixedLayer.isNullOrEmpty() && hasFixedLayer.equals("true", true)

    /**
     * True when either hasLayerFix or hasEndless is "true". For example, hasLayerFix "false" with
     * hasEndless "True" gives true.
     */
    val isLayerEndress: Boolean
        get() = (!hasLayerFix.isNullOrEmpty() && hasLayerFix.equals("true", true)) || (!hasEndless.isNullOrEmpty() && hasEndless.equals("true", true))

    /**
     * Both the description and title switches use the same case-insensitive "true" test as the
     * properties.
     */
    fun useDesc(): Boolean = !hasDesc.isNullOrEmpty() && hasDesc.equals("true", true)

    fun useTitle(): Boolean = !hasTitle.isNullOrEmpty() && hasTitle.equals("true", true)

    /**
     * The same test applied to hasMorePage; null or "no" gives false.
     */
    val isMorePage: Boolean
        get() = !hasMorePage.isNullOrEmpty() && hasMorePage.equals("true", true)
}
