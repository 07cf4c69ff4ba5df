package com.minolio.base.data.entity.ssgtv.unit.category

import com.minolio.base.data.entity.DispCtgList
import java.util.ArrayList

/**
 * 카테고리
 *
 */
data class SsgTvCategoryInnerDiData(
    val dispCtgList: ArrayList<DispCtgList>? = null
)
