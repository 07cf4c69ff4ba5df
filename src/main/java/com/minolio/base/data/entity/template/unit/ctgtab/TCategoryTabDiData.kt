package com.minolio.base.data.entity.template.unit.ctgtab

import com.minolio.base.data.entity.template.BaseTemplateAreaItem
import com.minolio.base.data.entity.template.THasImgRightAngleOption

import java.util.ArrayList

/**
 * Category tab template area. The Boolean String flags are parsed with Boolean.parseBoolean, so
 * null or any text other than "true" (case-insensitive) counts as false.
 */
data class TCategoryTabDiData (

    val dispCtgList: ArrayList<TCategoryTabContentDiData>?,
    val bakgrndColrCdVal: String?,          // 배경색상 코드값
    val wholeBakgrndColrCdVal: String?,     // 전체배경색상 코드값
    val hasLayerFix: String?,               // 레이어 고정 여부. Boolean String
    val hasFixedLayer: String?,             // 고정 레이어 노출 여부. Boolean String
    val hasEndless: String?,                // 무한스크롤 동작 여부. Boolean String
    override val hasImgRightAngle: String?

) : BaseTemplateAreaItem(), THasImgRightAngleOption {

    /**
     * True when either hasLayerFix or hasEndless parses as true, so a fixed layer alone also makes
     * the tab endless.
     */
    fun isEndless(): Boolean = java.lang.Boolean.parseBoolean(this.hasLayerFix) || java.lang.Boolean.parseBoolean(this.hasEndless)

}
