/*
 * Adapter that keeps its own copy of each submitted list and reports it as the current list.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

import com.minolio.base.presentation.common.recycler.dynamic.adapter.AbstractGlobalAdapter

class VideoBridgeAdapter : AbstractGlobalAdapter {
    constructor(bridgeCallback: BridgeCallback, videoListener: VideoEventListener) : super(bridgeCallback, videoListener)
    constructor(property: HolderProperty) : this(property.bridgeCallback, property.videoListener)

    private val items: ArrayList<HolderInfo> = ArrayList()
    override fun getCurrentList(): List<HolderInfo> {
        return items
    }

    override fun submitList(dataList: List<HolderInfo>, runnable: Runnable) {
        super.submitList(dataList, runnable)

        // The copy is filled after the parent submit, and addAll copies the references, so later
        // edits to dataList don't change items.
        items.clear()
        items.addAll(dataList)
        // Redraws every row instead of diffing.
        notifyDataSetChanged()
    }

}
