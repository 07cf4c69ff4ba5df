/*
 * Handles the option spinner's checkbox. It works out which option filter is current, applies or
 * clears that filter in filterHelper according to isChecked, and then asks for a reload tagged
 * with the OPTION menu type. Tracking is sent only when the box is checked.
 */
package unnamed

import com.minolio.base.presentation.common.widget.filter.GlobalFilterView
import com.minolio.base.presentation.common.widget.spinner.CheckableSpinner
import com.minolio.feature.search_old.data.entity.FilterList

class FilterOptionCheckListener(
    private val list: ArrayList<FilterList>?,
    private val holder: FilterOptionBarViewHolder
) : GlobalFilterView.CheckChangedListener {

    override fun onCheckChanged(container: CheckableSpinner, isChecked: Boolean, data: Any?, position: Int, iReacting: IReacting?) {
        // Defaults to the list's first entry and is replaced by the entry whose value matches the
        // option filter already selected, as found by indexOfOption.
        var currentOptionFilter: FilterList? = list?.get(0)
        holder.filterHelper.selectedFilter.optionFilter.let { optionFilter ->
            val index = holder.indexOfOption(list!!, optionFilter)

            if (optionFilter != null && index >= 0) {
                currentOptionFilter = list[index]
            }
        }

        if (isChecked) holder.sendReactingOld("필터_선택", (data as FilterList).name, iReacting?.reactingParam)

        holder.filterHelper.setCurrentOptionFilter(currentOptionFilter, isChecked)

        // unitText is empty when no option resolves.
        holder.filterHelper.refreshCallback?.refreshList(SortMenuType.OPTION.apply {
            unitText = currentOptionFilter?.name ?: ""
            checked = isChecked
            oldReacting = ReactingDepths(holder.reactingDepth1).toString(holder.reactingDepth2, "필터_선택", currentOptionFilter?.name ?: "")
        })

    }
}
