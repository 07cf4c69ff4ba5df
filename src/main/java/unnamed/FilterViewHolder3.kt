/*
 * Shows a single-spinner category filter for a plan's categories inside a sticky container. The
 * FilterLayout is built once per holder in init, and each bind refreshes its log data, category
 * list and selection from PlanCtgArgs.
 */
package unnamed


import unnamed.AbstractReactingViewHolder.HolderProperty
import android.view.ViewGroup
import com.minolio.base.presentation.common.filter.view.FilterLayout
import com.minolio.base.presentation.common.recycler.dynamic.view.StickyLayout

class FilterViewHolder3(parent: ViewGroup, property: HolderProperty) : VideoBindingViewHolder<FilterViewBinding, PlanCtgArgs>(FilterViewBinding.inflate(parent.getInflater(), parent, false), property) {
    val filterView: FilterLayout

    init {
        filterView = FilterLayout.FilterLayoutBuilder(itemView.context, "기획전|네비게이션|")
            .useSingleSpinner(true)
            .setFilterListener(object : OnFilterItemSelectedListener.NoOpFilterItemListener() {
                // The chosen position is written back into the bound PlanCtgArgs (read from the
                // view's tag), so a later rebind restores it through setSelectedSortFilter, and
                // the selection is then forwarded to ivm.
                override fun onFilterItemSelected(pos: Int, item: TabItem) {
                    val data = itemView.tag as? PlanCtgArgs

                    data?.selectedPos = pos

                    ivm?.onFilterItemSelected(pos, item)
                }
            })
            .create()
        vBinding.slFilterContainer.addView(filterView)
    }

    override fun onDataChanged(data: PlanCtgArgs, position: Int) {
        filterView.setReactingLogData(logData) // 로깅 데이터 설정.
        filterView.setFilterCategoryList(data.dispCtgLists)
        filterView.setSelectedSortFilter(data.selectedPos)
    }

    /**
     * Requires the binding's root to be a StickyLayout; any other root type makes this cast throw.
     */
    override fun getStickyLayout(): StickyLayout {
        return itemView as StickyLayout
    }
}
