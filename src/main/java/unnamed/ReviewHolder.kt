/*
 * A review item holder that reuses ReviewItemViewHolder3 as it stands, except for a 15 dp end
 * margin on the contents text and its own reaction report.
 */
package unnamed

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

class ReviewHolder(parent: ViewGroup, property: HolderProperty) :
    ReviewItemViewHolder3(parent, property) {
    init {
        // The 15 dp end margin is converted
        // to pixels for the device density.
        val layoutParams =
            vBinding.tvContents.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginEnd = DisplayUtils.dpToPx(itemView.context, 15)
    }

    /**
     * The same label goes out three times: twice directly and once inside the UnitTextInfo.
     */
    override fun sendReviewReacting() {
        val textInfo = UnitTextInfo("tarea_addt_val", "스페셜리뷰안내_크게보기")
        sendReactingNew("t00060", "스페셜리뷰안내_크게보기", "스페셜리뷰안내_크게보기", textInfo)
    }
}
