/*
 * Default implementation of ITVariableAreaItem: each interface property becomes a mutable,
 * nullable field that starts null. The class is open, so unit types extend it and keep these
 * values.
 */
package com.minolio.base.data.entity.varialbletemplate

/**
 * One unit of a variable template AREA as the server sends it: the common values of
 * ITVariableAreaItem, each null when the key is missing.
 */
open class VariableTemplateAreaItem : ITVariableAreaItem {
    override var apiUrl: String? = null
    override var lnkdUrl: String? = null
    override var maiTitleNm1: String? = null
    override var maiTitleNm2: String? = null
    override var titleColrCdVal: String? = null
    override var subtitlNm1: String? = null
    override var subtitlNm2: String? = null
    override var pageCmptId: String? = null
    override var pageId: String? = null
    override var pageSetId: String? = null
    override var cornrSetId: String? = null
    override var tareaCd: String? = null
    override var shppType: String? = null
    override var itemType: String? = null
    override var mainTitle1ColorCd: String? = null
    override var mainTitle2ColorCd: String? = null
    /**
     * Flags such as hasEndless, hasNext and allBtnYn stay as the strings sent, and readers compare
     * them themselves.
     */
    override var hasEndless: String? = null
    override var hasMorePage: String? = null
    override var hasFixedLayer: String? = null
    override var hasLayerFix: String? = null
    override var hasNext: String? = null
    override var dataType: String? = null
    override var dispCtgId: String? = null
    override var allBtnYn: String? = null
    override var hasTitle: String? = null
    override var hasDesc: String? = null
    override var unitType: String? = null
    override var reactPrefix: String? = null
    override var genderType: String? = null
    override var ageType: String? = null
}
