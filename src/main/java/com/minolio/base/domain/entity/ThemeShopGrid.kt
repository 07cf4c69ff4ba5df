/*
 * Holds two titles, a link and a banner list; only banrList is non-null.
 */
package com.minolio.base.domain.entity

import com.minolio.base.data.entity.BannerList

class ThemeShopGrid(
    var maiTitleNm1: String?,
    var maiTitleNm2: String?,
    var lnkdUrl: String?,
    var banrList: List<BannerList>
)
