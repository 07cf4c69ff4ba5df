/*
 * View holder whose item height is set from an integer passed as bound data.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

import android.view.ViewGroup

import androidx.annotation.LayoutRes

/**
 * The default layout lets Java callers omit layoutResId through the generated overloads.
 */
class SpacerViewHolder4 @JvmOverloads constructor(parent: ViewGroup, property: HolderProperty, @LayoutRes val layoutResId: Int = LayoutIds.pd_layout_light) : 
    ViewHolderBase(ViewInflater.inflateView(layoutResId, parent), property) {
    
    override fun setData(data: Any?, position: Int) {
        if (itemView.isChanged(data)) {
            // Null or non-Int data falls back to height 0.
            val value: Int = data as? Int ?: 0
            itemView.minimumHeight = value
        }
    }
    
    override fun onErrorVideo(videoItem: VideoItemConfig) {
        super.onErrorVideo(videoItem)
    }

    override fun onVideoCompleted(videoItem: VideoItemConfig) {
        super.onVideoCompleted(videoItem)
    }
}
