/*
 * Bundles a filter cache controller, several action LiveData channels and helper objects into one
 * property object for view holders. ivm returns the same listener that iVM holds.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class FilterViewModel(
    override val filterManager: FilterCacheController,
    val unitAction: MutableLiveData<CategoryAction>,
    override val cmAction: MutableLiveData<CmAction>,
    override val filterAction: MutableLiveData<SearchOption.DtlOption>,
    override val iVM: OnHolderRemovedListener,
    override val aboveViewHelper: AboveViewHelper
) :
    BaseVideoViewHolder2.CustomProperty(),
    FilterProperties.CustomFilterProperty {
    override val ivm: OnHolderRemovedListener
        get() = iVM
}
