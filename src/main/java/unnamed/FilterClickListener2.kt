/*
 * Callback contract for taps in a filter UI: size, "more", root, tab, color, category, item, price
 * and search-within-results. Most methods receive the tapped View along with the item model.
 * Several also receive a ChildRecyclerState.AdapterBinding of ListItem.
 */
package unnamed

import android.view.View

interface FilterClickListener2 {
        fun onMySizeClicked(v: View, filterUiData: SizeFilterItem, checked: Boolean)
        fun onMoreClicked(v: View, filterMoreUiData: LnbMoreItemModel)
        fun onRootFilterClicked(
            v: View,
            model: SearchFilterLnbItem,
            position: Int,
            adapterDependency: ChildRecyclerState.AdapterBinding<ListItem>
        )

        /**
         * Unlike the root, category and item callbacks, this one accepts a null adapter binding,
         * so implementations must handle its absence.
         */
        fun onRecyclerTabFilterClicked(
            v: View,
            filterUiData: FilterItem3,
            position: Int,
            adapterDependency: ChildRecyclerState.AdapterBinding<ListItem>?
        )

        /**
         * Besides the tapped view, this receives three more views: the check stroke, the check
         * arrow and the name view.
         */
        fun onColorClicked(
            v: View,
            checkStroke: View,
            checkArrowView: View,
            nameView: View,
            filterUiData: FilterColorItem
        )

        fun onCategoryClicked(
            v: View,
            filterUiData: FilterCategoryItem,
            adapterDependency: ChildRecyclerState.AdapterBinding<ListItem>
        )

        fun onItemClicked(
            v: View,
            filterUiData: FilterItem2,
            adapterDependency: ChildRecyclerState.AdapterBinding<ListItem>
        )

        /**
         * Both price bounds are nullable, so either end of the range may be missing.
         */
        fun onPriceItemClicked(
            v: View,
            model: ListItem,
            filterUiData: FilterItem3,
            minPrice: String?,
            maxPrice: String?
        )

        /**
         * This and updateFilter are the only callbacks that take no View.
         */
        fun onMySizeSettingClicked(filterUiData: SizeFilterItem)
        fun updateFilter(filterUiData: FilterItem3)
        fun onResearchSearchClicked(v: View, model: LnbFilterResearchSearchUiData)
    }
