package unnamed

import android.view.View
import android.view.ViewGroup

open class TwinProductViewHolder(
    parent: ViewGroup,
    property: BaseVideoViewHolder.FilterProperty
) : BaseVideoViewHolder(
    parent=parent,
    layout= TwinViewHolderFactoryCompanion.getTwinXml(property.bridgeCallback),
    property = property
) {
    /**
     * The holder is built from the already inflated itemView, so the layout chosen in the
     * constructor and this holder must come from the same bridgeCallback.
     */
    val holder = TwinViewHolderFactoryCompanion.getTwinViewHolder(
        parent,
        itemView,
        property
    )

    override fun getVideoView(): View {
        return holder.videoView
    }

    /**
     * The cast fails with ClassCastException unless holderInfo.data is a ProductItemUiData. The
     * reacting and log fields are set before setData so they are available to it.
     */
    override fun setData(holderInfo: HolderInfo, position: Int) {
        holder.iReacting = holderInfo.iReacting
        holder.logData = holderInfo.logData
        holder.setData(holderInfo.data as ProductItemUiData)
    }

    override fun onErrorVideo(event: VideoEvent) {
        VideoEventHelper.onErrorVideo(this, event)
    }

    override fun onVideoCompleted(event: VideoEvent) {
        VideoEventHelper.onVideoCompleted(this, event)
    }
}
