package com.minolio.feature.legacy.recycler.dynamic.adapter

import com.minolio.feature.abcmm.presentation.abcmm.adapter.AbstractSCAdapter
import unnamed.BaseVideoViewHolder2
import unnamed.BridgeCallback
import unnamed.ScHolderInfo
import unnamed.VideoEventListener

/**
 * Adapter base of the legacy global lists: the SC adapter (holders made from each ScHolderInfo's
 * class) with a one-argument submitList and holder callbacks typed by the holder they expect.
 */
abstract class SCAbstractGlobalAdapter(
    bridgeCallback: BridgeCallback,
    videoListener: VideoEventListener,
) : AbstractSCAdapter(bridgeCallback, videoListener) {

    /**
     * A holder callback for lists whose holders are all of type [VH]; it is registered with
     * addViewHolderCallback like any other.
     */
    abstract class ViewHolderCallback<VH : BaseVideoViewHolder2> : AbstractSCAdapter.ViewHolderCallback()

    /**
     * Resolves the view types of the items; subclasses that keep the list themselves call this
     * before handing the list on.
     */
    open fun submitList(dataList: List<ScHolderInfo>) {
        submitList(dataList, Runnable { })
    }
}
