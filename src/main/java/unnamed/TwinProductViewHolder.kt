/*
 * Inflates a twin-product layout chosen from the bridge callback and hands video lookup and data
 * binding to an inner holder built on the same item view. Video errors and completion go to shared
 * helper functions.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

open class TwinProductViewHolder(
    parent: ViewGroup,
    property: BaseVideoViewHolder2.ViewProperty
) : BaseVideoViewHolder2(
    parent,
    LayoutXmlResolver.getTwinXml(property.bridgeCallback),
    property
) {
    val holder = LayoutXmlResolver.getTwinViewHolder(
        parent,
        itemView,
        property
    )

    override fun getVideoView(): View? {
        return holder.getVideoView()
    }

    override fun setData(holderInfo: ScHolderInfo, position: Int) {
        holder.iReacting = holderInfo.iReacting
        holder.logData = holderInfo.logData
        // This cast throws ClassCastException if the data is not ProductItemUiData.
        holder.setData(holderInfo.data as ProductItemUiData)
    }

    override fun onErrorVideo(event: VideoEvent) {
        VideoEventHelper.onErrorVideo(this, event)
    }

    override fun onVideoCompleted(event: VideoEvent) {
        VideoEventHelper.onVideoCompleted(this, event)
    }
}
