/*
 * Shows a section header as a TextView built in code rather than inflated. It is styled once in
 * init, and setData copies text and colors from SectionData. Video error and completion callbacks
 * are handed to VideoEventHelper.
 */
package unnamed

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import kotlin.math.roundToInt
import unnamed.AbstractReactingViewHolder.HolderProperty

class SectionTitleViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) :
    AbstractReactingViewHolder(
        TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        },
        property
    ) {

    init {
        itemView.run {
            // The cast always succeeds, because the constructor passes a TextView as itemView.
            this as TextView
            typeface = Typeface.DEFAULT_BOLD
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f)
            // Converts 5dp to pixels for the current density and rounds it; at density 2.0 this
            // gives 10px on every side.
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, resources.displayMetrics).roundToInt()
            setPadding(padding, padding, padding, padding)
        }
    }

    // Any other data type leaves the view unchanged, so a recycled holder keeps its previous text
    // and colors.
    override fun setData(holderInfo: HolderInfo, position: Int) {
        (holderInfo.data as? SectionData)?.let {
            itemView.run {
                this as TextView
                text = it.text
                setBackgroundColor(it.sectionType.bgColor)
                setTextColor(it.sectionType.textColor)
            }
        }
    }

    override fun onErrorVideo(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this, videoItemConfig)
    }

    override fun onVideoCompleted(videoItemConfig: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this, videoItemConfig)
    }
}
