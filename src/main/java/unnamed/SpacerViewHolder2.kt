/*
 * A blank full-width spacer whose height comes from the bound data. Data that is not an Int leaves
 * the view untouched. A height equal to the current height is also skipped, which avoids a
 * needless layout request.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import unnamed.BaseVideoViewHolder2.ViewProperty

class SpacerViewHolder2(parent: ViewGroup, property: ViewProperty) : BaseVideoViewHolder2(
    View(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    },
    property
) {

    override fun setData(holderInfo: ScHolderInfo, position: Int) {
        val height = holderInfo.data as? Int ?: return
        if (itemView.height == height)
            return

        (itemView.layoutParams as ViewGroup.LayoutParams).let {
            it.height = height
            // Reassigning layoutParams is what makes the view lay out again with the new height.
            itemView.layoutParams = it
        }
    }

    override fun onErrorVideo(event: VideoEvent) = VideoEventHelper.onErrorVideo(this, event)
    override fun onVideoCompleted(event: VideoEvent) = VideoEventHelper.onVideoCompleted(this, event)
}
