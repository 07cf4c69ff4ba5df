/*
 * Shows a review summary row and, on a tap on its star area, logs the tap and asks the UI handle
 * to open the full review list. The click listener reads the bound data back from itemView.tag,
 * not from the data passed to onDataChanged, so a tap does nothing unless that tag holds a
 * ReviewBasicInfo.
 */
package unnamed

import android.view.ViewGroup
import java.util.Locale

/**
 * The review basic info row (TYPE_REVIEW_BASIC_INFO): average rate as stars and text, and the
 * review count. With a link type other than 0 (0 is the review collection screen itself) a tap on
 * the stars opens the whole review list, at the deal component when the row has one.
 */
class ReviewBasicInfoViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : HandleViewHolder<ReviewInfoBinding, ReviewBasicInfo, ReviewActionListener, ReviewStateProvider>(
    ReviewInfoBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    init {
        binding.llStarPointClick.setOnClickListener {
            val data = itemView.tag as? ReviewBasicInfo ?: return@setOnClickListener
            if (data.linkType == 0) return@setOnClickListener
            sendReactingNew("t00041", "전체_보기", data.totalReviewCount.toString(),
                UnitTextInfo("text", data.totalReviewCount.toString()))
            // A dealCmptIndex of 0 or more opens the list at that component, so 2 starts it at
            // index 2. Any negative value, such as -1, opens the plain filtered list.
            val args = if (data.dealCmptIndex >= 0) {
                ReviewRoute.AllReviews.ReviewArgs.ReviewFilterAtPosition(initialPosition = data.dealCmptIndex)
            } else {
                ReviewRoute.AllReviews.ReviewArgs.ReviewFilterArgs()
            }
            // With no uiHandle the tap is still logged, but no screen opens.
            uiHandle?.onActionGoPage(ReviewRoute.AllReviews(args))
        }
    }

    override fun onDataChanged(data: ReviewBasicInfo, position: Int) {
        binding.run {
            rbRate.rating = data.rate
            // Locale.US keeps a period as the decimal mark in every locale. A rate of 3.75 shows
            // as "3.8" and a rate of 4 shows as "4.0".
            tvRate.text = String.format(Locale.US, "%.1f", data.rate)
            tvReviewCnt.text = StringUtils4.toCommaFormat(data.totalReviewCount)
        }
    }
}
