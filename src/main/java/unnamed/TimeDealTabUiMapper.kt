/*
 * Maps time-deal tab data to UI data by wrapping up to three categories, each with its selected
 * flag. A null input gives null.
 */
@file:JvmName("TimeDealTabUiMapper")

package unnamed

import com.minolio.base.data.entity.template.unit.timedeal.TTimeDealTabDiData

import java.util.ArrayList

fun getTimeDealTabUiData(areaItem: TTimeDealTabDiData?): TimeDealTabUiData? {
    return areaItem?.let {
        val categories = ArrayList<TimeDealCategory>()
        areaItem.dispCtgList?.run {
            // at most the first three categories are shown
            for (item in take(3)) {
                // Each category gets the area's shared disableMsg, read through it, together with
                // its own item.
                categories.add(TimeDealCategory(it.disableMsg, item).apply {
                    isSelected = item.isActivated.toBoolean()
                })
            }
        }
        TimeDealTabUiData(categories, it)
    }
}
