/*
 * Holds one content entry pairing an optional banner list, an optional item-unit list and optional
 * like information.
 */
package com.minolio.base.data.entity.template.unit.content

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.like.LikeInfo

data class TContentContentDiData (
    val banr: BannerList?,
    val itemList: ArrayList<ItemUnit>?,
    val clipInfo: LikeInfo?
)
