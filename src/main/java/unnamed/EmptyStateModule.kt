/*
 * A list row whose layout is handed to the base holder and never changes, so setData does nothing.
 * Video error and completion events go to VideoEventHelper together with this holder.
 */
package unnamed

import android.view.ViewGroup
import unnamed.BaseVideoViewHolder2.ViewProperty

/**
 * The empty-list row of the SC lists (search collection, category module, collection layer): added
 * when a page maps to no holder at all. Like EmptyListViewHolder, its layout is static.
 */
class EmptyStateModule(parent: ViewGroup, property: ViewProperty) :
    BaseVideoViewHolder2(parent, LayoutIds.global_list_item_empty_list, property) {

    /**
     * The empty-list layout is static, so there is no data to bind.
     */
    override fun setData(holderInfo: ScHolderInfo, position: Int) {
    }

    override fun onErrorVideo(event: VideoEvent) = VideoEventHelper.onErrorVideo(this, event)
    override fun onVideoCompleted(event: VideoEvent) = VideoEventHelper.onVideoCompleted(this, event)
}
