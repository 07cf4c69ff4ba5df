package com.minolio.base.data.entity.ssgtv.unit.item

import com.minolio.base.data.entity.ItemUnit
import java.util.ArrayList

/**
 *  아이템 영역
 *
 */
data class SsgTvItemInnerDiData(
    val itemList: ArrayList<ItemUnit>? = null
)
