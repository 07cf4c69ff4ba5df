/*
 * Wraps a recommendation view holder that is inflated asynchronously into this holder's root.
 * Bound data, log data and the reacting reference are forwarded to that inner holder, and the
 * root's maximum height follows the inner view's measured height.
 */
package unnamed

import android.view.ViewGroup

class BridgeItemViewHolder (parent: ViewGroup, property: HolderProperty)
    : HandleViewHolder<RecomMoreContainerBinding, RecomMoreUiData, ReviewActionListener, ReviewStateProvider>(
    RecomMoreContainerBinding.inflate(parent.getInflater(), parent, false),
    property = property
) {
    val asyncHolders = AsyncVHHelper<RecomMoreViewHolder>()

    init {
        asyncHolders.asyncInflate(vBinding.root) { view ->
            RecomMoreViewHolder(view, property)
        }
        RecomViewHelper.initRecomView(itemView, property.bridgeCallback)
    }

    override fun onDataChanged(data: RecomMoreUiData, position: Int) {
        asyncHolders.asyncSetData { vh ->
            vh.iReacting = iReacting
            vh.logData = logData
            vh.onDataChanged(data, position)
            // Posted rather than read at once, because the inner view's measured height is only
            // updated after a layout pass has run following the bind.
            vh.itemView.post {
                vBinding.root.maxHeight = vh.itemView.measuredHeight
            }
        }
    }


    override fun onErrorVideo(vh: VideoItemConfig) = VideoEventHelper.onErrorVideo(this, vh)
    override fun onVideoCompleted(vh: VideoItemConfig) = VideoEventHelper.onVideoCompleted(this, vh)
}
