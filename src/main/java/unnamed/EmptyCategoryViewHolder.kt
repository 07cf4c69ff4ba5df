/*
 * Shows a single title for an empty category list and hands video error and completion events to
 * VideoEventHelper.
 */
package unnamed

import android.view.ViewGroup
import android.widget.TextView

class EmptyCategoryViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : AbstractReactingViewHolder(parent, R.layout.global_list_item_ctg_empty_list, property) {

    private val title: TextView = itemView.findViewById(R.id.tvCtgNm)

    override fun setData(holderInfo: HolderInfo, position: Int) {
        // Only a String payload is shown. A null or non-String payload leaves the title's previous
        // text, which a recycled holder may still carry.
        holderInfo.data?.run {
            if (this is String) {
                title.text = this
            }
        }
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig?) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig?) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
