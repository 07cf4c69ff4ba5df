/*
 * Sizes a blank list row from its data and paints it with the data's background color. When width
 * is positive, the height is the screen width scaled by height/width. Otherwise the height value
 * is used directly as dp. Video error and completion events are passed to VideoEventHelper.
 */
package unnamed

import android.view.ViewGroup
import unnamed.AbstractReactingViewHolder.HolderProperty

class AspectRatioViewHolder(parent: ViewGroup, property: HolderProperty)
    : BaseVideoItemHolder<BlankUnitBinding, BlankUnitData>(parent.getInflater().let { BlankUnitBinding.inflate(it, parent, false)}, property) {

    override fun onErrorVideo(event: VideoEvent) {
        VideoEventHelper.onErrorVideo(this, event)
    }

    override fun onVideoCompleted(event: VideoEvent) {
        VideoEventHelper.onVideoCompleted(this, event)
    }

    override fun onDataChanged(
        data: BlankUnitData,
        position: Int
    ) {
        itemView.setBackgroundColor(data.bgColor)

        val height: Int
        // Example: width 360 and height 180 give a ratio of 0.5, so the row is half the screen
        // width in pixels.
        if (data.width > 0) {
            // aspect ratio 비율로 계산
            val aspectRatio = data.height.toFloat() / data.width
            height = MathUtils.roundToInt(
                DisplayUtils.dpToPx(binding.root.context, ScreenDensityManager.getInstance().getScreenWidthDp()) * aspectRatio
            )
        } else {
            height = DisplayUtils.dpToPx(binding.root.context, data.height)
        }

        itemView.apply {
            // The row must already have layout params, or this throws.
            val params = (layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"))
            params.height = height
            layoutParams = params
        }
    }
}
