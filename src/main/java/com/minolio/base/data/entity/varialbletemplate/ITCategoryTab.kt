/*
 * Describes a category tab area: the selected index and item, the shown categories, a weak
 * reference to filter data, and background colours. getCategoryTabBG returns wholeBakgrndColrCdVal
 * when isValid accepts it, else a fixed grey.
 */
package com.minolio.base.data.entity.varialbletemplate

import java.lang.ref.WeakReference
import java.util.ArrayList

import unnamed.isValid

interface ITCategoryTab : ITVariableAreaItem {
    var selectedCtgIndex: Int
    var selectedCtgItem: CategoryTabItem?
    val dispCtgList: ArrayList<CategoryTabItem>?
    var filterWeakRef: WeakReference<FilterListData>?
    val hasImgRightAngle: String?
    var bakgrndColrCdVal: String?
    var wholeBakgrndColrCdVal: String?

    fun getCategoryTabBG(): String = if (wholeBakgrndColrCdVal.isValid()) wholeBakgrndColrCdVal!! else "#f5f5f5"
}
