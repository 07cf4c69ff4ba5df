/*
 * Base view holder that keeps a view binding, casts each bound item to its data type and passes it
 * to onDataChanged or onDataDuplicated, as ChangeChecker decides for this itemView. Video error
 * and completion events are passed to VideoEventHelper.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

import androidx.viewbinding.ViewBinding

abstract class BindingViewHolder2<VB: ViewBinding, DATA>(val vBinding: VB, property: HolderProperty): ViewHolderBase(vBinding.root, property) {

    /** The same binding as [vBinding], under the name that most subclasses use. */
    val binding: VB
        get() = vBinding

    val bridgeCallback by lazy(LazyThreadSafetyMode.NONE) { property.bridgeCallback }

    final override fun setData(_Data: Any?, position: Int) {
        // The cast is unchecked, so a wrong item type fails only where a subclass uses the value.
        // A null item reaches neither callback.
        val data = _Data as DATA?

        if (ChangeChecker.isChanged(itemView, data)) {
            data?.let { onDataChanged(it, position) }
        } else {
            data?.let { onDataDuplicated(it, position) }
        }
    }

    abstract fun onDataChanged(data: DATA, position: Int)

    open fun onDataDuplicated(data: DATA, position: Int) {
        // DO NOTHING
    }

    override fun onErrorVideo(videoEvent: VideoEvent) {
        VideoEventHelper.onErrorVideo(this, videoEvent)
    }

    override fun onVideoCompleted(videoEvent: VideoEvent) {
        VideoEventHelper.onVideoCompleted(this, videoEvent)
    }

}
