/*
 * Holds the filter cache, the LiveData action channels, the holder-removal listener and the
 * above-view helper for a custom filter. ivm and iVM return the same listener.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

data class SRStoreProperty(
    override val filterManager: FilterCacheController,
    override val unitAction: MutableLiveData<UnitActionData2>,
    override val cmAction: MutableLiveData<CmAction>,
    override val filterAction: MutableLiveData<SearchOption.DtlOption>,
    override val iVM: OnHolderRemovedListener,
    override val aboveViewHelper: AboveViewHelper
) : FilterProperties.CustomFilterProperty, UnitActionViewModel() {
    override val ivm: OnHolderRemovedListener
        get() = iVM
}
