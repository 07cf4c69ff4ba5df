/*
 * Product view holder that chooses its layout and an inner holder through LayoutXmlResolver based
 * on the bridge callback. It passes binding and video events through to them.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

open class SingleProductViewHolder(parent: ViewGroup, property: BaseVideoViewHolder2.ViewProperty) : BaseVideoViewHolder2(parent, LayoutXmlResolver.getSingleXml(property.bridgeCallback), property) {

    /**
     * Built from the itemView that the superclass inflated from getSingleXml, so the inner holder
     * matches that layout.
     */
    val holder = LayoutXmlResolver.getSingleViewHolder(parent, itemView, property)

    override fun getVideoView(): View? {
        return holder.getVideoView()
    }

    /**
     * Reacting and log data are copied first so the inner holder has them while binding. A data
     * value that is not a ProductItemUiData throws ClassCastException.
     */
    override fun setData(holderInfo: ScHolderInfo, position: Int) {
        holder.iReacting = holderInfo.iReacting
        holder.logData = holderInfo.logData
        holder.setData(holderInfo.data as ProductItemUiData)
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
