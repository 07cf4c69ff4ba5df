/*
 * Reuses ReviewItemViewHolder3's binding and shrinks its layout once at construction. It reduces
 * the margins, star icon size, divider heights and text sizes, and gives the contents a fixed
 * height. It also overrides sendReviewReacting to send its own event.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

class ReviewItemViewHolder2(parent: ViewGroup, property: HolderProperty) :
    ReviewItemViewHolder3(parent, property) {

    init {
        val layoutWriterInfo: View = vBinding.layoutWriterInfo
        // The cast throws ClassCastException unless the parent is a ConstraintLayout. Assigning
        // layoutParams back makes the view request a new layout.
        var layoutParams: ViewGroup.LayoutParams = layoutWriterInfo.layoutParams as ConstraintLayout.LayoutParams
        (layoutParams as ConstraintLayout.LayoutParams).topMargin = DisplayUtils.dpToPx(itemView.context, 10)
        layoutWriterInfo.layoutParams = layoutParams

        val ivStar: View = vBinding.ivStar
        layoutParams = ivStar.layoutParams
        layoutParams.width = DisplayUtils.dpToPx(itemView.context, 12)
        layoutParams.height = DisplayUtils.dpToPx(itemView.context, 12)
        ivStar.layoutParams = layoutParams

        // setTextSize(float) takes scaled pixels (sp), so these sizes follow the user's font
        // scale.
        vBinding.tvScore.setTextSize(12.0f)
        vBinding.tvWriter.setTextSize(12.0f)

        val vDivider1: View = vBinding.vDivider1
        layoutParams = vDivider1.layoutParams
        layoutParams.height = DisplayUtils.dpToPx(itemView.context, 10)
        vDivider1.layoutParams = layoutParams

        val vDivider2: View = vBinding.vDivider2
        layoutParams = vDivider2.layoutParams
        layoutParams.height = DisplayUtils.dpToPx(itemView.context, 10)
        vDivider2.layoutParams = layoutParams

        vBinding.tvDate.setTextSize(11.0f)
        vBinding.tvContents.setTextSize(12.0f)

        val tvContents: View = vBinding.tvContents
        layoutParams = tvContents.layoutParams
        (layoutParams as ConstraintLayout.LayoutParams).topMargin = DisplayUtils.dpToPx(itemView.context, 8)
        // Both the topMargin and the height edits go into the same params object, which is
        // assigned back below.
        layoutParams.height = 30.toPx().toInt()
        tvContents.layoutParams = layoutParams
    }

    /**
     * Sends a new-style event with its own code and labels instead of the parent's.
     */
    override fun sendReviewReacting() {
        sendReactingNew (
                "t00060",
                "추천리뷰상세_크게보기",
                "추천리뷰상세_크게보기",
                UnitTextInfo(
                    "tarea_addt_val",
                    "추천리뷰상세_크게보기"
                )
        )
    }
}
