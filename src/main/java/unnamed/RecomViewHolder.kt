/*
 * Hosts a RecomEventViewHolder that is inflated asynchronously into this holder's root, and
 * forwards data changes to it through the pool's asyncSetData.
 */
package unnamed

import android.view.ViewGroup

class RecomViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<RecomBinding, RecomEventUiData, ReviewActionListener, ReviewStateProvider>(
        RecomBinding.inflate(parent.getInflater(), parent, false),
        property
    ) {

    private val holderPool = AsyncVHHelper<RecomEventViewHolder>().apply {
        asyncInflate(vBinding.root) {
            RecomEventViewHolder(it, property)
        }
    }

    init {
        RecomViewHelper.initRecomView(
            itemView,
            property.bridgeCallback
        )
    }

    override fun onDataChanged(data: RecomEventUiData, position: Int) {
        // The inner holder gets this holder's reacting and log data before its own onDataChanged
        // runs. After it lays out, the root's maxHeight is capped at the inner view's measured
        // height.
        holderPool.asyncSetData(
            setData = { holder ->
                holder.iReacting = iReacting
                holder.logData = logData
                holder.onDataChanged(data, position)
                holder.itemView.post {
                    vBinding.root.maxHeight = holder.itemView.measuredHeight
                }
            }
        )
    }
}
