/*
 * Handles picking an entry in the option spinner. The entry at the spinner data's selectedPosition
 * becomes the current option filter and is always applied with true. Tracking is then sent and the
 * list reloads with the picked FilterList attached.
 */
package unnamed

import com.minolio.base.presentation.common.widget.filter.GlobalFilterView
import com.minolio.feature.search_old.data.entity.FilterList

class FilterOptionItemListener(
    private val list: ArrayList<FilterList>?,
    private val spinnerData: GlobalFilterSpinnerData<FilterList>,
    private val holder: FilterOptionBarViewHolder
) : GlobalFilterView.ItemSelectedListener {

    override fun onItemSelected(isChecked: Boolean, data: Any?, position: Int, iReacting: IReacting?) {
        AppLogger.d("BaseFilterViewHolder", "onItemSelected")
        // The holder's item listener sets selectedPosition to the tapped position just before
        // calling this.
        val item = list?.get(spinnerData.selectedPosition)
        holder.filterHelper.setCurrentOptionFilter(item, true)
        holder.sendReactingOld("필터_선택", (data as FilterList).name, iReacting?.reactingParam)
        holder.filterHelper.refreshCallback?.refreshList(SortMenuType.OPTION.apply {
            unitText = data.name
            checked = isChecked
            this.filter = data
            oldReacting = ReactingDepths(holder.reactingDepth1).toString(holder.reactingDepth2, "필터_선택", data.name)
        })
    }
}
