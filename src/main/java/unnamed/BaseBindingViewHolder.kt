package unnamed

import androidx.viewbinding.ViewBinding

abstract class BaseBindingViewHolder<VDB : ViewBinding, DATA>(
    vBinding: VDB,
    property: HolderProperty
) : BindingViewHolder<VDB, DATA>(vBinding, property) {

    /**
     * Null unless the holder's custom property is a MemoCustomProperty.
     */
    val ivm = property.customProperty.let { it as? MemoCustomProperty }?.ivm

    abstract override fun onDataChanged(data: DATA, position: Int)
}
