package unnamed

import androidx.viewbinding.ViewBinding

abstract class BaseCustomPropertyViewHolder<VDB : ViewBinding, DATA>(
    vBinding: VDB,
    property: HolderProperty2
) : BindingViewHolder<VDB, DATA>(vBinding, property) {

    /**
     * Null when the holder property carries no IvmCustomProperty.
     */
    val ivm: BaseSubViewModel? = (property.customProperty as? IvmCustomProperty)?.iVM
}
