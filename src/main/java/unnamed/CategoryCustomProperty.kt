package unnamed

import com.minolio.feature.filter.detail.presentation.fragment.category.vm.FDCategoryViewModel

/**
 * Custom holder property of the filter detail's category tab (FDCategoryFragment): the filter
 * status beside the tab's view model, which the category rows call back (expand/collapse,
 * recommended category clicks).
 */
class CategoryCustomProperty(
    status: FilterSelectionHolder?,
    val iVM: FDCategoryViewModel
) : StatusHolder(status)
