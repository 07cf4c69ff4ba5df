/*
 * Reads both handles from the holder property on every access instead of storing them, and sends
 * video completion and errors to VideoEventHelper.
 */
package unnamed

import androidx.viewbinding.ViewBinding

/**
 * Binding holder of the list units: the binding is reachable as [binding] (from BindingViewHolder2), and the
 * handles carried in HolderProperty.customProperty (a HandleViewHolder.HandleProperty) as [uiHandle]
 * and [modelHandle], each null when the property carries no handle or it has another type.
 */
abstract class BaseViewHolder<VB : ViewBinding, DATA, UI_HANDLE, MODEL_HANDLE>(
    vBinding: VB,
    property: AbstractReactingViewHolder.HolderProperty
) : BindingViewHolder2<VB, DATA>(vBinding, property) {

    /**
     * Only the HandleProperty type is checked at run time; the cast to the type parameter is
     * unchecked, so the handle's real type must match UI_HANDLE, or the caller fails where it uses
     * the handle.
     */
    @Suppress("UNCHECKED_CAST")
    val uiHandle: UI_HANDLE?
        get() = (property.customProperty as? HandleViewHolder.HandleProperty<*, *>)?.handle?.ui as? UI_HANDLE

    /**
     * The same rule applies to the model handle and MODEL_HANDLE.
     */
    @Suppress("UNCHECKED_CAST")
    val modelHandle: MODEL_HANDLE?
        get() = (property.customProperty as? HandleViewHolder.HandleProperty<*, *>)?.handle?.model as? MODEL_HANDLE

    /**
     * Video completion and errors take the default handling of VideoEventHelper, as in
     * BaseVideoItemHolder; subclasses may override.
     */
    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }
}
