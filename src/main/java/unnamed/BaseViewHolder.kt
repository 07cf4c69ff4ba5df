package unnamed

import androidx.viewbinding.ViewBinding

/**
 * Binding holder of the list units: the binding is reachable as [binding] (and vBinding), and the
 * handles carried in HolderProperty.customProperty (a HandleViewHolder.HandleProperty) as [uiHandle]
 * and [modelHandle], each null when the property carries no handle or it has another type.
 */
abstract class BaseViewHolder<VB : ViewBinding, DATA, UI_HANDLE, MODEL_HANDLE>(
    vBinding: VB,
    property: AbstractReactingViewHolder.HolderProperty
) : BindingViewHolder<VB, DATA>(vBinding, property) {

    val binding: VB
        get() = vBinding

    @Suppress("UNCHECKED_CAST")
    val uiHandle: UI_HANDLE?
        get() = (property.customProperty as? HandleViewHolder.HandleProperty<*, *>)?.handle?.ui as? UI_HANDLE

    @Suppress("UNCHECKED_CAST")
    val modelHandle: MODEL_HANDLE?
        get() = (property.customProperty as? HandleViewHolder.HandleProperty<*, *>)?.handle?.model as? MODEL_HANDLE
}
