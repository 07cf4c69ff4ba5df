/*
 * Groups the property contracts for filter modules. ModuleProperty is generic over the manager
 * type, and CustomFilterProperty fixes that type to FilterCacheController and narrows
 * filterAction.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * What a filter module's holders get through HolderProperty.customProperty: its filter manager,
 * the action streams it reports to and the helpers of the screen around it.
 */
interface FilterProperties {

    interface ModuleProperty<FILTER_MANAGER> : CmProperty {
        val filterManager: FILTER_MANAGER
        override val cmAction: MutableLiveData<CmAction>
        /**
         * Declared as MutableLiveData of out Any so that subtypes such as CustomFilterProperty can
         * override it with a LiveData of a narrower element type.
         */
        val filterAction: MutableLiveData<out Any>
        val iVM: Any
        val aboveViewHelper: AboveViewHelper
    }

    /**
     * The module property of a custom filter screen, whose filters FilterCacheController keeps; its
     * filter actions are detail options (the detail filter's URL).
     */
    interface CustomFilterProperty : ModuleProperty<FilterCacheController> {
        override val filterAction: MutableLiveData<SearchOption.DtlOption>
    }
}
