/*
 * Holds one keyword unit with its icon, age text, background colour, keyword items, link and
 * params, and presents itself as both tab item and reacting data. Tab id and name come from
 * mbrCldrSeq and cldrNm, which default to empty strings.
 */
package com.minolio.base.data.entity.varialbletemplate

import com.minolio.base.data.entity.base.ReactingData
import com.minolio.base.data.entity.ssgbaby.SsgBabyParams

import java.util.ArrayList

import unnamed.LabelBuilder
import unnamed.TabItem

data class KilrShopKeyWordUnitData(
    val iconUrl: String?,
    val mbrCldrSeq: String = "",
    val ageTxt: String,
    val cldrNm: String = "",
    val bakgrndColrCdVal: String,
    val keywordList: ArrayList<KilrShopkeywordItem>?,
    val lnkdUrl: String?,
    val params: SsgBabyParams?
) : ReactingData(), TabItem {
    override val tabItemId: String
        get() = mbrCldrSeq

    override val tabItemNm: String
        get() = cldrNm

    /**
     * Builds the label from this whole instance plus the caller's prefix.
     */
    override fun getReacting(prefix: String): String = LabelBuilder.buildLabel(this, prefix)
}
