/*
 * Sizes the bottom "more" item of an ad list so its height follows the item's ratio, with the
 * resize waiting until the view has been laid out.
 */
package unnamed

import unnamed.AbstractReactingViewHolder.HolderProperty

import android.view.ViewGroup
import kotlin.math.roundToInt

/**
 * 광고(collection, 기획전) 중 하단 '더보기' 역할의 아이템 처리만 모아놓은 클래스
 **/
class AdSwipeMoreViewHolder(
    parent: ViewGroup,
    property: HolderProperty,
) : ItemViewHolder3<LinkTextItem>(
    parent,
    LayoutIds.item_unit_ad_swipe_more,
    property,
) {

    override fun onDataChanged(data: LinkTextItem) {
        // Posting waits for layout, because width is 0 before it and would give a height of 0.
        itemView.post { adjustHeightToRatio(data) }
    }

    private fun adjustHeightToRatio(data: LinkTextItem) = itemView.run {
        val mP = layoutParams as ViewGroup.MarginLayoutParams
        // For example, a width of 300 and a ratioValue of 1.5 give a height of 200.
        val height = (width / data.ratio.ratioValue).roundToInt()
        if (mP.height != height) {
            mP.height = height
        }
        // Reassigning layoutParams makes the view lay itself out again.
        layoutParams = mP
    }
}
