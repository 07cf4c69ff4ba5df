/*
 * Shows a deal's reviews in a nested vertical list, with a "more" button that opens the full
 * review page. onDataChanged passes the parent log data and the posts to the inner adapter, then
 * shows or hides the button. A button click logs a reaction and then navigates using the deal
 * index from the item's tag.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.NumberFormat

class ReviewViewHolder2(parent: ViewGroup, property: HolderProperty) : HandleViewHolder<ItemReviewBinding, ReviewListData, ReviewActionListener, ReviewStateProvider>(
    ItemReviewBinding.inflate(parent.getInflater(), parent, false), property) {

    private val reviewAdapter = PropertyAdapter<PostContentUiData>(property)

    init {
        reviewAdapter.setAutoOnlyOne(CategoryListViewHolder::class.java)

        binding.rvReview.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
        binding.rvReview.adapter = reviewAdapter
        // With the item animator removed, rebinding the inner list does not animate changes.
        binding.rvReview.itemAnimator = null

        binding.vBtnMore.setOnClickListener {
            onMoreClicked(it)
        }
    }

    private fun onMoreClicked(view: View) {
        sendReactingNew("t00041", "\uc804\uccb4_\ubcf4\uae30", UnitTextInfo("text", binding.tvMore.text.toString()))

        (itemView.tag as? ReviewListData)?.let {
            uiHandle?.onActionGoPage(ReviewRoute.AllReviews(getReviewArgs(it.dealIndex)))
        }
    }

    override fun onDataChanged(data: ReviewListData, position: Int) {
        reviewAdapter.parentLogData = logData
        reviewAdapter.setData(data.postList)
        bindMoreCount(data)
    }

    private fun bindMoreCount(data: ReviewListData) {
        // A totalCount of -1 hides the button. Any other value is shown formatted in the default
        // locale, so 1234 becomes "1,234" where commas group digits.
        if(data.totalCount != -1) {
            binding.vBtnMore.setTag(ViewIds2.pd_position, data.dealIndex)
            binding.vBtnMore.visibility = View.VISIBLE
            binding.tvMore.text = itemView.context.getString(StringResourceIds.pd_review_extra_more_cnt, NumberFormat.getInstance().format(data.totalCount))
        }else {
            binding.vBtnMore.visibility = View.GONE
        }
    }

    override fun onErrorVideo(event: VideoEvent) = super.onErrorVideo(event)

    override fun onVideoCompleted(event: VideoEvent) = super.onVideoCompleted(event)
}
