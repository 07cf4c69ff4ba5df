/*
 * Wraps a full-width, wrap-content FooterAppInfoView as a reacting view holder and hands the
 * holder property's bridge callback to the view at construction. Video error and completion events
 * are forwarded to VideoEventHelper together with this holder.
 */
package unnamed

import android.view.ViewGroup

import com.minolio.base.presentation.footer.view.FooterAppInfoView

class FooterAppInfoViewHolder(parent: ViewGroup, property: HolderProperty) :
    AbstractReactingViewHolder(
        FooterAppInfoView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }, property
    ) {

    init {
        (itemView as FooterAppInfoView).initView(property.bridgeCallback)
    }

    // Nothing is bound per position; the view does not change with the data.
    override fun setData(holderInfo: HolderInfo, position: Int) {
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig?) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig?) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
