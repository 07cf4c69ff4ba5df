/*
 * Turns TFilterDiData._01 into TFilterUiData with its filter list as a left spinner dropdown, or
 * null when the receiver or list is null or empty.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.filter.TFilterDiData

fun TFilterDiData._01?.getShppItemFilter01UiData(): TFilterUiData? {
    return this?.takeIf { !it.filterList.isNullOrEmpty() }?.let { data ->
        TFilterUiData(
            GlobalFilterData
                .Builder()
                .addSpinnerToLeft(GlobalFilterSpinnerData(dropDownList = data.filterList))
                .get(),
            data
        )
    }
}
