/*
 * Common item data extended with a nullable list of sub-items.
 */
package com.minolio.base.data.entity.template.unit.dept

import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.template.unit.item.TCmmItemDiData

data class TDeptHistCtgBestDiData(
    val subItemList: ArrayList<ItemUnit>?
) : TCmmItemDiData()
