package unnamed

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

class SectionMoreViewHolder(parent: ViewGroup, property: HolderProperty) :
        HandleViewHolder<SubRefreshBinding, RefreshItemData, ReviewActionListener, ReviewStateProvider>(
            SubRefreshBinding.inflate(parent.getInflater(), parent, false), property
        ) {

    init {
        binding.ivRefresh.setOnClickListener { onRefreshClick(it) }
        binding.tvBtnAll.setOnClickListener { onAllClick(it) }
    }

    /**
     * Reads the bound item from itemView.tag; a missing or differently typed tag makes the click
     * do nothing.
     */
    private fun onRefreshClick(view: View) {
        val data: RefreshItemData? = (itemView.tag as? RefreshItemData)
        if (data != null) {
            with(data) {
                uiHandle?.refreshSubView(sectionType, currentMergeItemIndex)
            }
        }
    }

    private fun onAllClick(view: View) {
        val data: RefreshItemData? = (itemView.tag as? RefreshItemData)
        if (data != null) {
            with(data) {
                // Navigation happens only when getChildPage returns a page for this section, area
                // and merge index.
                getChildPage(sectionType, areaId, currentMergeItemIndex)?.run {
                    uiHandle?.onActionGoPage(this)
                }
            }
        }
    }

    override fun onDataChanged(data: RefreshItemData, position: Int) {
        val posIdx = data.currentMergeItemIndex
        with(data.btnTxt) {
            // An empty or null button text hides the whole "all" group instead of showing a blank
            // button.
            if (!TextUtils.isEmpty(this)) {
                binding.gpBtnAll.visibility = View.VISIBLE
                binding.tvBtnAll.text = this
                binding.tvBtnAll.setTag(R.id.pd_position, posIdx)
            } else {
                binding.gpBtnAll.visibility = View.GONE
            }
        }
        // The refresh icon is tagged with the merge index even when the "all" button is hidden.
        binding.ivRefresh.setTag(R.id.pd_position, posIdx)
    }
}

/**
 * The "view all" page of a detail sub-section (RefreshItemData.sectionType "REVIEW" or "QNA"):
 * the whole review or QnA list, opened at the deal component [mergeItemIndex] when one is given
 * (-1: the whole item). Null for any other section. [areaId] names the calling section's area and
 * does not change the page.
 */
fun getChildPage(sectionType: String?, @Suppress("UNUSED_PARAMETER") areaId: String?, mergeItemIndex: Int): ReviewRoute? =
    when (sectionType) {
        "REVIEW" -> ReviewRoute.AllReviews(
            if (mergeItemIndex >= 0) ReviewRoute.AllReviews.ReviewArgs.ReviewFilterAtPosition(initialPosition = mergeItemIndex)
            else ReviewRoute.AllReviews.ReviewArgs.ReviewFilterArgs()
        )
        "QNA" -> ReviewRoute.AllQnAs(
            if (mergeItemIndex >= 0) ReviewRoute.AllQnAs.QnaArgs.QnaArgsAtPosition(mergeItemIndex)
            else ReviewRoute.AllQnAs.QnaArgs.QnaArgsDefault
        )
        else -> null
    }
