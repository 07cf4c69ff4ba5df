package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The category module's customProperty: holds the injected managers and live data that its
 * holders post to (unitAction carries CategoryAction, not UnitActionData2, so it is no
 * FilterProperties.ModuleProperty).
 */
class FilterViewModel(
    val filterManager: FilterManager,
    val unitAction: MutableLiveData<CategoryAction>,
    override val cmAction: MutableLiveData<CmAction>,
    val filterAction: MutableLiveData<SearchOption.DtlOption>,
    val iVM: OnHolderRemovedListener,
    val aboveViewHelper: AboveViewHelper
) :
    BaseVideoViewHolder2.CustomProperty(),
    CmProperty {
    override val ivm: OnHolderRemovedListener
        get() = iVM
}
