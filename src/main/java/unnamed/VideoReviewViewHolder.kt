package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * 동영상 영역 뷰 홀더
 */
class VideoReviewViewHolder(
    parent: ViewGroup,
    property: HolderProperty
) : HandleViewHolder<PdPostSummaryMoreBinding, MediaItem, ReviewActionListener, ReviewStateProvider>(
    PdPostSummaryMoreBinding.inflate(parent.getInflater(), parent, false), property
) {
    var data: MediaData? = null

    init {
        // The whole item acts as the "more media reviews" button.
        itemView.setOnClickListener(::onPreviewClick)
    }

    /**
     * Left empty because the click uses the data property, not the bound item.
     */
    override fun onDataChanged(data: MediaItem, position: Int) {
    }

    private fun onPreviewClick(view: View) = with(view) {
        sendReactingNew("t00044", "미디어_리뷰_더보기")
        // Nothing opens until data with its request data is set, though the click is still
        // reported.
        data?.reqData?.let { reqData ->
            uiHandle?.onActionGoPage(ReviewRoute.AllMediaReviews(displayMall, reqData))
        }
    }
}
