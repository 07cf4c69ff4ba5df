/*
 * One entry of TBrandRankItemDiData's contentList, pairing the spcshop fields and rank data with
 * its ItemUnit list and LikeInfo; rank and flucOrdr are nullable strings.
 */
package com.minolio.base.data.entity.template.unit.brandrank

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.like.LikeInfo

data class TBrandRankItemDiItem (
    val spcshopId: String?,
    val spcshopDesc: String?,
    val rank: String?, // 브랜드랭크
    val flucOrdr: String?, // 순위등락
    val flucType: String?, // 순위변동구분코드
    val lnkdUrl: String?, // 전시순위별 더보기링크
    val itemList: ArrayList<ItemUnit>?,
    val clipInfo: LikeInfo?,
)
