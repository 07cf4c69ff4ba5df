/*
 * Theme payload with nullable corner ids, an activation flag, and gender and price filter lists.
 */
package com.minolio.base.data.entity.varialbletemplate

import java.util.ArrayList

data class GiftSvcThemeDto(
    val cornrCmptId: String? = null,
    val cornrSetId: String? = null,
    val genderFilterList: ArrayList<GiftSvcKeyword>? = null,
    val isActivated: String? = null,
    val priceFilterList: ArrayList<PriceFilter>? = null
)
