/*
 * Describes one theme of a display component and presents it as a tab item, with its tab text
 * built by LabelBuilder.
 */
package com.minolio.base.data.entity.common.planshopdetail

import com.minolio.base.data.entity.base.ReactingData

import unnamed.LabelBuilder
import unnamed.TabItem

data class PlanShopThemeItem(val dispCmptId : String?,
                             val cornrId : String?,
                             val themeId : String?,
                             val themeNm : String?,
                             val cornrSetDivCd : String?,
                             val repAplSiteNo: String?,
                             val itemImgType: String?
) : ReactingData(), TabItem{
    /**
     * Uses an empty string when themeId is null, so the tab id is never null; tabItemNm does the
     * same with themeNm.
     */
    override val tabItemId: String
        get() = themeId?:""

    override val tabItemNm: String
        get() = themeNm?:""

    /**
     * Passes this whole item and the given siteNo, which may be null, to LabelBuilder and returns
     * the label it builds.
     */
    override fun getReacting(siteNo: String?): String {
        return LabelBuilder.buildLabel(this, siteNo)
    }

}
