/*
 * Groups a description, a redirect keyword, a more link and that link's button label, all
 * nullable, so each can be missing independently.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.srchdescription

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class SrchDescriptionDiData(
    val description: String?,
    val redirectKeyword: String?,
    val moreUrl: String?,
    val moreButtonName: String?
): BaseClientModuleItemDiData()
