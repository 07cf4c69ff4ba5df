/*
 * Binds a Detail.CnttItem into a card made of an optional thumbnail, a title and up to three
 * subtitle and content blocks. onDataChanged binds all three blocks first, because
 * getVisibleLayoutIndex reads the visibility those bindings leave behind. applyTopMargins then
 * spaces the blocks against whichever header element is showing.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.minolio.feature.product.detail.data.entity.cmm.base.contents.Detail

class DetailCnttViewHolder(parent: ViewGroup, property: AbstractReactingViewHolder.HolderProperty) :
    BaseViewHolder<DetailCnttBinding, Detail.CnttItem, VideoEventListener2, ReviewStateProvider>(
        DetailCnttBinding.inflate(parent.getInflater(), parent, false), property) {

    override fun onDataChanged(cnttItem: Detail.CnttItem, position: Int) {
        with (binding) {
            // 썸네일 이미지
            val img = cnttItem.img
            if (!img.isNullOrEmpty()) {
                ivHeadCnttImg.visible(true)
                ivHeadCnttImg.setContentDescription(cnttItem.imgAlt)
                FrescoImageLoader.loadImage(ImageLoadTag(DetailCnttBinding::class.java, "Point"), 400, ivHeadCnttImg, img, null)
            } else {
                ivHeadCnttImg.visible(false)
            }
            tvHeadCnttTitle.setTextWithVisibility(cnttItem.title)


            // Null contents are passed on as empty strings, while subtitles stay nullable.
            bindCnttLayout(layoutHeadcnttCntt1, cnttItem.cntt1 ?: "", cnttItem.subTitle1)
            bindCnttLayout(layoutHeadcnttCntt2, cnttItem.cntt2 ?: "", cnttItem.subTitle2)
            bindCnttLayout(layoutHeadcnttCntt3, cnttItem.cntt3 ?: "", cnttItem.subTitle3)

            val firstCnttLayoutIndex = getVisibleLayoutIndex()

            applyTopMargins(
                firstCnttLayoutIndex,
                arrayListOf(layoutHeadcnttCntt1, layoutHeadcnttCntt2, layoutHeadcnttCntt3)
            )
        }
    }

    /**
     * Returns 0 or 1 for the first visible one of the first two blocks, and otherwise 2, even when
     * the third block is hidden as well.
     */
    fun getVisibleLayoutIndex():Int{
        return when {
            binding.layoutHeadcnttCntt1.root.visibility == View.VISIBLE -> 0
            binding.layoutHeadcnttCntt2.root.visibility == View.VISIBLE -> 1
            else -> 2
        }
    }

    fun bindCnttLayout(
        cnttLayout: CnttLayoutBinding,
        cntt: String,
        subTitle: String?
    ) {
        cnttLayout.tvHeadCnttSubTitle.setTextWithVisibility(subTitle)
        cnttLayout.tvHeadCnttCntt.setTextWithVisibility(cntt)

        // Hides the whole block only when setTextWithVisibility has left both text views GONE; any
        // other state shows it.
        if (cnttLayout.tvHeadCnttSubTitle.visibility == View.GONE && cnttLayout.tvHeadCnttCntt.visibility == View.GONE) {
            cnttLayout.root.gone()
        } else {
            cnttLayout.root.visible(true)
        }
    }

    fun setTopMargin(view: View, dp:Int) {
        val params = view.layoutParams
        if (params is ConstraintLayout.LayoutParams) {
            // The argument is treated as dp and converted to pixels; views without
            // ConstraintLayout params are left unchanged.
            params.topMargin = dp.toPx().toInt()
            view.layoutParams = params
        }
    }

    /**
     * The first visible block takes its margin from the header above it: 12 if the title shows,
     * otherwise 20 if only the image shows, otherwise 0.
     */
    fun applyTopMargins(
        firstVisibleCnttLayoutPos:Int,
        cnttLayouts: ArrayList<CnttLayoutBinding>
    ) {

        // 기본 상단 여백 :
        val defaultTopMargin = when {
            binding.tvHeadCnttTitle.visibility == View.VISIBLE -> 12  // 제목이 보이면 12
            binding.ivHeadCnttImg.visibility == View.VISIBLE -> 20   // 이미지가 보이면 20
            else -> 0                          // 둘 다 없으면 0
        }


        // 모든 layout에 대해 처리
        cnttLayouts.forEachIndexed { index, layout ->
            when {
                // For example, with only the third block visible the index is 2, so blocks 0 and 1
                // get 8 and block 2 gets the header margin.
                index == firstVisibleCnttLayoutPos -> {
                    // 첫번째
                    setTopMargin(layout.root, defaultTopMargin)
                }
                // Blocks before the first visible one are not VISIBLE; blocks after it match
                // neither branch and keep their current margin.
                index < firstVisibleCnttLayoutPos -> {
                    // 첫번째가 아닌 앞 layout은 무조건 8
                    setTopMargin(layout.root, 8)
                }
            }
        }
    }





}
