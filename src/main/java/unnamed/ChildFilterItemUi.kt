/*
 * Plain holder: dispTxt and origin are fixed at construction. The help message, selection and log
 * data start unset and are changed in place by whoever uses the item.
 */
package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

/**
 * The child filter of a sort item (the check box under the sort button of SortFilterViewHolder):
 * its display text, the filter it selects, the tooltip help message and its selection and log.
 */
class ChildFilterItemUi(
    val dispTxt: CharSequence?,
    val origin: FilterUnitItemDiData
) {
    var helpMsg: String? = null
    var isSelected: Boolean = false
    var logData: ReactingLogData? = null
}
