/*
 * Displays the rows of the LNB filter list and applies filter updates to them in place. updateData
 * walks currentList and dispatches each row by kind: rows that hold a child list get their child
 * items' checked flags rewritten and refreshed, while LNB rows receive the new selected list and a
 * refresh at their position. Every bind also queues an impression for rows that carry log data.
 * Rows are changed directly instead of a new list being submitted, so the notify calls are what
 * make the changes visible.
 */
package unnamed

import unnamed.ReactingLogger as ReactingSender

import com.minolio.feature.abcmm.presentation.fragment.filterdetail.LnbFilterMainViewModel.UpdateFilter

class LnbFilterMainAdapter : ItemListAdapter<ListItem>() {

    /**
     * Called from every bind, so an impression is queued each time a row is bound or rebound, not
     * once per item.
     */
    fun logImpression(position: Int) {
        // Rows that are not LogDataHolder are skipped without logging.
        val logData = currentList[position]
        if (logData is LogDataHolder) {
            ReactingSender.enqueueImpression(null, logData.logData)
        }
    }

    /**
     * Only acts when the update targets this row's filter type; otherwise the child list is left
     * untouched.
     */
    fun updateChildFilters(
        updateFilter: UpdateFilter,
        hermesModel: ListItem,
        selectedFilterUiData: FilterItem3,
    ) {
        // Example: an update for BrandFilter leaves a row whose type is CategoryFilter2 untouched,
        // because the two types differ.
        if (updateFilter.ssgFilter == hermesModel.type) {
            when (selectedFilterUiData.attribute) {
                // 단일 선택일 경우
                FilterAttribute.ExclusiveAttribute -> {
                    when (updateFilter.ssgFilter) {
                        FilterUnit.BrandFilter, FilterUnit.CommonFilter -> {
                            // Single-select brand and common filters redraw the whole child list,
                            // since any row's check state may have changed.
                            hermesModel.childRecyclerViewState?.notifyDataSetChanged()
                        }

                        else -> {
                            // 현재는 별도 처리 없음
                        }
                    }
                }

                // 단일 선택 아닌 경우
                FilterAttribute.InclusiveAttribute -> {
                    when (updateFilter.ssgFilter) {
                        FilterUnit.CategoryFilter2 -> {
                            // Category checks are reset so that only the row whose id matches the
                            // selected filter stays checked.
                            hermesModel.childRecyclerViewState?.currentList?.forEach { item ->
                                if (item is FilterItem3) {
                                    // Example: with children a (checked), b and c and the selected
                                    // id equal to c, a becomes unchecked and c checked, and then
                                    // the whole child list is redrawn.
                                    item.checked = item.id == selectedFilterUiData.id
                                }
                            }

                            hermesModel.childRecyclerViewState?.notifyDataSetChanged()
                        }

                        FilterUnit.StyleFilterLength, FilterUnit.SortFilter -> {
                            // 현재 별도 처리 없음
                        }

                        else -> {
                            // Positions are collected before the checked flags are rewritten, so
                            // the rows that were checked and the newly selected row get refreshed.
                            val changePositionList = mutableListOf<Int>()

                            // Example: children at 0 (checked), 1 and 2, with the selected id
                            // matching child 2, collect positions 0 and 2; child 1 is neither
                            // checked nor selected, so it is not refreshed.
                            hermesModel.childRecyclerViewState?.currentList?.forEachIndexed { index, item ->
                                if (item is FilterItem3) {
                                    // A child that is both already checked and selected is added
                                    // only once, since both conditions lead to one add.
                                    if (item.checked || item.id == selectedFilterUiData.id) {
                                        changePositionList.add(index)
                                    }

                                    // The newly selected row is collected along with the
                                    // previously checked rows, so all of them are redrawn here.
                                    item.checked = item.id == selectedFilterUiData.id
                                }
                            }

                            changePositionList.forEach {
                                hermesModel.childRecyclerViewState?.notifyItemChanged(it)
                            }
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Replaces the row's selected list with the one from the update and refreshes only that index;
     * rows whose type differs are left alone.
     */
    fun updateLnbItem(hermesModel: SearchFilterLnbItem, updateFilter: UpdateFilter, index: Int) {
        if (hermesModel.type == FilterUnit.CommonFilter) {
            // Common filters share one type, so the parent id must also match to pick the right
            // row.
            if ((hermesModel.type == updateFilter.filterUiData.type) && (hermesModel.id == updateFilter.filterUiData.parentValue)) {
                hermesModel.selectedFilterList = updateFilter.selectedFilterList

                notifyItemChanged(index)
            }
        } else if (hermesModel.type == updateFilter.filterUiData.type) {
            hermesModel.selectedFilterList = updateFilter.selectedFilterList

            notifyItemChanged(index)
        }
    }

    /**
     * Walks every row; child lists are mutated in place while LNB rows get new selections and a
     * per-position refresh.
     */
    fun updateData(updateFilter: UpdateFilter) {
        val selectedFilterUiData = updateFilter.filterUiData

        // ChildItemState rows are refreshed only through their inner childRecyclerViewState, while
        // SearchFilterLnbItem rows are refreshed through this adapter at their index; rows of any
        // other kind are skipped.
        currentList.forEachIndexed { index, model ->
            when (model) {
                is ChildItemState -> {
                    updateChildFilters(
                        updateFilter = updateFilter,
                        hermesModel = model,
                        selectedFilterUiData = selectedFilterUiData
                    )
                }

                is SearchFilterLnbItem -> {
                    updateLnbItem(
                        hermesModel = model,
                        updateFilter = updateFilter,
                        index = index
                    )
                }
            }
        }

    }

    override fun onBindViewHolder(holder: ChildViewHolder<ListItem>, position: Int) {
        super.onBindViewHolder(holder, position)
        logImpression(position)
    }
}
