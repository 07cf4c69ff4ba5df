/*
 * Shows filter items in a RecyclerView laid out by PageFilterListLayoutManager, with
 * FilterListAdapter4 as its adapter. The holder is the adapter's more-click listener, so the more
 * button switches the same layout manager between expanded and collapsed. As a filter observer it
 * forwards selection updates to the adapter and resets the adapter on refresh. New data first sets
 * expansion from moreData and then replaces the adapter's list.
 */
package unnamed

import android.view.ViewGroup
import com.minolio.feature.abcmm.presentation.module.unit.pagefilterlist.PageFilterListLayoutManager
import kotlin.math.roundToInt

internal class UnitPageFilterListViewHolder(
    parent: ViewGroup,
    property: ViewProperty,
) : BaseDataViewHolder<UnitPageFilterListBinding, PageFilterListUiData>(
    UnitPageFilterListBinding.inflate(parent.getInflater(), parent, false),
    property
),
    FilterObserver,
    FilterListAdapter4.MoreClickListener {

    /**
     * as? yields null for any other property type; then no observer is ever added and the adapter
     * receives null.
     */
    private val customProperty = property.customProperty as? FilterProperties.CustomFilterProperty

    private val layoutManager = PageFilterListLayoutManager()

    private val adapter = FilterListAdapter4(
        property.bridgeCallback,
        customProperty,
        this
    )

    init {
        binding.root.apply {
            // The same 5 dp gap, rounded to whole pixels, is used between rows and between
            // columns.
            val gap = 5.toPx().roundToInt()
            // The holder's fields are named with the label because inside apply the bare names
            // would mean the RecyclerView's own layoutManager and adapter properties.
            this@UnitPageFilterListViewHolder.layoutManager.setVerticalGap(gap)
            this@UnitPageFilterListViewHolder.layoutManager.setHorizontalGap(gap)
            setLayoutManager(this@UnitPageFilterListViewHolder.layoutManager)
            setAdapter(this@UnitPageFilterListViewHolder.adapter)
        }
    }

    /**
     * The holder listens for filter changes only while attached, and onDetachedFromWindow removes
     * it again.
     */
    override fun onAttachedToWindow() {
        customProperty?.filterManager?.addObserver(this)
    }

    override fun onClickMore(isExpand: Boolean) {
        if (isExpand) {
            layoutManager.expandLayout()
        } else {
            layoutManager.collapseLayout()
        }
    }

    override fun onDetachedFromWindow() {
        customProperty?.filterManager?.removeObserver(this)
    }

    override fun refresh() {
        adapter.reset()
    }

    override fun update(from: FilterOrigin, filterUiData: FilterItem3) {
        adapter.updateSelected(filterUiData)
    }

    /**
     * The expanded or collapsed state is set from moreData before the list data is handed to the
     * adapter.
     */
    override fun onDataChanged(data: PageFilterListUiData, position: Int) {
        // Set before setData so the current log data is already in place when the new list reaches
        // the adapter.
        adapter.logData = logData

        if (data.moreData.isSelected) {
            layoutManager.expandLayout()
        } else {
            layoutManager.collapseLayout()
        }
        adapter.setData(data.filterList, data.moreData)
    }

    /**
     * Data equal to what is already bound only refreshes the existing rows and does not reset
     * expansion or the list.
     */
    override fun onDataDuplicated(data: PageFilterListUiData, position: Int) {
        adapter.updateAll()
    }

}
