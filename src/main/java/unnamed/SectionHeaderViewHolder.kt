/*
 * View holder that builds its own full-width TextView in code. It shows a section label whose text
 * and colours come from a SectionDebug item, and it passes video error and completion events to
 * VideoEventHelper.
 */
package unnamed

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import kotlin.math.roundToInt

class SectionHeaderViewHolder(
	parent: ViewGroup,
	property: BaseVideoViewHolder2.ViewProperty
) :
	BaseVideoViewHolder2(
		TextView(parent.context).apply {
			layoutParams = ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)
		},
		property
	) {

	init {
		(itemView as TextView).apply {
			typeface = Typeface.DEFAULT_BOLD
			setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
			// Padding is 5dp on every side, converted to pixels and rounded, e.g. 15 px at density
			// 3.
			TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP,
				5f,
				resources.displayMetrics
			).roundToInt().let { p -> setPadding(p, p, p, p) }
		}
	}

	// Data that is not a SectionDebug leaves the view showing whatever it was last bound to, which
	// matters when the holder is recycled.
	override fun setData(holderInfo: ScHolderInfo, position: Int) {
		(holderInfo.data as? SectionDebug)?.let {
			(itemView as TextView).text = it.text
			itemView.setBackgroundColor(it.sectionType.bgColor)
			(itemView as TextView).setTextColor(it.sectionType.textColor)
		}
	}

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
