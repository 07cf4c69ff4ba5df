/*
 * Shows the review title above a selection list filled from the merge items. The list's selection,
 * scroll position and callback are set from outside through this holder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

import com.minolio.feature.product.detail.presentation.common.cmpt.list.DealCmptSelectionLayout

class DealReviewCmptViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<ItemReviewCmptBinding, ReviewMergeInfo, ReviewActionListener, ReviewStateProvider>(
        ItemReviewCmptBinding.inflate(parent.getInflater(), parent, false),
        property,
    ) {

    /**
     * The title row height plus the list's top margin, or 0 margin without margin params; height
     * reads 0 before layout.
     */
    val cmptListTopOffset: Int
        get() = binding.lyTitle.root.height + ((binding.slCmpt.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)

    init {
        binding.slCmpt.setSelectedPosition(-1)

        binding.lyTitle.tvTitle.setText(R.string.pd_review_title)
    }

    override fun onDataChanged(data: ReviewMergeInfo, position: Int) {
        binding.slCmpt.setLogData(logData)

        val items = data.cmptMergeItems
        (itemView.parent as? View)?.post {
            binding.slCmpt.setDataList(items)
        } ?: binding.slCmpt.setDataList(items)
    }

    fun setCallback(callback: DealCmptSelectionLayout.SelectionCallback?) {
        binding.slCmpt.setCallback(callback)
    }

    fun setSelectedCmptIndex(cmptIndex: Int) {
        binding.slCmpt.setSelectedPosition(cmptIndex)
        // The scroll is posted to the list's RecyclerView, so it runs after the selection change.
        binding.slCmpt.cmptRecyclerView.post {
            binding.slCmpt.scrollToPosition(cmptIndex + 1)
        }
    }
}
