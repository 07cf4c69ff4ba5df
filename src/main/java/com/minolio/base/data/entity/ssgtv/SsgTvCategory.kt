package com.minolio.base.data.entity.ssgtv

import com.minolio.base.data.entity.ItemUnit
import java.util.ArrayList

/**
 * The items of one video-commerce category page; hasNext is "true" when another page follows.
 */
data class SsgTvCategory(
    val itemList: ArrayList<ItemUnit>? = null,
    val hasNext: String? = null,
)
