/*
 * Holds the filter manager, the LiveData action channels, the holder-removal listener and the
 * above-view helper that are handed to a filter module, exposed through the overridden properties.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

data class SRGeneralPropertyModel(
    override val filterManager: FilterManager2,
    override val unitAction: MutableLiveData<UnitActionData2>,
    override val cmAction: MutableLiveData<CmAction>,
    override val filterAction: MutableLiveData<SearchOption.FilterOption>,
    override val iVM: OnHolderRemovedListener,
    override val aboveViewHelper: AboveViewHelper,
) : UnitActionViewModel(), FilterProperties.ModuleProperty<FilterManager2> {
    /**
     * Returns the same listener as iVM under the second name the interface requires.
     */
    override val ivm: OnHolderRemovedListener
        get() = iVM

    /**
     * Replaces the generated data-class text with the label "SRGeneralProperty"; ivm is left out
     * because it is the same object as iVM.
     */
    override fun toString(): String {
        return "SRGeneralProperty(" +
                "filterManager=$filterManager, " +
                "unitAction=$unitAction, " +
                "cmAction=$cmAction, " +
                "filterAction=$filterAction, " +
                "iVM=$iVM, " +
                "aboveViewHelper=$aboveViewHelper)"
    }
}
