/*
 * Binds a filter section row that shows a horizontal parent filter list and, beneath it, a
 * horizontal child filter list. The bound row data is read back from itemView.tag, and whether its
 * parent filter is selected in the view model's filter manager decides whether each list is shown.
 * onDataChanged fills the parent list and picks the checked parent item to fill the child list.
 * The parent adapter calls updateChildFilters when the child content must change. While attached,
 * the holder observes the filter manager, so refresh and update recompute visibility after filter
 * changes.
 */
package unnamed

import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FilterSectionViewHolder(
    parent: ViewGroup,
    property: ViewProperty,
) : BaseDataViewHolder<CategorySimpleFilterBinding, SimpleFilterListUiData>(
    CategorySimpleFilterBinding.inflate(parent.getInflater(), parent, false), property
), FilterObserver {

    /**
     * Custom Property
     */
    private val mFilterViewModel = property.customProperty as? FilterViewModel

    /**
     * Parent Filter 정보 제공 Adapter
     */
    private val parentFilterAdapter = CategorySimpleFilterListAdapter(property.bridgeCallback, mFilterViewModel, ::updateChildFilters)

    /**
     * Child Filter 정보 제공 Adapter
     */
    private val childFilterAdapter = FilterItemAdapter(property.bridgeCallback, mFilterViewModel)

    /**
     * Edge Space
     * Child Filter 간격 관리 (시작 여백은 Parent Filter 타이틀 너비에 맞춰 갱신)
     */
    private val edgeSpaceDecoration = SpacingItemDecoration2(0, 16, 16)

    /**
     * Parent Filter가 선택되어 있는지 여부
     * @return 선택되어 있거나 Parent Filter가 없으면 true
     */
    private fun isParentFilterSelected(): Boolean {
        // If the tag holds no SimpleFilterListUiData, the result is false, so callers hide the
        // parent list.
        val mData = itemView.tag as? SimpleFilterListUiData ?: return false
        // A section without a parent filter has nothing to select, so it always counts as
        // selected.
        mData.parentFilter ?: return true
        val filterManager = mFilterViewModel?.filterManager ?: return false
        return filterManager.isSelectedFilter(mData.filterType, mData.parentFilter?.value ?: "")
    }

    /**
     * Child Filter 리스트 업데이트
     * @param data Parent Filter
     */
    private fun updateChildFilters(data: SimpleFilterListParentItemUiData) {
        // The child list appears only if the parent is selected and the given item reports
        // isChildVisible().
        if (isParentFilterSelected()) {
            vBinding.rvChildFilter.visibility = if (data.isChildVisible()) VISIBLE else GONE
            // Scrolls back to the start so a newly chosen parent's children are shown from the
            // first item.
            vBinding.rvChildFilter.scrollToPosition(0)

            // Recomputes every child's checked flag from the filter manager before setData, so the
            // list never shows an earlier selection; with no view model every child is unchecked.
            data.childFilterList.forEach {
                it.checked = mFilterViewModel?.filterManager?.isSelectedFilter(it.type, it.id) == true
            }
            childFilterAdapter.setData(data.childFilterList)
        } else {
            vBinding.rvChildFilter.visibility = GONE
        }
    }

    /**
     * Registration here and removal on detach keep update and refresh calls limited to the time
     * the row is on screen.
     */
    override fun onAttachedToWindow() {
        mFilterViewModel?.filterManager?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        mFilterViewModel?.filterManager?.removeObserver(this)
    }

    override fun refresh() {
        val mData = itemView.tag as? SimpleFilterListUiData ?: return
        vBinding.rvParentFilter.visibility = if (isParentFilterSelected()) VISIBLE else GONE
        // The child list needs both a visible parent list and defaultInfo.isChildVisible; a null
        // defaultInfo hides it.
        vBinding.rvChildFilter.visibility = if (vBinding.rvParentFilter.visibility == VISIBLE && mData.defaultInfo?.isChildVisible == true) VISIBLE else GONE

        parentFilterAdapter.reset(mData.defaultInfo)
        childFilterAdapter.reset()
    }

    override fun update(from: FilterOrigin, filterUiData: FilterItem3) {
        val mData = itemView.tag as? SimpleFilterListUiData ?: return
        vBinding.rvParentFilter.visibility = if (isParentFilterSelected()) VISIBLE else GONE
        // Child selection is only updated while the parent list is visible; the child list stays
        // shown only if the parent adapter's updateSelected returns false and the data reports a
        // visible current child.
        val currentChildVisible = if (vBinding.rvParentFilter.visibility == VISIBLE) {
            childFilterAdapter.updateSelected(filterUiData)
            !parentFilterAdapter.updateSelected(filterUiData, mData.parentFilter) && mData.isCurrentChildVisible()
        } else false
        vBinding.rvChildFilter.visibility = if (currentChildVisible) VISIBLE else GONE
    }

    override fun onDataChanged(data: SimpleFilterListUiData, position: Int) {
        parentFilterAdapter.setData(data.filterList)
        // The child list's first spacing value follows the title width; for example, a title
        // measured at 180 px on a density-3 screen becomes 60 dp, plus 20, giving 80.
        edgeSpaceDecoration.updateEdgeSpace(
            DisplayUtils.pxToDp(itemView.context, parentFilterAdapter.getTitleDesireWidth(vBinding.rvParentFilter, data.title)) + 20,
            16
        )
        vBinding.rvParentFilter.visibility = if (isParentFilterSelected()) VISIBLE else GONE
        // The first checked parent item decides the child content; if no parent item is checked,
        // the child list is hidden.
        val filterData = data.filterList.find { filterData -> filterData is SimpleFilterListParentItemUiData && filterData.checked } as? SimpleFilterListParentItemUiData
        filterData?.let {
            updateChildFilters(it)
        } ?: run {
            vBinding.rvChildFilter.visibility = GONE
        }
    }

    init {
        /**
         * Parent Filter 구성
         */
        vBinding.rvParentFilter.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration2(16, 4))
            adapter = parentFilterAdapter
        }

        /**
         * Child Filter 구성
         */
        vBinding.rvChildFilter.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The same decoration instance is kept in a field, so later updateEdgeSpace calls
            // change the spacing of this list.
            addItemDecoration(edgeSpaceDecoration)
            adapter = childFilterAdapter
        }
    }
}
