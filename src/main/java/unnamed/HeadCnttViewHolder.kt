/*
 * Binds a Detail.CnttItem into a header block: an optional image with a content description, a
 * title, and up to three subtitle/content sections. Each section hides itself when both of its
 * text views end up GONE. After binding, the first visible section gets a 12dp top margin and the
 * sections before it get 16dp, while later sections keep their current layout margins.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.minolio.feature.product.detail.data.entity.cmm.base.contents.Detail

class HeadCnttViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<HeadCnttBinding, Detail.CnttItem, ReviewActionListener, ReviewStateProvider>(
    HeadCnttBinding.inflate(parent.getInflater(), parent, false), property
) {
    private fun getFirstVisibleCnttIndex(): Int {
        // Falls back to 2 when neither of the first two sections is visible, whether or not the
        // third one is.
        return if (binding.layoutHeadcnttCntt1.root.visibility == View.VISIBLE) {
            0
        } else if (binding.layoutHeadcnttCntt2.root.visibility == View.VISIBLE) {
            1
        } else {
            2
        }
    }

    override fun onDataChanged(cnttItem: Detail.CnttItem, position: Int) {
        // A null or empty image URL hides the image view, and no load is started.
        if (!cnttItem.img.isNullOrEmpty()) {
            binding.ivHeadCnttImg.visibility =   View.VISIBLE
            AccessibilityUtils.setContentDescription(binding.ivHeadCnttImg, cnttItem.imgAlt)
            GlideImageLoader.loadImage(
                ImageLoadTag(HeadCnttBinding::class.java, "Check"),
                400,
                binding.ivHeadCnttImg,
                cnttItem.img
            )
        } else {
            binding.ivHeadCnttImg.visibility =   View.GONE
        }

        binding.tvHeadCnttTitle.setTextWithVisibility(cnttItem.title)

        val cnttLayout1 = binding.layoutHeadcnttCntt1
        bindCnttLayout(cnttLayout1, cnttItem.cntt1 ?: "", cnttItem.subTitle1)

        val cnttLayout2 = binding.layoutHeadcnttCntt2
        bindCnttLayout(cnttLayout2, cnttItem.cntt2 ?: "", cnttItem.subTitle2)

        val cnttLayout3 = binding.layoutHeadcnttCntt3
        bindCnttLayout(cnttLayout3, cnttItem.cntt3 ?: "", cnttItem.subTitle3)

        val firstIndex = getFirstVisibleCnttIndex()

        val cnttLayouts = arrayListOf(cnttLayout1, cnttLayout2, cnttLayout3)
        applyTopMargins(firstIndex, cnttLayouts)
    }

    /**
     * The section's visibility is read from its children, so it depends on setTextWithVisibility
     * having already set each text view's visibility.
     */
    private fun bindCnttLayout(cnttLayout: ContentsSetCheckBinding, cntt: String?, subTitle: String?) {
        cnttLayout.tvHeadCnttSubTitle.setTextWithVisibility(subTitle)
        cnttLayout.tvHeadCnttCntt.setTextWithVisibility(cntt)
        if (cnttLayout.tvHeadCnttSubTitle.visibility == View.GONE &&
            cnttLayout.tvHeadCnttCntt.visibility == View.GONE
        ) {
            cnttLayout.root.visibility = View.GONE
        } else {
            cnttLayout.root.visibility = View.VISIBLE
        }
    }

    private fun setTopMargin(view: View, topMarginDp: Int) {
        val params = view.layoutParams
        // Only ConstraintLayout params are changed; reassigning layoutParams makes the view
        // request a new layout with the changed margin.
        if (params is ConstraintLayout.LayoutParams) {
            params.topMargin = topMarginDp.toPx().toInt()
            view.layoutParams = params
        }
    }

    private fun applyTopMargins(firstVisibleCnttLayoutPos: Int, cnttLayouts: ArrayList<ContentsSetCheckBinding>) {
        // Example: with section 1 empty, firstVisibleCnttLayoutPos is 1, so section 2 gets 12dp,
        // hidden section 1 gets 16dp and section 3 is left unchanged.
        cnttLayouts.forEachIndexed { index, layout ->
            when {
                index == firstVisibleCnttLayoutPos -> {
                    setTopMargin(layout.root, 12)
                }
                index < firstVisibleCnttLayoutPos -> {
                    setTopMargin(layout.root, 16)
                }
            }
        }
    }
}
