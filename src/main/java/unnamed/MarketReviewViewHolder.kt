/*
 * Binds a row showing the total review count and hides it when the count text is empty. A click
 * reads the item from itemView.tag and sends a tracking event with the count. It then asks
 * uiHandle to open all reviews, filtered to item-mapped ones. Video callbacks go to
 * VideoEventHelper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class MarketReviewViewHolder(parent: ViewGroup, property: HolderProperty
) : HandleViewHolder<MarketReviewItemBinding, MarketReviewItemData, ReviewActionListener, ReviewStateProvider>(
    MarketReviewItemBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    init {
        vBinding.tvItemMarketReview.componentIconSize = IconSize.XXS
        // The handler reads the data at click time from itemView.tag. A missing or other-typed tag
        // makes the click do nothing.
        vBinding.tvItemMarketReview.setOnClickListener(::onMarketReviewClicked)
    }

    private fun onMarketReviewClicked(view: View) {
        (itemView.tag as? MarketReviewItemData)?.apply {
            sendReactingNew(
                "t00041",
                "전체_보기",
                oreItemReviewTotalCnt,
                UnitTextInfo("text", oreItemReviewTotalCnt)
            )
            uiHandle?.onActionGoPage(
                ReviewRoute.AllReviews(
                    ReviewRoute.AllReviews.ReviewArgs.ReviewFilterArgs(isItemMpngReviewYn = true)
                )
            )
        }
    }

    override fun onDataChanged(data: MarketReviewItemData, position: Int) {
        if (data.oreItemReviewTotalCnt.isNotEmpty()) {
            vBinding.tvItemMarketReview.visibility = View.VISIBLE
            vBinding.tvItemMarketReview.text = data.oreItemReviewTotalCnt
        } else {
            vBinding.tvItemMarketReview.visibility = View.GONE
        }
    }

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.onErrorVideo(this@MarketReviewViewHolder, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.onVideoCompleted(this@MarketReviewViewHolder, config)
    }
}
