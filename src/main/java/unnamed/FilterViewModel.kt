package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Only holds the injected managers and live data; unitAction is the one member not required by
 * CustomFilterProperty.
 */
class FilterViewModel(
    override val filterManager: FilterManager,
    val unitAction: MutableLiveData<CategoryAction>,
    override val cmAction: MutableLiveData<CmAction>,
    override val filterAction: MutableLiveData<SearchOption.DtlOption>,
    override val iVM: ItemViewModel,
    override val aboveViewHelper: AboveViewHelper
) :
    InteractiveItem(),
    CustomFilterProperty
