/*
 * A list row with only a refresh icon. A click asks the holder's uiHandle to reload the subview
 * for the section type and merge index kept in the row's tag. Video completion and error events go
 * to VideoEventHelper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class RefreshViewHolder constructor(parent: ViewGroup, holderProperty: HolderProperty) : HandleViewHolder<ItemRefreshBinding, RefreshItemData, ReviewActionListener, ReviewStateProvider>(ItemRefreshBinding.inflate(parent.getInflater(), parent, false), holderProperty) {
    init {
        binding.ivRefresh.setOnClickListener {
            onRefreshClick(this, it)
        }
    }

    /**
     * Left empty, because the click handler reads its data from itemView.tag.
     */
    override fun onDataChanged(data: RefreshItemData, position: Int) {

    }

    override fun onVideoCompleted(conf: VideoItemConfig) {
        VideoEventHelper.handleCompleted(this, conf)
    }

    override fun onErrorVideo(conf: VideoItemConfig) {
        VideoEventHelper.handleError(this, conf)
    }

    companion object {
        @JvmStatic
        fun onRefreshClick(holder: RefreshViewHolder, v: View?) {
            // If the tag is missing or is another type, the click does nothing.
            val refreshItemData = holder.itemView.tag as? RefreshItemData ?: return
            holder.uiHandle?.refreshSubView(refreshItemData.sectionType, refreshItemData.currentMergeItemIndex)
        }
    }
}
