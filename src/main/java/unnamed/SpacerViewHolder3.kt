/*
 * A full-width blank row whose height is 180 passed through toPx and rounded. Binding does
 * nothing, and video errors and completions are forwarded to VideoEventHelper.
 */
package unnamed

import android.view.ViewGroup
import android.widget.Space

internal class SpacerViewHolder3(parent: ViewGroup, property: BaseVideoViewHolder2.ViewProperty)
    : BaseVideoViewHolder2(
    Space(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MathUtils.roundToInt(180.toPx()))
    }, property) {

    override fun setData(holderInfo: ScHolderInfo, position: Int) {

    }

    override fun onErrorVideo(event: VideoEvent) {
        VideoEventHelper.onErrorVideo(this, event)
    }

    override fun onVideoCompleted(event: VideoEvent) {
        VideoEventHelper.onVideoCompleted(this, event)
    }
}
