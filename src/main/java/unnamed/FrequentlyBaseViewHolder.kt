/*
 * Fixes each holder's view binding type and data type, and sends video errors and completions to
 * VideoEventHelper together with this holder.
 */
package unnamed

import androidx.viewbinding.ViewBinding
import unnamed.AbstractReactingViewHolder.HolderProperty

/**
 * Base of the frequently-bought screen's holders (category row, empty text, login prompt, "view
 * all" title): a BindingViewHolder whose constructor names its binding itemView, as they call it.
 * None of them plays video, so the video callbacks go to VideoEventHelper unless overridden.
 */
abstract class FrequentlyBaseViewHolder<VB : ViewBinding, DATA>(itemView: VB, property: HolderProperty) :
    BindingViewHolder<VB, DATA>(itemView, property) {

    /**
     * Passes this holder and the possibly null config through unchanged; a subclass can override
     * this to react itself.
     */
    override fun onErrorVideo(videoItemConfig: VideoItemConfig?) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig?) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
