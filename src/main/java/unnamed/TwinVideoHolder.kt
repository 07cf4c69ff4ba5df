package unnamed

import android.view.ViewGroup
import unnamed.AbstractReactingViewHolder.HolderProperty

/**
 * Holder whose data is a margin height in dp, applied to the height of a single spacer view.
 */
class TwinVideoHolder(parent:ViewGroup , property : HolderProperty) : HandleViewHolder<Int, ContentsMarginCheckBinding>(ContentsMarginCheckBinding.inflate(parent.getInflater(),parent,false),property){
    fun setMarginHeight(h: Int , position: Int) {
        binding.vMargin.layoutParams.apply{
            // Converts the dp value to pixels and truncates it, so a fractional pixel result is
            // rounded down.
            height = h.toPx().toInt()
        }
    }
    override fun onDataChanged(data: Int, position: Int) {
        setMarginHeight(data,position)
    }
    /**
     * Video callbacks are forwarded to the shared helper so this holder handles them the same way
     * as other video holders.
     */
    override fun onErrorVideo(event: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this,event)
    }
    override fun onVideoCompleted(event: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this,event)
    }
}
