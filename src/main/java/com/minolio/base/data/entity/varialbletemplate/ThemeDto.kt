package com.minolio.base.data.entity.varialbletemplate

import java.util.ArrayList

/**
 * Describes a theme's corner ids, image, title, gift keywords and price filters; every field
 * defaults to null, and isActivated is a String.
 */
data class ThemeDto(
    val isActivated: String? = null,
    val cornrCmptId: String? = null,
    val cornrSetId: String? = null,
    val giftSvcKeywordList: ArrayList<GiftSvcKeyword>? = null,
    val imgFileNm: String? = null,
    val priceFilterList: ArrayList<PriceFilter>? = null,
    val title: String? = null
)
