/*
 * Video list view holder that only reserves vertical space: it binds no data and hands video error
 * and completion events to VideoEventHelper.
 */
package unnamed

import android.view.ViewGroup
import android.widget.Space
import kotlin.math.roundToInt

class SpacerViewHolder(
    parent: ViewGroup,
    property: BaseVideoViewHolder2.ViewProperty,
) : BaseVideoViewHolder2(
    Space(parent.context).apply {
        /**
         * Full width; height is 8.toPx() rounded to the nearest whole pixel.
         */
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            8.toPx().roundToInt()
        )
    },
    property
) {

    override fun setData(holderInfo: ScHolderInfo, position: Int) {
    }

    override fun onErrorVideo(event: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, event)
    }

    override fun onVideoCompleted(event: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, event)
    }
}
